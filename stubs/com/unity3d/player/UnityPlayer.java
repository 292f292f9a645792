/*
 * Only logs gameObject.methodName message under TAG, unlike Unity, which delivers the message to
 * that scene object's named method.
 */
package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine, which hosts this code and is not rebuilt here. It holds only the
 * member the project calls and logs what the game sends to Unity, so it can be read.
 */
public class UnityPlayer {
	public static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.d(TAG, gameObject + "." + methodName + " " + message);
	}
}
