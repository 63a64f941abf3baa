// Google Fit replacement: the answer to a read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

public class DataReadResponse {

	private final DataSet dataSet;

	public DataReadResponse(DataSet dataSet) {
		this.dataSet = dataSet;
	}

	public DataSet getDataSet(DataType dataType) {
		return dataSet;
	}
}
