// Google Fit replacement: hands out the history client.
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {

	public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
		return new HistoryClient();
	}
}
