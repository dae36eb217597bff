package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics SDK, which no package registry serves. The app opens a
 * session when a screen becomes visible and closes it when the screen stops; this stand-in only
 * counts the open sessions, and sends nothing.
 */
public final class FlurryAgent {

	private static int acikOturum = 0;

	private FlurryAgent() {
	}

	/**
	 * Only counts; the real SDK reports an analytics session.
	 */
	public static synchronized void onStartSession(Context context, String apiKey) {
		acikOturum++;
	}

	public static synchronized void onEndSession(Context context) {
		if (acikOturum > 0) {
			acikOturum--;
		}
	}
}
