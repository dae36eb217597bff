/*
 * Loads the bank's 3D page with a POST whose body is built from the launching Intent's string
 * extras, then watches each address the WebView moves to. adresKontrol compares each address with
 * the OK and fail prefixes from the same extras. On OK it starts UcakPnrBookingActivity with the
 * booking keys and closes this screen; on fail it swaps the page for a message. sonuclandi makes
 * the first match the only one acted on, since both WebViewClient callbacks run the check.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.jaltabex.anitur.util.XLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 3D card payment: posts every String extra (but the address itself) as a form to the bank page
 * in "banka3durl". The "urlOk" address opens the booking screen; the "urlFail" address shows
 * the failure message instead of the page.
 */
public class Ucak3dActivity extends Activity {

	/**
	 * Extras of the launching Intent, or an empty Bundle. Both the form builder and the OK branch
	 * read from it.
	 */
	Bundle bnd = null;
	String urlOk = null;
	String urlFail = null;
	WebView webView = null;
	/**
	 * Both WebViewClient callbacks may report the same address, so an outcome is acted on once.
	 */
	boolean sonuclandi = false;

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getString(R.string.flurry));
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ucak_3d);

		Button geriDonus = (Button) findViewById(R.id.ucak_3d_back_bg);
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		bnd = getIntent().getExtras();
		if (bnd == null) {
			bnd = new Bundle();
		}
		urlOk = bnd.getString("urlOk");
		urlFail = bnd.getString("urlFail");

		webView = (WebView) findViewById(R.id.ucak_3d_wv);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true keeps the WebView from loading the OK or fail address itself.
				return adresKontrol(url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Also checked here because a form POST or redirect may start a page without going
				// through shouldOverrideUrlLoading; the return value is ignored.
				adresKontrol(url);
			}
		});

		String banka3dUrl = bnd.getString("banka3durl");
		// Without this address nothing is loaded, and the screen shows an empty WebView.
		if (banka3dUrl != null) {
			// The body is URL-encoded, so it is plain ASCII whatever charset getBytes uses.
			webView.postUrl(banka3dUrl, formGovdesi().getBytes());
		}
	}

	/**
	 * "key=value" pairs of every String extra except banka3durl, URL-encoded and joined with '&'.
	 */
	private String formGovdesi() {
		StringBuilder govde = new StringBuilder();
		// Keys come in Bundle order, so the order of the pairs is not fixed. Example: key "ad"
		// with value "a b" adds "ad=a+b".
		for (String anahtar : bnd.keySet()) {
			String deger = bnd.getString(anahtar);
			// Extras that are not strings read as null and are skipped along with the bank
			// address.
			if (anahtar.equals("banka3durl") || deger == null) {
				continue;
			}
			try {
				// The separator goes before every pair except the first.
				if (govde.length() > 0) {
					govde.append("&");
				}
				govde.append(URLEncoder.encode(anahtar, "UTF-8")).append("=").append(URLEncoder.encode(deger, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				XLog.e("Ucak3dActivity", e.toString());
			}
		}
		return govde.toString();
	}

	/**
	 * True for the OK and fail addresses, which are handled here and not loaded; false lets the
	 * WebView load any other address.
	 */
	private boolean adresKontrol(String url) {
		if (url == null) {
			return false;
		}
		// Prefix matching means an OK or fail address with added query parameters still matches.
		boolean ok = urlOk != null && url.startsWith(urlOk);
		boolean hata = urlFail != null && url.startsWith(urlFail);
		if (!ok && !hata) {
			return false;
		}
		// A repeated report of an outcome is still kept from loading, but nothing else happens.
		if (sonuclandi) {
			return true;
		}
		sonuclandi = true;
		XLog.d("Ucak3dActivity", "sonuc: " + url);
		if (ok) {
			// The payment after a reservation carries the PNR and surname as extras; otherwise
			// they come from the OK address.
			Uri adres = Uri.parse(url);
			Intent intent = new Intent(this, UcakPnrBookingActivity.class);
			// An extra wins over the address query, and a key found in neither is passed on as
			// null.
			for (String anahtar : new String[] { "bndPnrNo", "bndSoyadi", "sayac", "domKey" }) {
				String deger = bnd.getString(anahtar);
				intent.putExtra(anahtar, deger != null ? deger : adres.getQueryParameter(anahtar));
			}
			startActivity(intent);
			// Closing this screen removes the bank page from the back stack, so Back does not
			// return to it.
			finish();
		} else {
			// The page is hidden and not reloaded, and the back button closes the screen.
			findViewById(R.id.ucak_3d_msg_tv).setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		}
		return true;
	}
}
