/*
 * Loads saved flight data, sends it to a server as an XML price-check request, parses the XML
 * reply, and shows the checked flights and a per-passenger price table. onCreate decodes two Gson
 * objects from SharedPreferences and starts BaglanAsync. On a worker thread, doInBackground sends
 * the request through callPostServiceDishat and fills wspanPriceCheckParsArray with the parsed
 * results when the saved system value is "international". On the UI thread, onPostExecute reads
 * only the first parsed result to fill the labels, lists and table. It also stores the grand total
 * in Global, and wires the continue button, which saves that result and opens NameListActivity.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jaltabex.anitur.util.XLog;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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

/**
 * Wspan Ucus Fiyat Dogrulama Ekranidir.
 * 
 * */
public class PriceCheckActivity extends Activity {
	/**
	 * Created by showdialog from onPreExecute and dismissed in onPostExecute or onDestroy; it
	 * stays null until the task starts.
	 */
	private ProgressDialog progressDialog;

	Button geriDonus = null ;
	/**
	 * Decoded in onCreate; only its body system value is read, in doInBackground, to decide
	 * whether the request is sent at all.
	 */
	private UcusIc gsonUcusGen = null;
	/**
	 * Decoded in onCreate; it supplies every value of the request, plus the flight counts and
	 * service fee used in onPostExecute for list heights and totals.
	 */
	private UcusDis gsonUcusDis = null;

	/**
	 * Request code passed to startActivityForResult when the continue button opens
	 * NameListActivity.
	 */
	private final int ISIM_LIST_CODE = 1007;

	String gelen = null;
	/**
	 * These views are looked up in onPostExecute, not in onCreate, so they stay null until the
	 * task finishes.
	 */
	TextView msgl1 = null, msgt1 = null,msgl2 = null,msgt2 = null, donusText = null;
	String hataMesaj1 = null,hataMesaj2 = null;
	TextView genelToplam = null,genelToplamCur = null ;
	/**
	 * The message strings are read once in onCreate; msgPTC through msgBaggage become the header
	 * row of the price table.
	 */
	String msgYukleniyor = null;
	String msgLutfenbekleyin = null;
	String msgPTC = null;
	String msgSayi = null;
	String msgFiyat = null;
	String msgVergi = null;
	String msgHizmet = null;
	String msgToplam = null;
	String msgBaggage = null;
	
	/**
	 * Written on the worker thread in doInBackground and read on the UI thread in onPostExecute,
	 * which AsyncTask runs only after doInBackground returns.
	 */
	ArrayList<WspanPriceCheck> wspanPriceCheckParsArray = null;

