// Google Fit replacement: a set of data points.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {

	private final List<DataPoint> dataPoints = new ArrayList<>();

	public List<DataPoint> getDataPoints() {
		return dataPoints;
	}
}
