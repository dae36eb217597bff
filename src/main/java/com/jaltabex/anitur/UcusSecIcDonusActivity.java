/*
 * Reads the stored return options and shows one text row for each. On a tap it stores the chosen
 * option and starts the price check, passing on this screen's extras.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Domestic round trip: lists the return options that UcusSecActivity stored in "ucusIcdH". The
 * pick is stored in "ucusIcd" and Global.ucusIcDonus before the price screen starts.
 */
public class UcusSecIcDonusActivity extends Activity {

	/**
	 * Kept in the same order as the rows, so a row position is also an index into this list.
	 */
	ArrayList<UcusIc> donusListe = null;

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics session is opened on every start and closed again in onStop.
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
		setContentView(R.layout.activity_ucus_sec_ic_donus);

		Button geriDonus = (Button) findViewById(R.id.ucus_sec_ic_donus_back_bg);
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		SharedPreferences sp = getSharedPreferences("ucusIcdH", MODE_PRIVATE);
		// A missing key gives "", which Gson reads as null. The check below turns that into an
		// empty list, so the screen shows no rows instead of failing.
		donusListe = new Gson().fromJson(sp.getString("ucusIcdH_k", ""), new TypeToken<ArrayList<UcusIc>>() {
		}.getType());
		if (donusListe == null) {
			donusListe = new ArrayList<UcusIc>();
		}

		// One row per option: first flight, first departure -> last arrival, price.
		ArrayList<String> satirlar = new ArrayList<String>();
		for (UcusIc ucus : donusListe) {
			// This is the index of the last flight. For a two-flight option it is 1, so the row
			// takes origin and departure from flight 0 and destination and arrival from flight 1.
			int son = ucus.getBody_ic_flights_flight_destination_code().size() - 1;
			satirlar.add(ucus.getBody_ic_flights_flight_airLine_code().get(0)
					+ ucus.getBody_ic_flights_flight_airLine_flightNumber().get(0) + "  "
					+ ucus.getBody_ic_flights_flight_origin_code().get(0) + " "
					+ KalemListesiAdapter.saat(ucus.getBody_ic_flights_flight_airLine_departureTime().get(0)) + " -> "
					+ ucus.getBody_ic_flights_flight_destination_code().get(son) + " "
					+ KalemListesiAdapter.saat(ucus.getBody_ic_flights_flight_airLine_arrivalTime().get(son)) + "  "
					+ ucus.getBody_ic_fares_totalFare() + " " + ucus.getBody_ic_fares_currency());
		}

		ListView liste = (ListView) findViewById(R.id.ucus_sec_ic_donus_lv);
		liste.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, satirlar));
		liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UcusIc secilen = donusListe.get(position);
				// The pick is kept both in Global and in the "ucusIcd" preferences. commit writes
				// synchronously, so the next screen can read it from either place.
				Global.ucusIcDonus = secilen;
				SharedPreferences.Editor edt = getSharedPreferences("ucusIcd", MODE_PRIVATE).edit();
				edt.putString("ucusIcd_k", new Gson().toJson(secilen));
				edt.commit();

				Intent intent = new Intent(UcusSecIcDonusActivity.this, IchatPriceCheckActivity.class);
				// Copies all extras of the intent that started this screen, so the search values
				// travel on to the price check.
				intent.putExtras(getIntent());
				startActivity(intent);
			}
		});
	}
}
