// Google Sign-In stand-in: asking for permissions counts as consent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.fitness.FitnessOptions;

public class GoogleSignIn {

	static GoogleSignInAccount signedInAccount;

	public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		return signedInAccount;
	}

	public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
		return account != null;
	}

	public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, FitnessOptions options) {
		// Signs in at once; the real call shows a consent screen.
		signedInAccount = new GoogleSignInAccount();
	}
}
