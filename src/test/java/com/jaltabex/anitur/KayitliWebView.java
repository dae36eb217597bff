/*
 * Test shadow that replaces WebView.postUrl, so nothing loads and a test can read the last URL and
 * body straight from the fields.
 */
package com.jaltabex.anitur;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView keeps no record of postUrl; this shadow keeps the last post. */
@Implements(WebView.class)
public class KayitliWebView extends ShadowWebView {

	/**
	 * Package-private so tests in this package can read them; they hold the latest call only.
	 */
	String postAdresi;
	byte[] postVerisi;

	@Implementation
	protected void postUrl(String url, byte[] postData) {
		postAdresi = url;
		postVerisi = postData;
	}
}
