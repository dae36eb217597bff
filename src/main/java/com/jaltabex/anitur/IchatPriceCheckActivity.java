/*
 * Reads the chosen outbound and return options from their preference files and writes each leg's
 * segments and price into its views. It then adds the legs' totalFare values. With no stored
 * return, the return views are hidden and the total is the outbound fare alone. The sum and the
 * outbound currency are stored in Global before the continue button can be pressed, so
 * NameListActivity opens with them already set.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import java.text.DecimalFormat;

/**
 * Domestic price: shows the chosen outbound ("ucusIcg") and, for a round trip, the chosen return
 * ("ucusIcd"), and their sum. The sum goes to Global.ucakTutar for the payment options.
 */
public class IchatPriceCheckActivity extends Activity {

	@Override
	protected void onStart() {
		super.onStart();
		// Each onStart opens an analytics session that the matching onStop closes, so the two
		// calls stay paired across every visit to this screen.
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
		setContentView(R.layout.activity_ichat_price_check);

		Button geriDonus = (Button) findViewById(R.id.ichat_price_back_bg);
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		UcusIc gidis = ucusOku("ucusIcg");
		// Null when nothing is stored under ucusIcd; that is what makes this screen treat the trip
		// as one way.
		UcusIc donus = ucusOku("ucusIcd");

		// Example: an outbound totalFare of "120.50" and a return of "99.50" give 220.0, which
		// DecimalFormat("0.00") shows as 220.00.
		double toplam = bacakGoster(gidis, R.id.ichat_price_gidis_tv, R.id.ichat_price_gidis_tutar_tv);
		if (donus != null) {
			toplam += bacakGoster(donus, R.id.ichat_price_donus_tv, R.id.ichat_price_donus_tutar_tv);
		} else {
			findViewById(R.id.ichat_price_donus_lb_tv).setVisibility(View.GONE);
			findViewById(R.id.ichat_price_donus_tv).setVisibility(View.GONE);
			findViewById(R.id.ichat_price_donus_tutar_tv).setVisibility(View.GONE);
		}

		Global.ucakTutar = toplam;
		// The currency shown and stored is always the outbound leg's, whether or not there is a
		// return.
		Global.ucakTutarCur = gidis.getBody_ic_fares_currency();
		((TextView) findViewById(R.id.ichat_price_toplam_tv)).setText(new DecimalFormat("0.00").format(toplam));
		((TextView) findViewById(R.id.ichat_price_toplam_cur_tv)).setText(Global.ucakTutarCur);

		Button devam = (Button) findViewById(R.id.ichat_price_devam_bt);
		devam.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(IchatPriceCheckActivity.this, NameListActivity.class));
			}
		});
	}

	/**
	 * The option stored as Gson JSON under dosya / dosya + "_k", or null when there is none.
	 */
	private UcusIc ucusOku(String dosya) {
		// An empty string is the default when nothing is stored, and Gson turns empty input into
		// null, which onCreate reads as no leg.
		String json = getSharedPreferences(dosya, MODE_PRIVATE).getString(dosya + "_k", "");
		return new Gson().fromJson(json, UcusIc.class);
	}

	/**
	 * Writes one line per segment of the leg and its price into the two views, and returns the
	 * leg's totalFare.
	 */
	private double bacakGoster(UcusIc ucus, int ucuslarId, int tutarId) {
		StringBuilder satirlar = new StringBuilder();
		// The segment count comes from the airline-code list, and every other segment list is read
		// at the same index, so each needs at least as many entries.
		for (int i = 0; i < ucus.getBody_ic_flights_flight_airLine_code().size(); i++) {
			String tarih = ucus.getBody_ic_flights_flight_airLine_departureDate().get(i);
			if (i > 0) {
				satirlar.append("\n");
			}
			// One segment becomes a line such as "XX123  AAA 09:05 -> BBB 10:15" followed by the
			// date part, with both times passed through KalemListesiAdapter.saat.
			satirlar.append(ucus.getBody_ic_flights_flight_airLine_code().get(i))
					.append(ucus.getBody_ic_flights_flight_airLine_flightNumber().get(i)).append("  ")
					.append(ucus.getBody_ic_flights_flight_origin_code().get(i)).append(" ")
					.append(KalemListesiAdapter.saat(ucus.getBody_ic_flights_flight_airLine_departureTime().get(i))).append(" -> ")
					.append(ucus.getBody_ic_flights_flight_destination_code().get(i)).append(" ")
					.append(KalemListesiAdapter.saat(ucus.getBody_ic_flights_flight_airLine_arrivalTime().get(i))).append("  ")
					// "15DEC|15/12/2026" shows as "15/12/2026".
					.append(tarih.substring(tarih.indexOf('|') + 1));
		}
		((TextView) findViewById(ucuslarId)).setText(satirlar.toString());
		((TextView) findViewById(tutarId)).setText(ucus.getBody_ic_fares_totalFare() + " " + ucus.getBody_ic_fares_currency());
		// The sum uses the same text that was displayed, so a shown "120.50" adds 120.5.
		return Double.parseDouble(ucus.getBody_ic_fares_totalFare());
	}
}
