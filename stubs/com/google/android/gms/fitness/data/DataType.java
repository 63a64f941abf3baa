// Google Fit replacement: the step data types.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public class DataType {

	public static final DataType TYPE_STEP_COUNT_DELTA = new DataType();
	public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType();

	public List<Field> getFields() {
		// A blank field, not the real FIELD_STEPS.
		return Collections.singletonList(new Field());
	}
}
