/*
 * Lists the payment options of a booking and starts the 3D payment screen for the one the user
 * taps. The booking data is not in the intent: it is the JSON that UcakPnrInfoPriceActivity saved
 * to SharedPreferences, so this screen shows whatever was saved last. The single object is wrapped
 * in a one-item list for the adapter. A tap's position indexes several parallel payment-selection
 * lists, and those values are sent with fixed fields to Ucak3dActivity.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import java.util.ArrayList;

public class UcakPnrOdemeSecenekleriActivity extends Activity {

	/**
	 * Taken from the extras and forwarded to the 3D screen under the keys bndPnrNo and bndSoyadi.
	 */
	String bndPnrNo =null;
	String bndSoyadi=null;
	ArrayList<UcakData> ucakDataArray = null;
	private UcakData gsonUcakData=null;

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
		setContentView(R.layout.activity_ucak_pnr_odeme_secenekleri);

		Bundle bnd = getIntent().getExtras();
		if (bnd != null) {
			bndPnrNo = bnd.getString("pnrNoKey");
			bndSoyadi = bnd.getString("soyadiKey");
		}

		Button geriDonus = (Button) findViewById(R.id.ucak_pnr_odeme_secenekleri_back_bg);
		geriDonus.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});

		gsonUcakData = getUcakDatafromShared();
		ucakDataArray = new ArrayList<UcakData>();
		// The adapter gets a list with exactly one element, the stored object.
		ucakDataArray.add(gsonUcakData);
		ListView listView_odemeSecenekleri = (ListView) findViewById(R.id.ucak_pnr_odeme_secenekleri_lv);
		PnrOdemeSecenekleriListesiAdapter adapterPnrOdemeSecenekleriListesi = new PnrOdemeSecenekleriListesiAdapter(UcakPnrOdemeSecenekleriActivity.this, ucakDataArray);
		listView_odemeSecenekleri.setAdapter(adapterPnrOdemeSecenekleriListesi);
		// The row position is used as one index into payable, maxInstalment, odepaketCode,
		// odesartCode, odeisimCode and interestCostRate, so these lists must line up. For example,
		// tapping the third row (position 2) sends payable.get(2) and maxInstalment.get(2).
		listView_odemeSecenekleri.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				Bundle bnd = new Bundle();
				bnd.putString("yerPar", "rezervasyonSonrasiOdeme");
				bnd.putString("bndPnrNo", bndPnrNo);
				bnd.putString("bndSoyadi", bndSoyadi);
				bnd.putString("routeId", gsonUcakData.getPayment_selections_routeId());
				bnd.putString("sistem", "3DgoRmt");
				bnd.putString("sayac", gsonUcakData.getPayment_selections_sayac());
				// Appending "" turns the element into text, so a null element is sent as "null".
				bnd.putString("tutar", gsonUcakData.getPayment_selections_payable().get(position)+"");
				bnd.putString("taksit", gsonUcakData.getPayment_selections_maxInstalment().get(position)+"");
				bnd.putString("banka3durl", Global.OdemeTamamlamaBanka3dUrl);
				bnd.putString("urlOk", Global.OdemeTamamlamaUrlOk);
				bnd.putString("urlFail", Global.OdemeTamamlamaUrlFail);
				bnd.putString("odePaketKod", gsonUcakData.getPayment_selections_odepaketCode().get(position));
				bnd.putString("odeSartKod", gsonUcakData.getPayment_selections_odesartCode().get(position));
				bnd.putString("odeIsimKod", gsonUcakData.getPayment_selections_odeisimCode().get(position));
				bnd.putString("odemeTur", "4");
				bnd.putString("odeVadeDurum", "1");
				bnd.putString("OdeVadeOran", gsonUcakData.getPayment_selections_interestCostRate().get(position));
				Intent intent = new Intent(UcakPnrOdemeSecenekleriActivity.this, Ucak3dActivity.class);
				intent.putExtras(bnd);
				startActivityForResult(intent, 1008);
			}
		});

	}
	/**
	 * Reads the same file and key that writeUcakDataToShared fills, with "" as the default when
	 * nothing has been stored.
	 */
	private UcakData getUcakDatafromShared() {
		//		 Mode Private: onun sadec bu uygulama tarafindan erisilebilecegini gosterir
		SharedPreferences sp = getSharedPreferences ( "ucakData", Context.MODE_PRIVATE);
		String strUcakData = sp.getString("ucakData_k", "");
		Gson objgsonUcakData = new Gson();
		return objgsonUcakData.fromJson(strUcakData, UcakData.class);
	}


}
