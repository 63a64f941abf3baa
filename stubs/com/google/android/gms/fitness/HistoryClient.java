// Google Fit replacement: step data points kept in memory.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

	private static final DataSet points = new DataSet();

	public static void insertSteps(long timeMillis, int steps) {
		// The real client has no static insert; it uses instance insertData.
		points.getDataPoints().add(new DataPoint(timeMillis, steps));
	}

	public Task<DataReadResponse> readData(DataReadRequest request) {
		if (request.startMillis > request.endMillis) {
			return Tasks.forException(new IllegalArgumentException("start is after end"));
		}
		DataSet found = new DataSet();
		for (DataPoint point : points.getDataPoints()) {
			if (point.timeMillis >= request.startMillis && point.timeMillis < request.endMillis) {
				found.getDataPoints().add(point);
			}
		}
		return Tasks.forResult(new DataReadResponse(found));
	}
}
