/*
 * Bridges a Unity game to Google Fit step history through static methods that Unity calls with its
 * activity and context, which are kept in shared static fields. Login asks for step-count
 * permission, and Logout signs out the default games sign-in client. GetSteps checks that
 * permission and then either sends an error string or starts an asynchronous history read. The
 * read's data points are summed, and the total goes back to Unity's "AndroidGoogleIntegration"
 * object as a string through "PassGoogleSteps".
 */
package com.selvivik.eightbitfit;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.TimeUnit;

/**
 * Every bridge method is static and works through the stored activity and context, not through
 * this instance.
 */
public class MainActivity extends UnityPlayerActivity {

	/**
	 * Request code attached to the permission prompt, so its result can be told apart from other
	 * activity results.
	 */
	public static int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 347;
	/**
	 * Overwritten by each public call; accessGoogleFit reads both fields, so it relies on GetSteps
	 * having set them just before.
	 */
	public static Context theContext;
	public static Activity theActivity;

	public static void Logout(Activity theUnityActivity, Context theUnityContext) {
		theActivity = theUnityActivity;
		theContext = theUnityContext;

		// The returned sign-out task is not observed, so Unity gets no confirmation.
		GoogleSignInClient signInClient = GoogleSignIn.getClient(theContext, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
		signInClient.signOut();
	}

	public static void Login(Activity theUnityActivity, Context theUnityContext) {
		theActivity = theUnityActivity;
		theContext = theUnityContext;

		// These options must match the ones GetSteps checks, or a grant made here would not
		// satisfy that check.
		FitnessOptions fitnessOptions = FitnessOptions.builder()
				.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
				.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0).build();
		// Check if the user has permissions to talk to Google Fit
		GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(theContext);
		// When permission is already granted nothing happens; otherwise the user is prompted and
		// the answer comes back as an activity result with the request code.
		if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
			GoogleSignIn.requestPermissions(
					theActivity,
					GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
					GoogleSignIn.getLastSignedInAccount(theActivity),
					fitnessOptions);
		}
	}

	public static void GetSteps(Activity theUnityActivity, Context theUnityContext, final long StartMillis, final long EndMillis) {
		theActivity = theUnityActivity;
		theContext = theUnityContext;

		// Make sure we have permissions
		FitnessOptions fitnessOptions = FitnessOptions.builder()
				.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
				.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0).build();
		// Check if the user has permissions to talk to Google Fit
		GoogleSignInAccount currentGoogleAccount = GoogleSignIn.getLastSignedInAccount(theContext);
		if ( ! GoogleSignIn.hasPermissions(currentGoogleAccount, fitnessOptions)) {
			// Errors use the same Unity channel as counts, so the receiver must tell them apart,
			// for example by the "ERROR" prefix.
			UnityPlayer.UnitySendMessage("AndroidGoogleIntegration", "PassGoogleSteps", "ERROR - failed to authenticate");
		}
		else
		{
			accessGoogleFit( StartMillis, EndMillis );
		}
	}

	// Sums every field value of every data point in the set
	private static int calculateSteps(DataSet dataSet) {
		// An empty set yields 0; points of 120 and 35 steps yield 155.
		int stepsCount = 0;
		for (DataPoint dp : dataSet.getDataPoints()) {
			// A step-count delta point carries only its steps field, so each point adds its count
			// once.
			for(Field field : dp.getDataType().getFields()) {
				stepsCount += dp.getValue(field).asInt();
			}
		}
		return stepsCount;
	}

	private static void accessGoogleFit(final long StartMillis, final long EndMillis) {

		// Both bounds are epoch milliseconds, and the range is passed on as given.
		DataReadRequest readRequest =
				new DataReadRequest.Builder()
						.read(DataType.TYPE_STEP_COUNT_DELTA)
						.setTimeRange(StartMillis, EndMillis, TimeUnit.MILLISECONDS)
						.build();

		// The read is asynchronous, and the listeners below run later, on the main thread by
		// default.
		Fitness.getHistoryClient(theActivity, GoogleSignIn.getLastSignedInAccount(theContext))
				.readData(readRequest)
				.addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
					@Override
					public void onSuccess(DataReadResponse dataReadResponse) {
						// The request is not aggregated, so this set holds the raw step deltas for
						// the requested range.
						int totalSteps = calculateSteps(dataReadResponse.getDataSet(DataType.TYPE_STEP_COUNT_DELTA));
						UnityPlayer.UnitySendMessage("AndroidGoogleIntegration", "PassGoogleSteps", String.valueOf(totalSteps));
					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						// The exception text is appended so the Unity side can show why the sync
						// failed.
						UnityPlayer.UnitySendMessage("AndroidGoogleIntegration", "PassGoogleSteps", "ERROR - failed to sync :"+e.toString());
					}
				})
				.addOnCompleteListener(new OnCompleteListener<DataReadResponse>() {
					@Override
					public void onComplete(@NonNull Task<DataReadResponse> task) {

					}
				});
	}
}
