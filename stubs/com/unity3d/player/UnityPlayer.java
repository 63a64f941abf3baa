// Unity engine stand-in: prints each message to the game and keeps the last.
package com.unity3d.player;

public class UnityPlayer {

	public static String lastMessage;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println(gameObject + "." + method + ": " + message);
		lastMessage = message;
	}
}
