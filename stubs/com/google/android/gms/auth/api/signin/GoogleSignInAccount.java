// Google Sign-In stand-in: an account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
