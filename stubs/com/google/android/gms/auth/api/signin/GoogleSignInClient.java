// Google Sign-In stand-in: the client.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient {

	public void signOut() {
		GoogleSignIn.signedInAccount = null;
	}
}
