// Google Fit replacement: options, their own builder.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

public class FitnessOptions {

	public static FitnessOptions builder() {
		return new FitnessOptions();
	}

	/**
	 * Ignores arguments, unlike the real builder.
	 */
	public FitnessOptions addDataType(DataType dataType, int access) {
		return this;
	}

	public FitnessOptions build() {
		return this;
	}
}
