/*
 * Checks that step queries reach the game only while logged in. It seeds the in-memory step
 * history, calls the activity's static entry points, drains the main looper, and reads back the
 * last message sent to Unity.
 */
package com.selvivik.eightbitfit;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.fitness.HistoryClient;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = new MainActivity();

	private String getSteps(long startMillis, long endMillis) {
		MainActivity.GetSteps(activity, activity, startMillis, endMillis);
		// Runs work queued on the main looper, so any reply posted there is sent before
		// lastMessage is read.
		ShadowLooper.idleMainLooper();
		return UnityPlayer.lastMessage;
	}

	@Test
	public void stepsInsideTheRangeOnlyWhileLoggedIn() {
		HistoryClient.insertSteps(999, 1);
		HistoryClient.insertSteps(1000, 40);
		HistoryClient.insertSteps(4999, 2);
		HistoryClient.insertSteps(5000, 100);
		assertEquals("ERROR - failed to authenticate", getSteps(1000, 5000));
		MainActivity.Login(activity, activity);
		// The range keeps start but not end: 1000 (40) plus 4999 (2) gives 42, while 999 falls
		// before it and 5000 equals the end.
		assertEquals("42", getSteps(1000, 5000));
		assertEquals("ERROR - failed to sync :java.lang.IllegalArgumentException: start is after end", getSteps(5000, 1000));
		MainActivity.Logout(activity, activity);
		assertEquals("ERROR - failed to authenticate", getSteps(1000, 5000));
	}
}
