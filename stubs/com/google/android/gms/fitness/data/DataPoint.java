// Google Fit replacement: steps at a time; also its own field value.
package com.google.android.gms.fitness.data;

public class DataPoint {

	public final long timeMillis;
	private final int steps;

	public DataPoint(long timeMillis, int steps) {
		this.timeMillis = timeMillis;
		this.steps = steps;
	}

	public DataType getDataType() {
		return DataType.TYPE_STEP_COUNT_DELTA;
	}

	public DataPoint getValue(Field field) {
		return this;
	}

	public int asInt() {
		return steps;
	}
}
