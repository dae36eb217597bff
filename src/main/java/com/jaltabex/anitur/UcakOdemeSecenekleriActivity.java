/*
 * Fetches the payment options for a flight booking from a remote XML service, lists them, and
 * opens the 3D payment screen for the chosen one. onCreate first reads the flight data that
 * earlier screens stored as JSON in SharedPreferences, then starts BaglanAsync. In the background
 * the task posts a request built from that data and Global settings, parses the reply with a SAX
 * handler into ucakOdeSartlariArray, and stores the first parsed item as JSON. On the UI thread it
 * then binds the list. A row click derives the amount to charge from that row's term fields and
 * passes it, with the row's codes, to Ucak3dActivity.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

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
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class UcakOdemeSecenekleriActivity extends Activity {

	private ProgressDialog progressDialog;

	/**
	 * Request code given to startActivityForResult when the 3D payment screen is opened.
	 */
	private int UCAK_3D_CODE = 1040;

	TextView msg1 = null;

	String xmlAddress = null;
	String xmlStr = null;

	/**
	 * Filled on the background thread and read on the UI thread only after the task ends. Only
	 * element 0 is used: its parallel lists are indexed by the clicked row position.
	 */
	private ArrayList<UcakOdeSecenekleri> ucakOdeSartlariArray = new ArrayList<UcakOdeSecenekleri>();

	/**
	 * Its body system value, "international" or "domestic", decides whether the key, parameters
	 * and routeId come from gsonUcusDis or gsonUcusIcg. Any other value adds none of them.
	 */
	private UcusIc gsonUcusGen = null;

	private UcusIc gsonUcusIcg = null;
	private UcusIc gsonUcusIcd = null;

	private UcusDis gsonUcusDis = null;

	private WspanPriceCheck gsonWspanPriceCheck = null;

	/**
	 * Kept as a field, so a click whose term status is not "0", "1" or "2" reuses the amount from
	 * the previous click, or 0.0 before any click.
	 */
	private Double ucakCekilecekTutar = 0.0;

	private Double ucakCekilecekOranTutar = 0.0;

	String msgYukleniyor = null;
	String msgLutfenbekleyin = null;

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
		setContentView(R.layout.activity_ucak_odeme_secenekleri);

		// These must be loaded before the task starts, because callPostService and the click
		// handler read them.
		gsonUcusGen = getUcusGenfromShared();

		gsonUcusIcg = getUcusIcgfromShared();
		gsonUcusIcd = getUcusIcdfromShared();

		gsonUcusDis = getUcusDisfromShared();

		gsonWspanPriceCheck = getWspanPriceCheckShared();

		// Read here on the UI thread so showdialog can use them when the task starts.
		msgYukleniyor = (String) this.getText(R.string.yukleniyor_msg);
		msgLutfenbekleyin = (String) this.getText(R.string.lutfenbekleyin_msg);

		Button geriDonus = (Button) findViewById(R.id.ucak_odeme_secenekleri_back_bg);

		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Started last, once every field it reads has been set.
		BaglanAsync baglanAsync = new BaglanAsync();
		baglanAsync.execute();
	}

	/**
	 * A missing key yields the empty default, which is then handed to Gson as is.
	 */
	private UcusIc getUcusGenfromShared() {
		SharedPreferences spUcusGen = getSharedPreferences("ucusGen", MODE_PRIVATE);
		String strUcusGen = spUcusGen.getString("ucusGen_k", "");
		Gson objgsonGen = new Gson();
		return objgsonGen.fromJson(strUcusGen, UcusIc.class);
	}

	private UcusIc getUcusIcgfromShared() {
		SharedPreferences spUcusIcg = getSharedPreferences("ucusIcg", MODE_PRIVATE);
		String strUcusG = spUcusIcg.getString("ucusIcg_k", "");
		Gson objgsonG = new Gson();
		return objgsonG.fromJson(strUcusG, UcusIc.class);
	}

	private UcusIc getUcusIcdfromShared() {
		SharedPreferences spUcusIc = getSharedPreferences("ucusIcd", MODE_PRIVATE);
		String strUcus = spUcusIc.getString("ucusIcd_k", "");
		Gson objgson = new Gson();
		return objgson.fromJson(strUcus, UcusIc.class);
	}

	private UcusDis getUcusDisfromShared() {
		SharedPreferences spUcusDis = getSharedPreferences("ucusDis", MODE_PRIVATE);
		String strUcus = spUcusDis.getString("ucusDis_k", "");
		Gson objgson = new Gson();
		return objgson.fromJson(strUcus, UcusDis.class);
	}

	private WspanPriceCheck getWspanPriceCheckShared() {
		SharedPreferences spPriceChecks = getSharedPreferences("WspanPriceCheck", MODE_PRIVATE);
		String strUcus = spPriceChecks.getString("WspanPriceCheck_k", "");
		Gson objgson = new Gson();
		return objgson.fromJson(strUcus, WspanPriceCheck.class);
	}

	/**
	 * Builds a form body whose value is an XML request and posts it synchronously, so it must run
	 * off the UI thread. It returns the raw reply text only for HTTP 200. Any other status, or a
	 * protocol or IO error, gives null.
	 */
	public String callPostService() {

		String strResponse = null;

		xmlAddress = Global.url.toString();

		xmlStr = "xml=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";
		xmlStr += "<xmlRequest>";
		xmlStr += "<head>";

		xmlStr += "<sistem>1</sistem>";
		xmlStr += "<site>" + Global.site + "</site>";
		xmlStr += "<user>" + Global.user + "</user>";
		xmlStr += "<password>" + Global.password + "</password>";

		// The head key follows the same system switch as the parameters below, so both come from
		// the same stored flight.
		if (gsonUcusGen.getBody_system().equals("international")) {
			xmlStr += "<key>" + gsonUcusDis.getHead_key() + "</key>";
		}

		if (gsonUcusGen.getBody_system().equals("domestic")) {
			xmlStr += "<key>" + gsonUcusGen.getHead_key() + "</key>";
		}

		xmlStr += "<sistemTur>" + Global.sistemTur + "</sistemTur>";
		xmlStr += "<oprKod>" + Global.oprKod + "</oprKod>";
		xmlStr += "<buroKod>" + Global.buroKod + "</buroKod>";
		xmlStr += "<kullKod>" + Global.kullKod + "</kullKod>";
		xmlStr += "<sayac></sayac>";
		xmlStr += "<iataKod>" + Global.iataKod + "</iataKod>";
		xmlStr += "<usrDirImg></usrDirImg>";
		xmlStr += "<width>900</width>";

		xmlStr += "<client>";
		xmlStr += "<ip></ip>";
		xmlStr += "<userAgent></userAgent>";
		xmlStr += "<userLocation></userLocation>";
		xmlStr += "<cltTxt></cltTxt>";
		xmlStr += "</client>";

		xmlStr += "<type>0</type>";
		xmlStr += "<mAra>1</mAra>";
		xmlStr += "</head>";

		xmlStr += "<body>";
		xmlStr += "<adim>araSorgu</adim>";
		xmlStr += "<modul>X</modul>";
		xmlStr += "<sistem>odemeInfo</sistem>>";
		xmlStr += "<parametre>";

		// Four route parameters from the stored flight identify the journey whose payment options
		// are asked for.
		if (gsonUcusGen.getBody_system().equals("international")) {

			xmlStr += "<par>" + gsonUcusDis.getBody_route_modPar_p1() + "</par>";
			xmlStr += "<par>" + gsonUcusDis.getBody_route_modPar_p2() + "</par>";
			xmlStr += "<par>" + gsonUcusDis.getBody_route_modPar_p3() + "</par>";
			xmlStr += "<par>" + gsonUcusDis.getBody_route_modPar_p4() + "</par>";

		}

		if (gsonUcusGen.getBody_system().equals("domestic")) {

			xmlStr += "<par>" + gsonUcusIcg.getBody_ic_modPar_p1() + "</par>";
			xmlStr += "<par>" + gsonUcusIcg.getBody_ic_modPar_p2() + "</par>";
			xmlStr += "<par>" + gsonUcusIcg.getBody_ic_modPar_p3() + "</par>";
			xmlStr += "<par>" + gsonUcusIcg.getBody_ic_modPar_p4() + "</par>";

		}

		xmlStr += "</parametre>";
		xmlStr += "</body>";

		// After the closing tag the body carries a second form field, so the service sees the XML
		// value and dil=tr.
		xmlStr += "</xmlRequest>***&dil=tr";

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));
		try {
			StringEntity se = new StringEntity(xmlStr, "UTF-8");

			httppost.setEntity(se);

			se.setContentType("application/x-www-form-urlencoded");
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			HttpResponse httpresponse = httpclient.execute(httppost);
			// Any status other than 200 leaves strResponse null and nothing is stored.
			if (httpresponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString(resEntity);

				Log.d("Response Ucak", strResponse);

				// Both the request and the reply are kept in their own preference files, each
				// under the same empty key, so each call overwrites the last.
				SharedPreferences pref_odesecenekleri_request = getSharedPreferences("odesecenekleri_request", MODE_PRIVATE);
				SharedPreferences.Editor editor_odesecenekleri_request = pref_odesecenekleri_request.edit();
				editor_odesecenekleri_request.putString("", xmlStr);
				editor_odesecenekleri_request.commit();

				SharedPreferences pref_odesecenekleri_response = getSharedPreferences("odesecenekleri_response", MODE_PRIVATE);
				SharedPreferences.Editor editor_odesecenekleri_response = pref_odesecenekleri_response.edit();
				editor_odesecenekleri_response.putString("", strResponse);
				editor_odesecenekleri_response.commit();

			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		return strResponse;

	}

	/**
	 * Only spaces are escaped and every other character is copied as is. For example, "a b/c"
	 * becomes "a%20b/c".
	 */
	private String convertUTF8(String s) {
		StringBuffer sbuf = new StringBuffer();
		int len = s.length();
		for (int i = 0; i < len; i++) {
			int ch = s.charAt(i);
			if (ch == ' ') {
				sbuf.append("%20");
			} else {
				sbuf.append((char) ch);
			}
		}
		return (sbuf.toString());
	}

	/**
	 * Wraps the call in a progress dialog: dialog first, network and parsing in the background,
	 * then list binding on the UI thread.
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

			String result = callPostService();

			// no response from the service, or no XML in it: leave the list empty
			if (result == null || result.indexOf("<") < 0) {
				return null;
			}

			// Drops anything before the first '<', so a reply such as "ok<root/>" is parsed as
			// "<root/>".
			int xmlBaslangic = result.indexOf("<");
			result = result.substring(xmlBaslangic);

			try {

				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();

				// do not resolve external entities in the server response
				try {
					xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
					xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException e) {
				}

				UcusOdeSecenekleriParser ucusOdeSartlariParser = new UcusOdeSecenekleriParser();
				xr.setContentHandler(ucusOdeSartlariParser);

				InputSource isUcakOdeSartlari = new InputSource();
				isUcakOdeSartlari.setCharacterStream(new StringReader(result));

				xr.parse(isUcakOdeSartlari);

				ArrayList<UcakOdeSecenekleri> itemsUcakOdeSartlariList = ucusOdeSartlariParser.getUcusOdeSartlariListesiList();

				// The items are added before element 0 is read. If the parser returns none, get(0)
				// throws, the catch below swallows it, and the list stays empty.
				ucakOdeSartlariArray.addAll(itemsUcakOdeSartlariList);

				Gson gsonUcakOdeSartlari = new Gson();

				// Only the first parsed item is saved, as JSON under "ucakodemesecenekleri_k".
				String strUcakOdeSartlari = gsonUcakOdeSartlari.toJson(ucakOdeSartlariArray.get(0));

				writeUcakOdeSartlariToShared(strUcakOdeSartlari);

			} catch (Exception e) {
			}

			return null;

		}

		private void writeUcakOdeSartlariToShared(String strUcakOdeSartlariList) {
			SharedPreferences sp = getSharedPreferences("ucakodemesecenekleri", MODE_PRIVATE);
			SharedPreferences.Editor edt = sp.edit();
			edt.putString("ucakodemesecenekleri_k", strUcakOdeSartlariList);
			edt.commit();
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);

			// Runs even when the call or the parse failed, so the dialog always closes and an
			// empty list is shown.
			progressDialog.dismiss();

			msg1 = (TextView) findViewById(R.id.ucak_odeme_secenekleri_msg1_tv);

			msg1.setVisibility(View.VISIBLE);

			ListView listView_odemeSecenekleri = (ListView) findViewById(R.id.ucak_odeme_secenekleri_lv);
			// The adapter receives the same list the click handler indexes. Row positions
			// therefore line up with the indexes of item 0's lists only if the adapter shows one
			// row per entry of those lists.
			OdemeSecenekleriListesiAdapter adapterOdemeSecenekleriListesi = new OdemeSecenekleriListesiAdapter(UcakOdemeSecenekleriActivity.this, ucakOdeSartlariArray);
			listView_odemeSecenekleri.setAdapter(adapterOdemeSecenekleriListesi);

			listView_odemeSecenekleri.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					Bundle bnd = new Bundle();

					bnd.putString("yerPar", "rezervasyonSirasindaOdeme");

					// The routeId comes from the same flight object that supplied the request
					// parameters.
					if (gsonUcusGen.getBody_system().equals("international")) {
						bnd.putString("routeId", gsonUcusDis.getBody_route_routeId());
					}

					if (gsonUcusGen.getBody_system().equals("domestic")) {
						bnd.putString("routeId", gsonUcusIcg.getBody_ic_routeId());
					}

					bnd.putString("sistem", "3DgoRmt");

					bnd.putString("sayac", gsonUcusGen.getHead_sayac());

					// With Global.ucakTutar 1000 and a vadeOran of "5", status "0" charges 1000,
					// "1" adds 50 to charge 1050.0, and "2" subtracts 50 to charge 950.0.
					if (ucakOdeSartlariArray.get(0).getOdeGrup_vadeDurum().get(position).equals("0")) {
						ucakCekilecekTutar = Global.ucakTutar;
					} else if (ucakOdeSartlariArray.get(0).getOdeGrup_vadeDurum().get(position).equals("1")) {
						// parseDouble throws on a rate that is not numeric, and that exception is
						// not caught in this handler.
						ucakCekilecekOranTutar = Global.ucakTutar * Double.parseDouble((ucakOdeSartlariArray.get(0).getOdeGrup_vadeOran().get(position))) / 100;
						ucakCekilecekTutar = Global.ucakTutar + ucakCekilecekOranTutar;
					} else if (ucakOdeSartlariArray.get(0).getOdeGrup_vadeDurum().get(position).equals("2")) {
						ucakCekilecekOranTutar = Global.ucakTutar * Double.parseDouble((ucakOdeSartlariArray.get(0).getOdeGrup_vadeOran().get(position))) / 100;
						ucakCekilecekTutar = Global.ucakTutar - ucakCekilecekOranTutar;
					}

					// Double.toString gives forms like "1050.0", which are passed on as the amount
					// string.
					bnd.putString("tutar", ucakCekilecekTutar.toString());

					// Concatenating with "" turns the installment value into a string, whatever
					// its type.
					bnd.putString("taksit", (ucakOdeSartlariArray.get(0).getOdeGrup_sonTaksit().get(position)) + "");

					bnd.putString("banka3durl", Global.SatinAlmaBanka3dUrl);

					bnd.putString("urlOk", Global.SatinAlmaUrlOk);
					bnd.putString("urlFail", Global.SatinAlmaUrlFail);

					bnd.putString("odePaketKod", ucakOdeSartlariArray.get(0).getOdeGrup_odePaketKod().get(position));

					bnd.putString("odeSartKod", ucakOdeSartlariArray.get(0).getOdeGrup_odeSartKod().get(position));

					bnd.putString("odeIsimKod", ucakOdeSartlariArray.get(0).getOdeGrup_odeIsimKod().get(position));

					bnd.putString("odemeTur", ucakOdeSartlariArray.get(0).getOdeGrup_odeTur().get(position));

					bnd.putString("odeVadeDurum", ucakOdeSartlariArray.get(0).getOdeGrup_vadeDurum().get(position));

					bnd.putString("OdeVadeOran", ucakOdeSartlariArray.get(0).getOdeGrup_vadeOran().get(position));

					Intent intent = new Intent(UcakOdemeSecenekleriActivity.this, Ucak3dActivity.class);

					intent.putExtras(bnd);

					// The 3D screen receives every bundle value above under the keys it reads.
					startActivityForResult(intent, UCAK_3D_CODE);

				}

			});

		}

		/**
		 * Called from onPreExecute on the UI thread. The dialog is kept in a field so that both
		 * onPostExecute and onDestroy can dismiss it.
		 */
		public void showdialog() {

			progressDialog = ProgressDialog.show(UcakOdemeSecenekleriActivity.this, msgYukleniyor, msgLutfenbekleyin);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		}

	}

}
