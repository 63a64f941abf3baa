/*
 * Runs one login, step query and logout against a set-up activity, driven by system properties.
 * The steps property holds comma-separated time:count points, such as 1000:40,4999:2, which are
 * loaded into the history, and from and to bound the query.
 */
package com.selvivik.eightbitfit;

import com.google.android.gms.fitness.HistoryClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Plays the Unity game's part.
@RunWith(RobolectricTestRunner.class)
public class UnityGame {

	@Test
	public void play() {
		for (String point : System.getProperty("steps").split(",")) {
			String[] timeAndSteps = point.split(":");
			HistoryClient.insertSteps(Long.parseLong(timeAndSteps[0]), Integer.parseInt(timeAndSteps[1]));
		}
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		MainActivity.Login(activity, activity);
		MainActivity.GetSteps(activity, activity, Long.getLong("from"), Long.getLong("to"));
		// Lets the queued reply reach Unity before logout clears the account.
		ShadowLooper.idleMainLooper();
		MainActivity.Logout(activity, activity);
	}
}
