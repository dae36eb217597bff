/*
 * Shows the state of one booking record. The screen takes a booking code, surname, counter and key
 * from its launch extras, and a background task posts them as an XML form request together with
 * the user fields held in Global. The reply is cut to its XML part and parsed by UcakDataParser
 * into UcakData items, and the first item is saved as JSON; the raw request and reply are saved
 * too. Back on the UI thread, the first item fills the text views and two lists, the reservation
 * counter is reset, and a button leads to MainActivity, since the back key is swallowed.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

public class UcakPnrBookingActivity extends Activity {

	/**
	 * Created by showdialog before the request and closed in onPostExecute or onDestroy; it stays
	 * null if no task starts, which is why onDestroy checks it.
	 */
	private ProgressDialog progressDialog;
	// Gelen veriler
	String bndPnrNo = null;
	/**
	 * Like the booking code above, these stay null without extras and are copied as they are into
	 * the request body.
	 */
	String bndSoyadi = null;
	String bndSayac = null;
	String bndDomkey = null;
	// TextView'ler
	TextView msgl1 = null;
	TextView msgt1 = null;
	TextView pnrNo = null;
	TextView status1 = null;
	TextView status2 = null;
	TextView status3 = null;
	TextView tutar = null;
	TextView odeme = null;
	TextView bakiye = null;
	// Buttonlar
	Button menuyeDon = null;
	/**
	 * Assigned on the background thread in doInBackground before it returns and read on the UI
	 * thread in onPostExecute; it is empty when the request or the parse failed.
	 */
	ArrayList<UcakData> ucakDataArray = null;

	// Xml Request ve Response
	String xmlAddress = null;
	/**
	 * Holds the full request body, including the real password; it is saved to the
	 * pnrBooking_request preferences after a 200 reply.
	 */
	String xmlStr = null;

	// Mesajlar
	String msgYukleniyor = null;
	String msgLutfenbekleyin = null;
	/**
	 * msgVadefarkiHaric is appended straight after the paid currency, with no separator added
	 * here.
	 */
	String msgVadefarkiHaric = null;

	@Override
	protected void onStart() {
		super.onStart();
		// Sessions are paired: started in onStart and ended in onStop.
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
		setContentView(R.layout.activity_ucak_pnr_booking);

		// getText returns a CharSequence; these casts hold only while the resources are unstyled
		// strings.
		msgYukleniyor = (String) this.getText(R.string.yukleniyor_msg);
		msgLutfenbekleyin = (String) this.getText(R.string.lutfenbekleyin_msg);
		msgVadefarkiHaric = (String) this.getText(R.string.activity_ucak_pnr_booking_odeme_vadefarki_uyari);

		// Without extras no task runs, so no dialog shows, the views keep their layout text and
		// the menu button gets no listener.
		Bundle bnd = getIntent().getExtras();
		if (bnd != null) {
			bndPnrNo = bnd.getString("bndPnrNo");
			bndSoyadi = bnd.getString("bndSoyadi");
			bndSayac = bnd.getString("sayac");
			bndDomkey = bnd.getString("domKey");
			XLog.d("bndDomkey=", "" + bndDomkey);

			// A new task object is made here because an AsyncTask instance can execute only once.
			BaglanAsync baglanAsync = new BaglanAsync();
			baglanAsync.execute();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the user on this screen; leaving goes through the menu
		// button wired in onPostExecute.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// ************************* showdialog *************************
	public void showdialog() {
		// No code here calls publishProgress, so the horizontal bar shows no progress value.
		progressDialog = ProgressDialog.show(this, msgYukleniyor, msgLutfenbekleyin);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	// ************************* Server' a Yapilan
	// İstek************************
	public String callPostService() {

		// Runs on the task's background thread and returns the reply body only for HTTP 200; any
		// other status, or a protocol or I/O error, gives null.
		String strResponse = null;
		xmlAddress = Global.w_getPnr2S.toString();

		// The string starts with XML= and ends with &dil=tr, so the server receives form fields,
		// with the XML text as the value of XML.
		xmlStr = "XML=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";
		xmlStr = xmlStr + "<xmlRequest>";
		xmlStr = xmlStr + "<head>";
		xmlStr = xmlStr + "<sistem>2</sistem>";
		xmlStr = xmlStr + "<user>" + Global.user + "</user>";
		xmlStr = xmlStr + "<password>" + Global.password + "</password>";
		xmlStr = xmlStr + "<key></key>";
		xmlStr = xmlStr + "<oprKod>" + Global.oprKod + "</oprKod>";
		xmlStr = xmlStr + "<buroKod>" + Global.buroKod + "</buroKod>";
		xmlStr = xmlStr + "<kullKod>" + Global.kullKod + "</kullKod>";
		xmlStr = xmlStr + "<iataKod>" + Global.iataKod + "</iataKod>";
		xmlStr = xmlStr + "<usrDirImg></usrDirImg>";
		xmlStr = xmlStr + "<client>";
		// Latitude, longitude and build text are joined with | into one element, e.g.
		// 41.0|29.0|build.
		xmlStr = xmlStr + "<userLocation>" + Global.lat + "|" + Global.lon + "|" + Global.osBuildDisplay
				+ "</userLocation>";
		xmlStr = xmlStr + "</client>";
		xmlStr = xmlStr + "</head>";
		xmlStr = xmlStr + "<body>";
		xmlStr = xmlStr + "<modul>3D</modul>";
		xmlStr = xmlStr + "<process>PNR_PAYMENT</process>";
		xmlStr = xmlStr + "<parametre>";
		// A missing extra is written here as the text null, because Java string concatenation
		// turns null into "null".
		xmlStr = xmlStr + "<gdsPnr>" + bndPnrNo + "</gdsPnr>";
		xmlStr = xmlStr + "<surname>" + bndSoyadi + "</surname>";
		xmlStr = xmlStr + "<modul>3D</modul>";
		xmlStr = xmlStr + "<sayac>" + bndSayac + "</sayac>";
		xmlStr = xmlStr + "<domKey>" + bndDomkey + "</domKey>";
		xmlStr = xmlStr + "</parametre>";
		xmlStr = xmlStr + "</body>";
		xmlStr = xmlStr + "</xmlRequest>***&dil=tr";

		// Loglarda parola gizlenir
		String logStr = xmlStr.replace("<password>" + Global.password + "</password>", "<password>***</password>");
		XLog.d("RequestPnrPrice1=", "" + logStr);

		HttpClient httpclient = new DefaultHttpClient();

		// convertUTF8 escapes only spaces in the address before the request is built.
		HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));

		try {
			XLog.e("Post Address", convertUTF8(xmlAddress));
			XLog.e("Request1", logStr);
			// The body is encoded as UTF-8, and the form content type is set both on the entity
			// and as a request header.
			StringEntity se = new StringEntity(xmlStr, "UTF-8");
			httppost.setEntity(se);
			se.setContentType("application/x-www-form-urlencoded");

			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			HttpResponse httpresponse = httpclient.execute(httppost);
			if (httpresponse.getStatusLine().getStatusCode() == 200) {

				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString(resEntity);

				// PNR Booking Request Shared
				SharedPreferences prefs = getSharedPreferences("pnrBooking_request", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putString("", xmlStr);
				edit.commit();
				// PNR Booking Response Shared
				SharedPreferences prefs2 = getSharedPreferences("pnrBooking_response", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit2 = prefs2.edit();
				edit2.putString("", strResponse);
				edit2.commit();

			} else {
				XLog.e("Error", "D\ufffdn\ufffd\ufffd Yok");
			}

		} catch (ClientProtocolException e) {
			XLog.e("Error", e.getMessage());

		} catch (IOException e) {
			XLog.e("Error", e.getMessage());
		}
		return strResponse;
	}

	// Rezervasyon Hakkını update etmek için
	private void rezervasyonHakkiUpdate(String gelenString) {
		// Reads the saved counter and falls back to 0 when it is missing or not a number. It sets
		// the counter to 0 for bilet and writes it back; with any other argument the same value is
		// rewritten, e.g. a stored 3 stays 3.
		int sayacInt = 0;

		SharedPreferences sp = getSharedPreferences("REZERVASYON_IZIN", Context.MODE_PRIVATE);
		String string = sp.getString("SAYAC_REZERVASYON", "");
		try {
			sayacInt = Integer.parseInt(string); // String -> int
		} catch (Exception e) {
		}
		// gelenString must not be null; the only caller passes bilet.
		if (gelenString.equals("bilet")) {
			sayacInt = 0;
		}
		try {
			string = Integer.toString(sayacInt); // int -> String
		} catch (Exception e) {
		}
		String sayacRezervasyon = Integer.toString(sayacInt);
		SharedPreferences.Editor edt = sp.edit();
		edt.putString("SAYAC_REZERVASYON", sayacRezervasyon);
		edt.commit();
	}

	// Adresteki boşlukları %20 ile değiştirir
	private String convertUTF8(String s) {
		// Each space becomes %20 and every other character, including non-ASCII, is copied
		// unchanged: a b/c becomes a%20b/c.
		StringBuffer sbuf = new StringBuffer();
		int len = s.length();
		for (int i = 0; i < len; i++) {
			int ch = s.charAt(i);
			if (ch == ' ') { // space
				sbuf.append("%20");
			} else { // all others go as is.
				sbuf.append((char) ch);
			}
		}
		return sbuf.toString();
	}

	// ****************************Server 'a Bağlanıyor Veri geliyor
	// Parse****************************
	public class BaglanAsync extends AsyncTask<String, Integer, Void> {

		/**
		 * The steps run in order: onPreExecute shows the dialog on the UI thread, doInBackground
		 * sends and parses off it, and onPostExecute fills the views back on the UI thread.
		 */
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
			String res = callPostService();
			XLog.d("ResponsePnrPrice1=", "" + res);

			// Yanıt yoksa ya da XML içermiyorsa boş liste ile dön
			if (res == null || res.indexOf("<") < 0) {
				ucakDataArray = new ArrayList<UcakData>();
				return null;
			}

			// İlk "<" kadar olan yerler gereksiz
			int xmlBaslangic = res.indexOf("<");
			// The SAX parser rejects text before the root element, so a reply such as
			// OK<root>…</root> is reduced to <root>…</root>.
			res = res.substring(xmlBaslangic);
			XLog.d("ResponsePnrPrice2=", "" + res);

			ucakDataArray = new ArrayList<UcakData>();
			try {
				// XML Okuma
				SAXParserFactory spf2 = SAXParserFactory.newInstance();
				SAXParser sp2 = spf2.newSAXParser();
				XMLReader xr2 = sp2.getXMLReader();
				// External general and parameter entities are switched off, so DTD entities in the
				// reply do not load outside content.
				xr2.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				UcakDataParser ucakDataParser = new UcakDataParser();
				xr2.setContentHandler(ucakDataParser);
				InputSource isUcakData = new InputSource();
				isUcakData.setCharacterStream(new StringReader(res));
				xr2.parse(isUcakData);
				ArrayList<UcakData> itemsUcakDataList = ucakDataParser.getUcakDataListesiList();
				ucakDataArray.addAll(itemsUcakDataList);

				Gson gsonUcakData = new Gson();
				// get(0) throws when the parser found no items. The catch below then skips the
				// saved JSON, so preferences only ever receive the first item.
				String strUcakDataList = gsonUcakData.toJson(ucakDataArray.get(0));
				writeUcakDataToShared(strUcakDataList);

			} catch (Exception e) {
				// Failures are only logged; the list keeps whatever addAll added, which is empty
				// if parse itself threw.
				XLog.d("Exception", "" + e);
			}
			return null;
		}

		// Shared a yazıyoruz
		private void writeUcakDataToShared(String strUcusUcakDataList) {
			// Overwrites the single ucakData_k entry with the first item's JSON.
			SharedPreferences sp = getSharedPreferences("ucakData", Context.MODE_PRIVATE);
			SharedPreferences.Editor edt = sp.edit();
			edt.putString("ucakData_k", strUcusUcakDataList);
			edt.commit();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The dialog from onPreExecute is closed before any view is filled.
			progressDialog.dismiss();

			// Listview'lerle ilgili ekran pixel yüksekliğini hesaplamak için
			float scale = UcakPnrBookingActivity.this.getResources().getDisplayMetrics().density;
			// Dp values become pixels with rounding, e.g. density 1.5 gives 20*1.5+0.5 = 30.5, cut
			// to 30, and 100 dp gives 150.
			int pixel20 = (int) (20 * scale + 0.5f);
			int pixel100 = (int) (100 * scale + 0.5f);

			// Tvler
			pnrNo = (TextView) findViewById(R.id.ucak_pnr_booking_pnrno_txt);
			status1 = (TextView) findViewById(R.id.ucak_pnr_booking_status1_tv);
			status2 = (TextView) findViewById(R.id.ucak_pnr_booking_status2_tv);
			status3 = (TextView) findViewById(R.id.ucak_pnr_booking_status3_tv);
			tutar = (TextView) findViewById(R.id.ucak_pnr_booking_tutar_tv);
			odeme = (TextView) findViewById(R.id.ucak_pnr_booking_odeme_tv);
			// The list is empty when the request or the parse failed: nothing to show, and the way
			// back to the start below stays.
			if (!ucakDataArray.isEmpty()) {
				// Text atama işlemi
				pnrNo.setText(ucakDataArray.get(0).getPnrdata_gdsPnr());
				status1.setText(ucakDataArray.get(0).getPnrdata_status1());
				status2.setText(ucakDataArray.get(0).getPnrdata_status2());
				status3.setText(ucakDataArray.get(0).getPnrdata_status3());
				tutar.setText(ucakDataArray.get(0).getPnrdata_total() + " " + ucakDataArray.get(0).getPnrdata_currency());
				odeme.setText(ucakDataArray.get(0).getPnrdata_paid() + " "
						+ ucakDataArray.get(0).getPnrdata_paidCurrency() + msgVadefarkiHaric);

				// Yolcu Listesi
				ListView listView_passengerListesi = (ListView) findViewById(R.id.ucak_pnr_booking_yolcu_listesi_lv);
				ViewGroup.LayoutParams listView_passengerListesi_params = listView_passengerListesi.getLayoutParams();
				// Each list is made tall enough for all its rows without scrolling: passengers
				// times 20 dp, flights times 100 dp. For example, 3 passengers at density 2.0 give
				// 3*40 = 120 px.
				listView_passengerListesi_params.height = (ucakDataArray.get(0).getPassengerData_passenger_ptc().size())
						* pixel20;
				UcakDataPasangerListesiAdapter adapterPassengerlistesi = new UcakDataPasangerListesiAdapter(
						UcakPnrBookingActivity.this, ucakDataArray);
				listView_passengerListesi.setAdapter(adapterPassengerlistesi);

				// Uçuş Listesi
				ListView listView_flightListesi = (ListView) findViewById(R.id.ucak_pnr_booking_ucus_listesi_lv);
				ViewGroup.LayoutParams listView_flightListesi_params = listView_flightListesi.getLayoutParams();
				listView_flightListesi_params.height = (ucakDataArray.get(0).getFlightData_flight_airline().size())
						* pixel100;

				UcakDataFlightListesiAdapter adapterFlightlistesi = new UcakDataFlightListesiAdapter(
						UcakPnrBookingActivity.this, ucakDataArray);
				listView_flightListesi.setAdapter(adapterFlightlistesi);

				// Rezervasyon Hakkı update
				String gelenString = "bilet";
				// Showing a booking resets the saved reservation counter to 0.
				rezervasyonHakkiUpdate(gelenString);
			}

			// Ana menüye dön
			menuyeDon = (Button) findViewById(R.id.ucak_pnr_booking_geridon_btn);
			menuyeDon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Global.nameEntry is cleared before leaving. CLEAR_TOP closes the screens
					// above an existing MainActivity in the task instead of stacking a new copy.
					Global.nameEntry = null;
					Bundle bnd = new Bundle();
					Intent intent = new Intent(UcakPnrBookingActivity.this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bnd);
					startActivityForResult(intent, 1000);
				}
			});

		}

		public LayoutInflater getSystemService(String layoutInflaterService) {
			return null;
		}
	}

}