	/**
	 * Flurry analiz dongusune katilir.
	 * */
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop; the session key comes from a string resource.
		FlurryAgent.onStartSession(this, getString(R.string.flurry));		
	}

	/**
	 * Flurry analiz dongusunden cikar.
	 * */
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

	/**
	 * Wspan Ucus Fiyat Dogrulama ekraninin olusturulma metodudur.
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below.
		setContentView(R.layout.activity_price_check);

		msgYukleniyor = (String) getText(R.string.yukleniyor_msg);
		msgLutfenbekleyin = (String) getText(R.string.lutfenbekleyin_msg);
		msgPTC = (String) getText(R.string.priceCheckActivity_ptc_msg);
		msgSayi = (String) getText(R.string.priceCheckActivity_sayi_msg);
		msgFiyat = (String) getText(R.string.priceCheckActivity_fiyat_msg);
		msgVergi = (String) getText(R.string.priceCheckActivity_vergi_msg);
		msgHizmet = (String) getText(R.string.priceCheckActivity_hizmet_msg);
		msgToplam = (String) getText(R.string.priceCheckActivity_toplam_msg);
		msgBaggage = (String) getText(R.string.priceCheckActivity_baggage_msg);

		// Both objects are decoded before the task is started, because doInBackground and
		// callPostServiceDishat read them.
		gsonUcusGen = getUcusGenfromShared();
		gsonUcusDis = getUcusDisfromShared();

		/*
		 * Ekran baslik alanindaki geri butonu ekrani kapatir.
		 */

		geriDonus = (Button) findViewById(R.id.price_header_back_bg);
		// finish leads to onDestroy, which dismisses the dialog if the task is still running.
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		// Each onCreate starts a new task, so a recreated screen sends the request again.
		BaglanAsync baglanAsync = new BaglanAsync();
		baglanAsync.execute();
	}

	private UcusIc getUcusGenfromShared() {
		// Reads the JSON text under ucusGen_k in the private ucusGen file and decodes it with
		// Gson; an absent key yields the empty-string default.
		SharedPreferences spGen = getSharedPreferences("ucusGen", MODE_PRIVATE);
		String strUcusGen = spGen.getString("ucusGen_k", "");
		Gson objgsonGen = new Gson();
		return objgsonGen.fromJson(strUcusGen, UcusIc.class);
	}

	private UcusDis getUcusDisfromShared() {
		// Same as getUcusGenfromShared, but for the ucusDis file, key ucusDis_k and type UcusDis.
		SharedPreferences spTek = getSharedPreferences("ucusDis", MODE_PRIVATE);
		String strUcus = spTek.getString("ucusDis_k", "");
		Gson objgson = new Gson();
		return objgson.fromJson(strUcus, UcusDis.class);
	}

	public void showdialog() {
		// ProgressDialog.show creates and displays the dialog in one call; the style is applied to
		// the dialog that is already showing.
		progressDialog = ProgressDialog.show(PriceCheckActivity.this, msgYukleniyor, msgLutfenbekleyin);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	/**
	 * Both fields hold the last request body and URL, and are rebuilt on every call of
	 * callPostServiceDishat.
	 */
	String xmlStr, xmlAddress;

	/**
	 * Builds a form body of the form xml=<xmlRequest>… by string concatenation and POSTs it. It
	 * returns the response body only on HTTP 200, and null on any other status or an IO error. The
	 * call blocks on the network, so it runs from doInBackground and not from the UI thread.
	 */
	public String callPostServiceDishat() {

		String strResponse = null;
		xmlAddress = Global.url.toString();

		// The escaped quotes produce a standard XML prolog with version and encoding attributes.
		xmlStr = "xml=<?xml version=" + "\"" + "1.0" + "\"" + " encoding="
				+ "\"" + "iso-8859-9" + "\"" + "?>";
		xmlStr += "<xmlRequest>";
		xmlStr += "<head>";
		xmlStr += "<sistem>1</sistem>";
		xmlStr += "<device>1</device>";
		xmlStr += "<site>" + Global.site + "</site>";
		xmlStr += "<user>" + Global.user + "</user>";
		xmlStr += "<password>" + Global.password + "</password>";
		// The session key is taken from the saved flight data, not from Global.
		xmlStr += "<key>" + gsonUcusDis.getHead_key() + "</key>";
		xmlStr += "<sistemTur>" + Global.sistemTur + "</sistemTur>";
		xmlStr += "<oprKod>" + Global.oprKod + "</oprKod>";
		xmlStr += "<buroKod>" + Global.buroKod + "</buroKod>";
		xmlStr += "<kullKod>" + Global.kullKod + "</kullKod>";
		xmlStr += "<sayac></sayac>";
		xmlStr += "<iataKod></iataKod>";
		xmlStr += "<usrDirImg>domiImg/</usrDirImg>";
		xmlStr += "<width>900</width>";
		xmlStr += "<client>";
		// Latitude and longitude are joined with a hyphen: lat 41.0 and lon 29.0 give 41.0-29.0.
		xmlStr += "<userLocation>" + Global.lat + "-" + Global.lon
				+ "</userLocation>";
		xmlStr += "</client>";

		xmlStr += "</head>";
		xmlStr += "<body>";
		xmlStr += "<adim>araSorgu</adim>";
		xmlStr += "<modul>W</modul>";
		xmlStr += "<sistem>W</sistem>";
		xmlStr += "<GDSkod>000001</GDSkod>";
		// IATAkod and the fourth par element below are both filled from getBody_route_modPar_p4.
		xmlStr += "<IATAkod>" + gsonUcusDis.getBody_route_modPar_p4()
				+ "</IATAkod>";
		xmlStr += "<parametre>";
		xmlStr += "<base>" + gsonUcusDis.getBody_route_fares_totalBase()
				+ "</base>";
		xmlStr += "<tax>" + gsonUcusDis.getBody_route_fares_totalTax()
				+ "</tax>";
		xmlStr += "<cur>" + gsonUcusDis.getBody_route_fares_currency()
				+ "</cur>";
		xmlStr += "<farcel>" + gsonUcusDis.getBody_route_fares_fareType()
				+ "</farcel>";

		xmlStr += "<ucus>";
		xmlStr += "<gidis>";
		// The string count is parsed again on each pass. Every departure list getter must have at
		// least that many entries, or get(index) throws IndexOutOfBoundsException; a non-numeric
		// count throws NumberFormatException.
		for (int index = 0; index < Integer.parseInt(gsonUcusDis
				.getUcusSayisiDeparture()); index++) {
			xmlStr += "<ucak>";
			xmlStr += "<airline>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_code()
							.get(index) + "</airline>";
			xmlStr += "<flightnum>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_flightNumber()
							.get(index) + "</flightnum>";
			xmlStr += "<class>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_fareClass()
							.get(index) + "</class>";
			xmlStr += "<depairport>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_origin_code()
							.get(index) + "</depairport>";
			// The first two characters of the date string are sent as the day and characters 2 to
			// 4 as the month: for 05xyz, day is 05 and month is xyz. Strings shorter than five
			// characters throw StringIndexOutOfBoundsException.
			xmlStr += "<depday>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_departureDate()
							.get(index).substring(0, 2) + "</depday>";
			xmlStr += "<depmonth>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_departureDate()
							.get(index).subSequence(2, 5) + "</depmonth>";
			xmlStr += "<deptime>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_departureTime()
							.get(index) + "</deptime>";
			xmlStr += "<arvairport>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_destination_code()
							.get(index) + "</arvairport>";
			xmlStr += "<arvday>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_departureDate()
							.get(index).substring(0, 2) + "</arvday>";
			xmlStr += "<arvmonth>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_departureDate()
							.get(index).subSequence(2, 5) + "</arvmonth>";
			xmlStr += "<arvtime>"
					+ gsonUcusDis.getBody_route_flights_departure_flight_airLine_arrivalTime()
							.get(index) + "</arvtime>";
			xmlStr += "</ucak>";
		}
		xmlStr += "</gidis>";

		// The donus element is opened at index 0 and closed at the last index. With a count of 0
		// no donus element is written at all; with a count of 2 it opens at index 0 and closes at
		// index 1.
		for (int index = 0; index < Integer.parseInt(gsonUcusDis
				.getUcusSayisiReturn()); index++) {
			if (index == 0) {
				xmlStr += "<donus>";
			}
			xmlStr += "<ucak>";
			xmlStr += "<airline>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_code()
							.get(index) + "</airline>";
			xmlStr += "<flightnum>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_flightNumber()
							.get(index) + "</flightnum>";
			xmlStr += "<class>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_fareClass()
							.get(index) + "</class>";
			xmlStr += "<depairport>"
					+ gsonUcusDis.getBody_route_flights_return_flight_origin_code()
							.get(index) + "</depairport>";
			xmlStr += "<depday>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_departureDate()
							.get(index).substring(0, 2) + "</depday>";
			xmlStr += "<depmonth>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_departureDate()
							.get(index).substring(2, 5) + "</depmonth>";
			xmlStr += "<deptime>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_departureTime()
							.get(index) + "</deptime>";
			xmlStr += "<arvairport>"
					+ gsonUcusDis.getBody_route_flights_return_flight_destination_code()
							.get(index) + "</arvairport>";
			xmlStr += "<arvday>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_departureDate()
							.get(index).substring(0, 2) + "</arvday>";
			xmlStr += "<arvmonth>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_departureDate()
							.get(index).substring(2, 5) + "</arvmonth>";
			xmlStr += "<arvtime>"
					+ gsonUcusDis.getBody_route_flights_return_flight_airLine_arrivalTime()
							.get(index) + "</arvtime>";
			xmlStr += "</ucak>";
			if (index == Integer.parseInt(gsonUcusDis.getUcusSayisiReturn()) - 1) {
				xmlStr += "</donus>";
			}
		}
		xmlStr += "</ucus>";

		xmlStr += "<passenger>";
		// The element name comes from the data: type T with pax 2 becomes <T>2</T>, so the type
		// and pax lists must line up by index.
		for (int index = 0; index < Integer.parseInt(gsonUcusDis.getPtcSayisi()); index++) {
			String ptcName = gsonUcusDis.getBody_route_fares_ptcGroup_ptc_type()
					.get(index);
			String ptcPax = gsonUcusDis.getBody_route_fares_ptcGroup_ptc_pax()
					.get(index);
			xmlStr += "<" + ptcName + ">" + ptcPax + "</" + ptcName + ">";
		}
		xmlStr += "</passenger>";
		// The five par entries are sent in this fixed order; the fourth repeats the IATAkod value.
		xmlStr += "<par>001</par>";
		xmlStr += "<par>000001</par>";
		xmlStr += "<par>000001</par>";
		xmlStr += "<par>" + gsonUcusDis.getBody_route_modPar_p4() + "</par>";
		xmlStr += "<par>W</par>";
		xmlStr += "</parametre>";
		xmlStr += "</body>";

		xmlStr += "</xmlRequest>***&dil=tr";


		HttpClient httpclient = new DefaultHttpClient();
		// Only spaces in the address are rewritten, as %20, before HttpPost parses it as a URI.
		HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));

		try {
			// The body is encoded as UTF-8, and the form content type is set on both the entity
			// and the request header.
			StringEntity se = new StringEntity(xmlStr, "UTF-8");

			httppost.setEntity(se);
			se.setContentType("application/x-www-form-urlencoded");
			httppost.addHeader("Content-Type","application/x-www-form-urlencoded");
			HttpResponse httpresponse = httpclient.execute(httppost);		

			// The body is read only on status 200; any other status leaves strResponse null.
			if(httpresponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString (resEntity);

			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		// null means no usable reply; doInBackground turns it into an empty result list.
		return strResponse;

	}

	/**
	 * Sunucuya verilecek paket icerisindeki tanimlarin standart hale cevirilmesi metodudur.
	 * 
	 * @param tr
	 *            convert edilecek metin
	 */
	private String convertUTF8(String tr) {
		// Each space becomes %20 and every other character is copied unchanged: "a b c" becomes
		// "a%20b%20c".
		StringBuffer sbuf = new StringBuffer();
		int len = tr.length();
		for (int i = 0; i < len; i++) {
			int ch = tr.charAt(i);
			if (ch == ' ') {
				sbuf.append("%20");
			} else {
				sbuf.append((char) ch);
			}
		}
		return sbuf.toString();
	}

	private void exit(int id) {
	}

	/**
	 * Takes no real parameters and is started with execute(); its results reach the UI only
	 * through wspanPriceCheckParsArray.
	 */
	public class BaglanAsync extends AsyncTask<String, Integer, Void> {


		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog is showing during the
			// network call.
			showdialog();

			super.onPreExecute();
		}


		protected void onProgressUpdate(Integer... values) {

			super.onProgressUpdate(values);

		}


		protected Void doInBackground(String... params) {

			// Any other system value skips both the request and the parse.
			if (gsonUcusGen.getBody_system().equals("international")) { // Dishat												               
				String result = callPostServiceDishat();
				XLog.d("Response1=", ""+result);

				// No reply, or no XML in it: an empty list, which onPostExecute shows as no price.
				if (result == null || result.indexOf("<") < 0) {
					wspanPriceCheckParsArray = new ArrayList<WspanPriceCheck>();
					return null;
				}

				// Everything before the first '<' is cut off so the parser starts at the XML.
				int xmlBaslangic = result.indexOf("<");
				result=result.substring(xmlBaslangic);
				XLog.d("Response2=", ""+result);
				
				//Sonuclari ayriyeten okunabilmesi icin List'e atiyorum.
				wspanPriceCheckParsArray = new ArrayList<WspanPriceCheck>();
				// The list is created before parsing and filled only by the addAll after a
				// complete parse, so any exception here leaves it empty, which onPostExecute
				// treats as failure.
				try {  
					//SAX parser objelerini olusturuyoruz
					SAXParserFactory spf = SAXParserFactory.newInstance();
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();

					//XMLHandler Sinifimizdan objelerimizi olusturuyoruz
					WspanPriceCheckParser wspanPriceCheckParser = new WspanPriceCheckParser();
					//Handler u XMLReader a set ediyoruz
					xr.setContentHandler(wspanPriceCheckParser);

					//XML Datamizi String olarak handler sinifimiza gonderiyoruz
					InputSource is = new InputSource();
					is.setCharacterStream(new StringReader(result));
					// The SAX parser pushes events into WspanPriceCheckParser, which builds its
					// list as it goes; the list is read only after parse returns.
					xr.parse(is);
					//Parse edilen sonuclari wspanPriceCheckParsArray listesine atiyoruz
					ArrayList<WspanPriceCheck> itemsList = wspanPriceCheckParser.getWspanPriceList();	
					wspanPriceCheckParsArray.addAll(itemsList);
				} catch (Exception e) {   

				}

			}
			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The dialog is dismissed before any view is built, including on the empty-list path
			// that returns early.
			progressDialog.dismiss();
			float scale = getResources().getDisplayMetrics().density; 
			// Converts dp to pixels. At density 2.0, 140 * 2 + 0.4 = 280.4 truncates to 280 px.
			int padding_140dp = (int)(140 * scale + 0.4f);

			// Labels 1 and 2 show the error code and error message; donusText heads the return
			// flights list.
			msgl1 = (TextView) findViewById(R.id.price_check_msg1_label_tv);
			msgt1 = (TextView) findViewById(R.id.price_check_msg1_tv);
			msgl2 = (TextView) findViewById(R.id.price_check_msg2_label_tv);
			msgt2 = (TextView) findViewById(R.id.price_check_msg2_tv);
			donusText = (TextView) findViewById(R.id.price_check_donus_tv);
			final Button wspan_pricecheck_continue_btn = (Button) findViewById(R.id.wspan_pricecheck_continue_btn);
			// An empty list means the request or the parse failed: the error labels stay, with no
			// price and no way on.
			if (wspanPriceCheckParsArray.isEmpty()) {
				wspan_pricecheck_continue_btn.setVisibility(View.GONE);
				return;
			}
			// The error code and error message are checked separately: either one hides the
			// continue button. When one is absent, both its label and its text are hidden.
			if(wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_kod() != null){
				msgt1.setText(wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_kod());
				wspan_pricecheck_continue_btn.setVisibility(View.GONE);
			}
			else{
				msgt1.setVisibility(View.GONE);
				msgl1.setVisibility(View.GONE);
			}
			if(wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_msj() != null){
				msgt2.setText(wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_msj());
				wspan_pricecheck_continue_btn.setVisibility(View.GONE);
			}
			else{
				msgt2.setVisibility(View.GONE);
				msgl2.setVisibility(View.GONE);
			}

			// Flights, prices and the continue action are set up only when the reply carries
			// neither an error code nor an error message.
			if(wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_kod() == null && wspanPriceCheckParsArray.get(0).getBody_araSorgu_err_msj() == null){
				/* UCUS BILGILERI */
				ListView listView_departure =  (ListView) findViewById(R.id.price_check_departure_flight_lv);
				ViewGroup.LayoutParams listView_departure_params = listView_departure.getLayoutParams();
				// Each departure flight gets 140dp of list height: two flights at density 2.0 give
				// 2 × 280 = 560 px.
				listView_departure_params.height = Integer.parseInt(gsonUcusDis.getUcusSayisiDeparture())*padding_140dp;

				// Both adapters receive the whole result list, not one list per direction.
				WspanPriceCheckDepartureAdapter  adapter_departure = new WspanPriceCheckDepartureAdapter(PriceCheckActivity.this, wspanPriceCheckParsArray);
				listView_departure.setAdapter(adapter_departure);													

				// The return list is filled only for a round trip; with no return flights,
				// donusText is hidden instead.
				if(Integer.parseInt(gsonUcusDis.getUcusSayisiReturn()) > 0){
					ListView listView_return =  (ListView) findViewById(R.id.price_check_return_flight_lv);
					ViewGroup.LayoutParams listView_return_params = listView_return.getLayoutParams();
					listView_return_params.height = Integer.parseInt(gsonUcusDis.getUcusSayisiReturn())*padding_140dp;
					WspanPriceCheckReturnAdapter  adapter_return = new WspanPriceCheckReturnAdapter(PriceCheckActivity.this, wspanPriceCheckParsArray);
					listView_return.setAdapter(adapter_return);	
				}
				if(Integer.parseInt(gsonUcusDis.getUcusSayisiReturn()) == 0){
					donusText.setVisibility(View.GONE);
				}

				/* FIYAT BILGILERI */
				TableLayout tablelayout_ptc_price = (TableLayout) findViewById(R.id.tablelayout_ptc_price);

				// Olusturulacak elemanlar.
				TextView ptc_lb_tv = new TextView(PriceCheckActivity.this);
				TextView ptc_sayi_lb_tv = new TextView(PriceCheckActivity.this);
				TextView ptcBaseTop_lb_tv = new TextView(PriceCheckActivity.this);
				TextView ptcTaxTop_lb_tv = new TextView(PriceCheckActivity.this);
				TextView ptcTotalTop_lb_tv = new TextView(PriceCheckActivity.this);
				TextView total_cur_lb_tv = new TextView(PriceCheckActivity.this);
				TextView baggage_lb_tv = new TextView(PriceCheckActivity.this);

				int color_black = Color.BLACK;


				// Header row. The data rows below add their seven cells in the same order (type,
				// count, base, tax, total, currency, baggage), so the columns line up.
				TableRow table_row_lb_price = new TableRow(PriceCheckActivity.this);
				table_row_lb_price.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));			
				ptc_lb_tv.setText(msgPTC);
				ptc_lb_tv.setTextColor(getResources().getColor(R.color.label1));
				ptc_lb_tv.setPadding(0, 0, 0, 0);
				ptc_sayi_lb_tv.setText(msgSayi);
				ptc_sayi_lb_tv.setTextColor(getResources().getColor(R.color.label1));
				ptc_sayi_lb_tv.setPadding(10, 0, 0, 0);
				ptcBaseTop_lb_tv.setText(msgFiyat);
				ptcBaseTop_lb_tv.setTextColor(getResources().getColor(R.color.label1));
				ptcBaseTop_lb_tv.setPadding(20, 0, 0, 0);
				ptcTaxTop_lb_tv.setText(msgVergi);
				ptcTaxTop_lb_tv.setTextColor(getResources().getColor(R.color.label1));				
				ptcTaxTop_lb_tv.setPadding(20, 0, 0, 0);
				ptcTotalTop_lb_tv.setText(msgToplam);
				ptcTotalTop_lb_tv.setTextColor(getResources().getColor(R.color.label1));
				ptcTotalTop_lb_tv.setPadding(20, 0, 0, 0);		
				// An empty header cell sits above the currency column.
				total_cur_lb_tv.setText("");
				total_cur_lb_tv.setPadding(0, 0, 0, 0);		
				baggage_lb_tv.setText(msgBaggage);
				baggage_lb_tv.setTextColor(getResources().getColor(R.color.label1));
				baggage_lb_tv.setPadding(5, 0, 0, 0);

				// Olusturulan elemanlarin TableRow'a eklenmesi islemi.
				table_row_lb_price.addView(ptc_lb_tv);
				table_row_lb_price.addView(ptc_sayi_lb_tv);
				table_row_lb_price.addView(ptcBaseTop_lb_tv);
				table_row_lb_price.addView(ptcTaxTop_lb_tv);
				table_row_lb_price.addView(ptcTotalTop_lb_tv);
				table_row_lb_price.addView(total_cur_lb_tv);
				table_row_lb_price.addView(baggage_lb_tv);
				tablelayout_ptc_price.addView(table_row_lb_price);

				// Sum of service fees over all non-INF rows; it is later added to the grand total.
				Double tptcHizmetTop = 0.0;
				// Loops over the passenger types of the first result. The pax, base, tax, total
				// and baggage lists are read at the same index, so each must be at least as long
				// as the type list.
				for(int passengerIndex=0;passengerIndex<wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc().size();passengerIndex++){
					TableRow table_row_price = new TableRow(PriceCheckActivity.this);
					TextView ptc_tv = new TextView(PriceCheckActivity.this);
					TextView ptc_sayi_tv = new TextView(PriceCheckActivity.this);
					TextView ptcBaseTop_tv = new TextView(PriceCheckActivity.this);
					TextView ptcTaxTop_tv = new TextView(PriceCheckActivity.this);
					TextView ptcTotalTop_tv = new TextView(PriceCheckActivity.this);
					TextView total_cur_tv = new TextView(PriceCheckActivity.this);
					TextView baggage_tv = new TextView(PriceCheckActivity.this);

					table_row_price.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
					//PTC
					ptc_tv.setText(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc().get(passengerIndex));
					ptc_tv.setTextColor(color_black);
					ptc_tv.setPadding(0, 0, 0, 0);
					//	Sayisi
					int ptcSayi = Integer.parseInt(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc_pax().get(passengerIndex));
					ptc_sayi_tv.setText(Integer.toString(ptcSayi));
					ptc_sayi_tv.setTextColor(color_black);
					ptc_sayi_tv.setPadding(10, 0, 0, 0);
					// Base Toplam
					NumberFormat nf2= new DecimalFormat("0.00");
					// Per-passenger base times count: 100.50 for 2 passengers gives 201.00.
					Double ptcBaseTop = Double.parseDouble(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc_base().get(passengerIndex)) * ptcSayi;
					ptcBaseTop_tv.setText(nf2.format(ptcBaseTop).toString());
					ptcBaseTop_tv.setTextColor(color_black);
					ptcBaseTop_tv.setPadding(20, 0, 0, 0);
					ptcBaseTop_tv.setGravity(Gravity.RIGHT);
					//	Tax ve Hizmet Bedeli Toplam
					Double ptcHizmetTop = 0.0;
					// INF rows get no service fee. For other rows the fee from the saved flight
					// data is multiplied by the count and added to the running sum.
					if(!wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc().get(passengerIndex).equals("INF")) {
						ptcHizmetTop = Double.parseDouble(gsonUcusDis.getBody_route_fares_serviceFee_total()) * ptcSayi;
						tptcHizmetTop += ptcHizmetTop;
					}

					Double ptcTaxTop = Double.parseDouble(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc_tax().get(passengerIndex)) * ptcSayi;
					// The tax column includes the service fee: tax 30 × 2 = 60 plus fee 10 × 2 =
					// 20 shows 80.00.
					ptcTaxTop_tv.setText(nf2.format(ptcTaxTop+ptcHizmetTop).toString());
					ptcTaxTop_tv.setTextColor(color_black);
					ptcTaxTop_tv.setPadding(20, 0, 0, 0);
					ptcTaxTop_tv.setGravity(Gravity.RIGHT);
					//	Tutar
					Double ptcTotalTop = ptcHizmetTop + Double.parseDouble(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc_total().get(passengerIndex)) * ptcSayi;
					ptcTotalTop_tv.setText(nf2.format(ptcTotalTop).toString());
					ptcTotalTop_tv.setTextColor(color_black);
					ptcTotalTop_tv.setPadding(20, 0, 0, 0);
					ptcTotalTop_tv.setGravity(Gravity.RIGHT);
					//	Cur
					total_cur_tv.setText(wspanPriceCheckParsArray.get(0).getBody_araSorgu_ticketAriline_cur());
					total_cur_tv.setPadding(0, 0, 0, 0);
					total_cur_tv.setTextColor(color_black);
					//  Baggage
					baggage_tv.setText(wspanPriceCheckParsArray.get(0).getBody_araSorgu_passenger_ptc_baggage().get(passengerIndex));
					baggage_tv.setPadding(5, 0, 0, 0);
					baggage_tv.setTextColor(color_black);

					// Olusturulan elemanlarin TableRow'a eklenmesi islemi.
					table_row_price.addView(ptc_tv);
					table_row_price.addView(ptc_sayi_tv);
					table_row_price.addView(ptcBaseTop_tv);
					table_row_price.addView(ptcTaxTop_tv);
					table_row_price.addView(ptcTotalTop_tv);
					table_row_price.addView(total_cur_tv);
					table_row_price.addView(baggage_tv);
					tablelayout_ptc_price.addView(table_row_price);				

				}

				/* GENEL TOPLAM */		
				NumberFormat nf2= new DecimalFormat("0.00");
				// Grand total is the summed service fees plus the ticket total from the reply,
				// which is used as given and not multiplied: 500.00 + 20 = 520.00.
				Double GenelToplamDub = tptcHizmetTop+Double.parseDouble(wspanPriceCheckParsArray.get(0).getBody_araSorgu_ticketAriline_total());
				genelToplam = (TextView) findViewById(R.id.price_check_GenelToplam_tv);
				genelToplam.setText(nf2.format(GenelToplamDub).toString());
				genelToplamCur = (TextView) findViewById(R.id.price_check_GenelToplamCur_tv);
				genelToplamCur.setText(wspanPriceCheckParsArray
						.get(0).getBody_araSorgu_ticketAriline_cur());			
				// The grand total and its currency are kept in Global next to the displayed
				// values.
				Global.ucakTutar = GenelToplamDub;
				Global.ucakTutarCur =  wspanPriceCheckParsArray
						.get(0).getBody_araSorgu_ticketAriline_cur();

				/**
				 * Devam butonuna dokunulma sirasinda isim listesi ekranina gecer. 
				 * */
				wspan_pricecheck_continue_btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {		
						// On tap, the first result is kept in Global and also saved as JSON before
						// NameListActivity is started with an empty bundle.
						Global.wspanPriceCheck = wspanPriceCheckParsArray.get(0);
						Gson gsonWspanPriceCheck = new Gson();
						String strWspanPriceCheck = gsonWspanPriceCheck.toJson(wspanPriceCheckParsArray.get(0));
						writeWspanPriceCheckShared(strWspanPriceCheck);
						Bundle bnd = new Bundle();
						Intent intent = new Intent(PriceCheckActivity.this,NameListActivity.class);
						intent.putExtras(bnd);
						startActivityForResult(intent,ISIM_LIST_CODE);
					}
					/**
					 * Fiyat dogrulama sonucunu SharedPreferences'a
					 * JSON olarak yazar.
					 * */
					private void writeWspanPriceCheckShared(String strWspanPriceCheck) {
						// commit writes synchronously, so the JSON is stored before
						// startActivityForResult runs.
						SharedPreferences spwp = getSharedPreferences("WspanPriceCheck",MODE_PRIVATE);
						SharedPreferences.Editor edt = spwp.edit();
						edt.putString("WspanPriceCheck_k", strWspanPriceCheck);
						edt.commit();
					}
				});//ISIM LISTESI BUTON EVENT



			}
		}
	}	



}
