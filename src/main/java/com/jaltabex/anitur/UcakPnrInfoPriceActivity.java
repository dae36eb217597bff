/*
 * Fetches the price details of one booking from a web service and shows them, using the PNR number
 * and surname passed in the intent extras. onCreate starts BaglanAsync. Its doInBackground calls
 * callPostService, parses the reply with UcakDataParser into ucakDataArray, and saves the first
 * item as JSON in SharedPreferences. onPostExecute then fills the screen from that first item on
 * the UI thread. ucakDataArray is shared between the two threads, and AsyncTask runs
 * doInBackground to completion before onPostExecute reads it. The payment button opens
 * UcakPnrOdemeSecenekleriActivity, which reads the saved JSON rather than receiving the data in
 * its intent.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltabex.anitur.util.XLog;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class UcakPnrInfoPriceActivity extends Activity {

	/**
	 * Both come from the extras; they go into the request body and are forwarded to the payment
	 * screen. When there are no extras they stay null and no request is made.
	 */
	String bndPnrNo =null;
	String bndSoyadi=null;
	TextView pnrNo =null;
	TextView status1 =null;
	TextView status1Lbl =null;
	TextView tutar =null;
	TextView odeme =null;
	TextView bakiye = null;
	Button odemeSecenekleri=null;
	/**
	 * Filled by doInBackground and read by onPostExecute; only element 0 is ever used.
	 */
	ArrayList<UcakData> ucakDataArray = null;
	private ProgressDialog progressDialog;
	String xmlAddress = null;
	String xmlStr = null;
	String msgYukleniyor = null;
	String msgLutfenbekleyin = null;
	String msgVadefarkiHaric =null;

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop.
		FlurryAgent.onStartSession(this, getString(R.string.flurry));
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	@Override
	protected void onDestroy() {
		// A turn of the device destroys the screen while its task may still run: the dialog
		// goes with the screen, and the task's own dismiss then does nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ucak_pnr_info_price);

		Button geriDonus = (Button) findViewById(R.id.ucak_pnrinfo_price_back_bg);
		geriDonus.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});

		msgYukleniyor = (String) getText(R.string.yukleniyor_msg);
		msgLutfenbekleyin = (String) getText(R.string.lutfenbekleyin_msg);
		msgVadefarkiHaric = (String) getText(R.string.activity_ucak_pnr_info_odeme_vadefarki_uyari);

		// Without extras the task never starts, so no dialog is shown and the views keep their
		// layout values.
		Bundle bnd = getIntent().getExtras();
		if (bnd != null) {
			bndPnrNo = bnd.getString("pnrNoKey");
			bndSoyadi = bnd.getString("soyadiKey");
			BaglanAsync baglanAsync = new BaglanAsync();
			baglanAsync.execute();
		}
	}

	/**
	 * Called from onPreExecute on the UI thread; keeping the dialog in a field lets both
	 * onPostExecute and onDestroy dismiss it.
	 */
	public void showdialog() {

		progressDialog = ProgressDialog.show(UcakPnrInfoPriceActivity.this, msgYukleniyor, msgLutfenbekleyin);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	/**
	 * Declared with String params, but none are read; it is started with execute() and no
	 * arguments.
	 */
	public class BaglanAsync extends AsyncTask<String, Integer, Void> {
		@Override
		protected void onPreExecute() {
			showdialog();
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected Void doInBackground(String... params) {
			// Blocking network call, which is why it runs here off the UI thread.
			String result = callPostService();
			// No reply, or no XML in it: an empty list, which onPostExecute shows as an error.
			if (result == null || result.indexOf("<") < 0) {
				ucakDataArray = new ArrayList<UcakData>();
				return null;
			}
			// Drops anything before the first '<' so the parser starts at the root element; for
			// example, a reply of "\n  <root>…" is parsed from "<root>".
			int xmlBaslangic = result.indexOf("<");
			result = result.substring(xmlBaslangic);
			XLog.d("ResponsePnrPrice2=",""+result);
			// The list is recreated before parsing, so a parse failure leaves it empty and
			// onPostExecute takes the error branch.
			ucakDataArray = new ArrayList<UcakData>();
			try{
				/* Get a SAXParser from the SAXPArserFactory. */
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();

				/* Get the XMLReader of the SAXParser we created. */
				XMLReader xr = sp.getXMLReader();
				/* Create a new ContentHandler and apply it to the XML-Reader*/
				UcakDataParser ucakDataParser = new UcakDataParser();
				xr.setContentHandler(ucakDataParser);

				/* Parse the response string with the XML-Reader*/
				InputSource isUcakData = new InputSource();
				isUcakData.setCharacterStream(new StringReader(result));
				xr.parse(isUcakData);

				ArrayList<UcakData> itemsUcakDataList = ucakDataParser.getUcakDataListesiList();

				ucakDataArray.addAll(itemsUcakDataList);

				Gson gsonUcakData = new Gson();
				// On an empty parse result, get(0) throws before anything is written, so the
				// stored JSON from any earlier run stays as it was.
				String strUcakDataList = gsonUcakData.toJson(ucakDataArray.get(0));
				writeUcakDataToShared(strUcakDataList);

			}catch(Exception e){}
			return null;

		}
		/**
		 * Writes file "ucakData", key "ucakData_k", which are the same names that
		 * getUcakDatafromShared reads. commit() writes synchronously, which is acceptable because
		 * this runs on the background thread.
		 */
		private void writeUcakDataToShared(String strUcusUcakDataList) {
			//			 Mode Private: onun sadec bu uygulama tarafindan erisilebilecegini gosterir
			SharedPreferences sp = getSharedPreferences ( "ucakData", Context.MODE_PRIVATE);
			Editor edt = sp.edit ();
			edt.putString("ucakData_k", strUcusUcakDataList);
			edt.commit();
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressDialog.dismiss();

			// Converts dp to pixels, with +0.5 rounding to the nearest pixel. At density 1.5, 20
			// dp gives 20*1.5+0.5 = 30.5, which becomes 30 px, and 100 dp gives 150 px.
			final float scale = getResources().getDisplayMetrics().density;
			int dp20 = (int) (20 * scale + 0.5f);
			int dp100= (int) (100 * scale + 0.5f);

			status1 = (TextView) findViewById(R.id.ucak_pnrinfo_price_status1_txt);
			status1Lbl = (TextView) findViewById(R.id.ucak_pnrinfo_price_status1_lb_txt);
			pnrNo = (TextView) findViewById(R.id.ucak_pnrinfo_price_pnrno_txt);
			tutar = (TextView) findViewById(R.id.ucak_pnrinfo_price_tutar_txt);
			odeme = (TextView) findViewById(R.id.ucak_pnrinfo_price_odeme_txt);
			bakiye = (TextView) findViewById(R.id.ucak_pnrinfo_price_bakiye_txt);

			// Success means the first item has a non-null dominant PNR. An empty list makes get(0)
			// throw, which also selects the error branch.
			Boolean bndHataVar=true;
			try{
				if(ucakDataArray.get(0).getFlights_dominantPnr()!=null){
					bndHataVar=false;
				}else{
					bndHataVar=true;
				}
			}catch(Exception e){
				bndHataVar=true;
			}
			
			if(!bndHataVar){
				
				// The number shown is the GDS PNR, not the dominant PNR that the check above
				// tested.
				pnrNo.setText(ucakDataArray.get(0).getFlights_gdsPnr());
				tutar.setText(ucakDataArray.get(0).getPrice_totalPrice()+" "+ucakDataArray.get(0).getPrice_currency());
				odeme.setText(ucakDataArray.get(0).getPrice_totalPaid().trim()+" "+ucakDataArray.get(0).getPrice_currency()+msgVadefarkiHaric);
				bakiye.setText(ucakDataArray.get(0).getPrice_reminder().trim()+" "+ucakDataArray.get(0).getPrice_currency());
				
				ListView listView_passengerListesi = (ListView) findViewById(R.id.ucak_pnrinfo_price_yolcu_listesi_lv);
				ViewGroup.LayoutParams listView_passengerListesi_params = listView_passengerListesi.getLayoutParams();
				// The height is the number of passengers times 20 dp. With 3 passengers at density
				// 2 that is 3 * 40 = 120 px.
				listView_passengerListesi_params.height =ucakDataArray.get(0).getPassengerData_passenger_ptc().size()*dp20;
				// Each adapter receives the whole list rather than the single item.
				UcakDataPasangerListesiAdapter adapterPassengerlistesi = new UcakDataPasangerListesiAdapter(UcakPnrInfoPriceActivity.this, ucakDataArray);
				listView_passengerListesi.setAdapter(adapterPassengerlistesi);

				ListView listView_flightListesi = (ListView) findViewById(R.id.ucak_pnrinfo_price_ucus_listesi_lv);
				ViewGroup.LayoutParams listView_flightListesi_params = listView_flightListesi.getLayoutParams();
				// The flight list is sized by the airline entries, at 100 dp per entry.
				listView_flightListesi_params.height =ucakDataArray.get(0).getFlightData_flight_airline().size()*dp100;
				UcakDataFlightListesiAdapter adapterFlightlistesi = new UcakDataFlightListesiAdapter(UcakPnrInfoPriceActivity.this, ucakDataArray);
				listView_flightListesi.setAdapter(adapterFlightlistesi);

				TextView ssrBaslik =  (TextView) findViewById(R.id.ucak_pnrinfo_price_ssr_listesi_baslik_lb);
				// Stays 0 if the SSR list is null, and the header is then hidden.
				int ssrVar=0;
				try{
					ssrVar=ucakDataArray.get(0).getSsrData_ssr_txt().size();
				}catch(Exception e){}

				if(ssrVar>0){
					ListView listView_ssrListesi = (ListView) findViewById(R.id.ucak_pnrinfo_price_ssr_listesi_lv);
					ViewGroup.LayoutParams listView_ssrListesi_params = listView_ssrListesi.getLayoutParams();
					listView_ssrListesi_params.height =ucakDataArray.get(0).getSsrData_ssr_txt().size()*dp20;
					UcakDataSsrListesiAdapter adapterSsrlistesi = new UcakDataSsrListesiAdapter(UcakPnrInfoPriceActivity.this, ucakDataArray);
					listView_ssrListesi.setAdapter(adapterSsrlistesi);
				}else{
					// Only the header is changed here; the SSR list view is left untouched.
					ssrBaslik.setVisibility(View.GONE);
				}

				// The button appears only in the success branch. That branch needs a first item,
				// and in that case doInBackground has already saved it for the next screen.
				odemeSecenekleri = (Button) findViewById(R.id.ucak_pnrinfo_price_odeme_bt);
				odemeSecenekleri.setVisibility(View.VISIBLE);
				odemeSecenekleri.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						Bundle bnd = new Bundle();
						// These keys match the ones read in onCreate, so the next screen receives
						// the same PNR and surname.
						bnd.putString("pnrNoKey", bndPnrNo.toString());
						bnd.putString("soyadiKey", bndSoyadi.toString());
						Intent intent = new Intent(UcakPnrInfoPriceActivity.this, UcakPnrOdemeSecenekleriActivity.class);
						intent.putExtras(bnd);
						startActivityForResult(intent, 1000);
					}});
			}else{
				// The error branch shows the server's error message taken from the first item, when
				// there is one; the list is empty when the request or the parse failed.
				status1Lbl.setVisibility(View.VISIBLE);
				status1.setVisibility(View.VISIBLE);
				if (!ucakDataArray.isEmpty()) {
					status1.setText(ucakDataArray.get(0).getErr_msj());
				}
			}

		}

		public LayoutInflater getSystemService(String layoutInflaterService) {
			return null;
		}
	}



	/**
	 * Builds a form body with an "XML" field, whose head comes from Global values and whose body
	 * is a PNR_PRICE request for bndPnrNo and bndSoyadi. It posts the body to Global.w_getPnr2S
	 * and returns the response body only for HTTP 200. Any other status, or a protocol or IO
	 * exception, yields null. As a side effect it also sets the fields xmlAddress and xmlStr.
	 */
	public String callPostService() {
		String strResponse = null;
		xmlAddress = Global.w_getPnr2S.toString();
		xmlStr = "XML=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";  
		xmlStr += "<xmlRequest>";  
		xmlStr += "<head>";  
		xmlStr += "<sistem>2</sistem>";   
		xmlStr += "<user>"+Global.user+"</user>";  
		xmlStr += "<password>"+Global.password+"</password>";  
		xmlStr += "<key></key>";
		xmlStr += "<oprKod>"+Global.oprKod+"</oprKod>";  
		xmlStr += "<buroKod>"+Global.buroKod+"</buroKod>";  
		xmlStr += "<kullKod>"+Global.kullKod+"</kullKod>";  
		xmlStr += "<iataKod>"+Global.iataKod+"</iataKod>"; 
		xmlStr += "<usrDirImg></usrDirImg>"; 
		xmlStr += "<client>"; 
		xmlStr += "<userLocation>"+Global.lat+"|"+Global.lon+"|"+Global.osBuildDisplay+"</userLocation>"; 
		xmlStr += "</client>"; 
		xmlStr += "</head>"; 
		xmlStr += "<body>";
		xmlStr += "<modul>3D</modul>";
		xmlStr += "<process>PNR_PRICE</process>";
		xmlStr += "<parametre>";
		xmlStr += "<gdsPnr>"+bndPnrNo+"</gdsPnr>";
		xmlStr += "<surname>"+bndSoyadi+"</surname>";
		xmlStr += "</parametre>";
		xmlStr += "</body>";  
		// In form encoding, "&" starts a new field, so the body ends with a second field dil whose
		// value is tr.
		xmlStr += "</xmlRequest>***&dil=tr";  

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));  
		try {
			StringEntity se = new StringEntity(xmlStr, "UTF-8"); 
			httppost.setEntity(se);
			se.setContentType("application/x-www-form-urlencoded");
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			HttpResponse httpresponse = httpclient.execute(httppost); 
			// Any status other than 200 leaves strResponse null, which doInBackground treats the
			// same as no reply.
			if (httpresponse.getStatusLine().getStatusCode() == 200){    
				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString(resEntity);
			}    
		} catch (ClientProtocolException e) {    
		} catch (IOException e) {  
		}
		return strResponse;
	} 
	// Replaces spaces in the address with %20
	private String convertUTF8(String s) {

		// Copies each character unchanged except spaces. For example, "a b/c d" becomes
		// "a%20b/c%20d".
		StringBuffer sbuf = new StringBuffer();
		int len = s.length();
		for (int i = 0; i < len; i++) {
			int ch = s.charAt(i);
			if (ch == ' ')
				sbuf.append("%20");
			else
				sbuf.append((char) ch);
		}
		return (sbuf.toString());
	}
}
