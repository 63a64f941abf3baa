// Google Fit replacement: a read over a time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {

	public long startMillis;
	public long endMillis;

	public static class Builder extends DataReadRequest {

		/**
		 * Ignores the data type; the real builder records it.
		 */
		public Builder read(DataType dataType) {
			return this;
		}

		public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
			startMillis = timeUnit.toMillis(startTime);
			endMillis = timeUnit.toMillis(endTime);
			return this;
		}

		public DataReadRequest build() {
			return this;
		}
	}
}
