/*
 * Shows flight search results for one route and date pair. onCreate takes the search from the
 * intent extras, saves it as the last search and starts BaglanAsync. Off the UI thread that task
 * sends a usage report and the search request, then parses the XML reply with SAX into either
 * international itineraries or domestic outbound and return lists. On the UI thread, onPostExecute
 * shows any error text, loadData filters the parsed lists by route module and leg count, and
 * myExpandableAdapter draws one header per itinerary and one child row per leg. The day buttons
 * move a date and rerun the task; a row click fills Global and SharedPreferences before the next
 * screen opens.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltabex.anitur.util.XLog;
import com.flurry.android.FlurryAgent;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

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
 * The work is split between the UI thread (onCreate, the button listeners, onPostExecute and the
 * adapter) and the background thread of BaglanAsync. Both sides share state through the fields
 * below rather than through parameters. The AdListener callbacks at the end of the class are all
 * empty.
 */
public class UcusSecActivity extends Activity implements AdListener {

	/**
	 * Shared by callPostService and callMailService. Each call overwrites xmlStr with its own
	 * request text. The mail call runs first in doInBackground, so after a run xmlStr holds the
	 * search body.
	 */
	String xmlAddress;
	String xmlStr;

	LinearLayout main_banner = null;
	/**
	 * Label and text views for the error code (msg1) and the error message (msg2) of a reply. They
	 * are looked up again in every onPostExecute, so they stay null until the first search
	 * returns.
	 */
	TextView msgl1 = null;
	TextView msgt1 = null;
	TextView msgl2 = null;
	TextView msgt2 = null;
	String hataMesaj1 = null;
	String hataMesaj2 = null;

	Button geriDonus = null;

	/**
	 * Search parameters from the intent extras. Both dates use dd/MM/yyyy, the pattern the
	 * day-shift buttons parse and write back. nereden and nereye need at least three characters,
	 * because only their first three are sent and shown. The passenger counts travel to the server
	 * as text.
	 */
	String tekGidisdonus = null;
	String nereden = null;
	String nereye = null;
	String gidisTarihi = null;
	String donusTarihi = null;
	String adtPax = null;
	String cnnPax = null;
	String infPax = null;
	String srcPax = null;
	String stuPax = null;
	String milPax = null;

	/**
	 * Upper limit on the number of legs per direction that loadData keeps: 1 for a direct-only
	 * search and 9 otherwise. A round trip with one outbound and two return legs is kept with 9
	 * and dropped with 1.
	 */
	int ucusSayi = 0;
	
	TextView ucuslar = null;

	/**
	 * Header text and the two day-shift buttons for each direction. loadData hides the return set
	 * when a kept international itinerary has no return legs, and also whenever the reply is
	 * domestic.
	 */
	TextView gidis = null;
	Button gidis_sonraki_tarih_btn = null;
	Button gidis_onceki_tarih_btn = null;
	TextView donus = null;
	Button donus_sonraki_tarih_btn = null;
	Button donus_onceki_tarih_btn = null;

	/**
	 * Leg counts shared by loadData, getGroupView, getChildView and the row click handler. Each
	 * writer overwrites them with the counts of the itinerary it last looked at, so a reader gets
	 * the value left by the most recent writer, not a value tied to its own row.
	 */
	int gidisUcusSayi = 0;
	int donusUcusSayi = 0;

	/**
	 * The general block of the parsed reply. Element 0 holds the system type, which decides both
	 * the parser used and the path the click handler takes.
	 */
	ArrayList<UcusGen> ucusGenArray = null;

	/**
	 * Lists ending in Tum hold everything the parser produced. The lists without that suffix hold
	 * what loadData kept, and the adapter indexes them by group position.
	 */
	ArrayList<UcusDis> ucusDisTumArray = null;
	ArrayList<UcusDis> ucusDisArray = null;

	ArrayList<UcusIc> ucusIcGidisTumArray = null;
	ArrayList<UcusIc> ucusIcGidisArray = null;
	ArrayList<UcusIc> ucusIcDonusTumArray = null;
	ArrayList<UcusIc> ucusIcDonusArray = null;

	/**
	 * Scratch values used to build the text of one row. getChildView clears them on entry, and
	 * both view methods overwrite them for each leg.
	 */
	String saat = null;
	String dakika = null;
	String airportCode = null;
	String city = null;
	String terminal = null;

	String tarihTmp = null;
	/**
	 * Parts of the most recent leg date after splitting on '|'. The rows show element 1.
	 */
	String[] tarihPars = null;

	/**
	 * Localized texts read once in onCreate. The dialog, the two headers and the list rows use
	 * them.
	 */
	String msgYukleniyor = null;
	String msgLutfenbekleyin = null;
	String msgGidis = null;
	String msgDonus = null;
	String msgGidisRow = null;
	String msgDonusRow = null;
	String msgDirekt = null;
	String msgAktarma = null;
	String msgBirdenFazlaHavayolu = null;

	Double totalFareWithService = 0.0;

	/**
	 * The dialog of the most recent run. showdialog overwrites the field on each run;
	 * onPostExecute and onDestroy dismiss whatever it holds.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Group and child structure handed to the adapter and rebuilt by loadData on every run. Group
	 * i describes the same itinerary as element i of ucusDisArray or ucusIcGidisArray.
	 */
	private ArrayList<String> groups;
	private ArrayList<ArrayList<ArrayList<String>>> childs;
	private AdView adView;

	
	/**
	 * Flurry sessions open here and close in onStop, so a session covers the time the screen is
	 * visible rather than its whole life from onCreate to onDestroy.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// Flurry yeni bir session oluşturuyor.
		FlurryAgent.onStartSession(this, getString(R.string.flurry));
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Flurry session i sonlandırıyor.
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
	 * Reads the localized texts and the search, wires the buttons, saves the search and starts the
	 * first run. If the intent carries no extras, no view is wired and the search still starts,
	 * with every parameter null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ucak_ucussec);

		// getText returns a CharSequence. The cast works only while these resources are plain
		// strings with no styling.
		msgYukleniyor = (String) getText(R.string.yukleniyor_msg);
		msgLutfenbekleyin = (String) getText(R.string.lutfenbekleyin_msg);
		msgGidis = (String) getText(R.string.ucusSecActivity_gidis_msg);
		msgGidisRow = (String) getText(R.string.ucusSecActivity_gidis_row_msg);
		msgDonusRow = (String) getText(R.string.ucusSecActivity_donus_row_msg);
		msgDonus = (String) getText(R.string.ucusSecActivity_donus_msg);
		msgDirekt = (String) getText(R.string.ucusSecActivity_direkt_msg);
		msgAktarma = (String) getText(R.string.ucusSecActivity_aktarma_msg);
		msgBirdenFazlaHavayolu = (String) getText(R.string.ucusSecActivity_birdenFazlaHavayolu_msg);

		// A new empty list on every creation. The domestic click handler fills this list only
		// while it is empty, so that check starts over for each new instance of this screen.
		Global.ucusIcDonusListe = new ArrayList<UcusIc>();

		Bundle bnd = this.getIntent().getExtras();
		if (bnd != null) {
			// Tek yön mü?
			tekGidisdonus = bnd.getString("tekGidisdonusKey");

			// Nereden, nereye, gidiş dönüş tarihi, pax sayıları
			nereden = bnd.getString("neredenKey");
			nereye = bnd.getString("nereyeKey");
			gidisTarihi = bnd.getString("gidisTarihKey");
			// The outbound date as first received is published through Global. Later day shifts
			// change gidisTarihi but leave this value as it is.
			Global.ilkUcusTarihi = gidisTarihi;
			donusTarihi = bnd.getString("donusTarihKey");
			adtPax = bnd.getString("adtPaxKey");
			cnnPax = bnd.getString("cnnPaxKey");
			infPax = bnd.getString("infPaxKey");
			srcPax = bnd.getString("srcPaxKey");
			stuPax = bnd.getString("stuPaxKey");
			milPax = bnd.getString("milPaxKey");

			// Direkt uçuş mu? Sadece aktarmasız uçuşları listelemek için ucus sayısı sınırla..
			if (bnd.getString("direktKey").toString().equals("D")) {
				ucusSayi = 1;
			} else {
				ucusSayi = 9;
			}

			// The header shows the first three characters of each place around the date. A place
			// text shorter than three characters throws here.
			gidis = (TextView) findViewById(R.id.ucussec_gidis_tv);
			gidis.setText(msgGidis + nereden.substring(0, 3) + " " + gidisTarihi + " " + nereye.substring(0, 3));
			gidis_onceki_tarih_btn = (Button) findViewById(R.id.ucussec_gidis_oncekitarih_bt);
			gidis_sonraki_tarih_btn = (Button) findViewById(R.id.ucussec_gidis_sonrakitarih_bt);

			donus = (TextView) findViewById(R.id.ucussec_donus_tv);
			donus.setText(msgDonus + nereye.substring(0, 3) + " " + donusTarihi + " " + nereden.substring(0, 3));
			donus_onceki_tarih_btn = (Button) findViewById(R.id.ucussec_donus_oncekitarih_bt);
			donus_sonraki_tarih_btn = (Button) findViewById(R.id.ucussec_donus_sonrakitarih_bt);
			
			geriDonus = (Button)findViewById(R.id.ucussec_header_back_bg);
			// The back control only finishes this activity. A run already in progress still
			// completes, and onDestroy dismisses its dialog.
			geriDonus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			// Son aramayı shared preferences ta yazıyoruz.
			writeLastSearchToShared();

			// Each of the four buttons moves one date by one day and reruns the whole search; the
			// other date is left unchanged. The search was saved to LASTSEARCH just above, so the
			// saved dates remain the ones from the intent even after the buttons move them.
			gidis_onceki_tarih_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String dt = gidisTarihi;
					// A new formatter per click. Parse and format use the same dd/MM/yyyy pattern,
					// so the stored text keeps its shape.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					Calendar c = Calendar.getInstance();
					Date tmpDt;
					// If parsing fails, the stack trace is printed and c keeps the current time.
					// The new date then becomes today minus one day.
					try {
						tmpDt = sdf.parse(dt);
						c.setTime(tmpDt);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Calendar.add rolls over month and year boundaries, so the first day of a
					// month minus one day gives the last day of the month before.
					c.add(Calendar.DATE, -1); // number of days to add
					gidisTarihi = sdf.format(c.getTime());

					// The header changes before the task starts, so it already shows the new date
					// while the dialog is up.
					gidis.setText(msgGidis + nereden.substring(0, 3) + " " + gidisTarihi + " "
							+ nereye.substring(0, 3));

					// An AsyncTask instance can run only once, so every click creates a new task.
					// The task rebuilds every list from the new reply.
					BaglanAsync baglanAsync = new BaglanAsync();
					baglanAsync.execute();
				}
			});

			gidis_sonraki_tarih_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String dt = gidisTarihi;
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					Calendar c = Calendar.getInstance();
					Date tmpDt;
					try {
						tmpDt = sdf.parse(dt);
						c.setTime(tmpDt);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Plus one day; the last day of a month becomes the first day of the next
					// month.
					c.add(Calendar.DATE, 1); // number of days to add
					gidisTarihi = sdf.format(c.getTime());

					gidis.setText(msgGidis + nereden.substring(0, 3) + " " + gidisTarihi + " "
							+ nereye.substring(0, 3));

					BaglanAsync baglanAsync = new BaglanAsync();
					baglanAsync.execute();
				}
			});

			// The return-date buttons do the same on donusTarihi. Their listeners stay set even
			// when loadData has hidden the buttons.
			donus_onceki_tarih_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String dt = donusTarihi;
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					Calendar c = Calendar.getInstance();
					Date tmpDt;
					try {
						tmpDt = sdf.parse(dt);
						c.setTime(tmpDt);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Minus one day on the return date, with the same rollover rules and the same
					// fallback to today if the text does not parse.
					c.add(Calendar.DATE, -1); // number of days to add
					donusTarihi = sdf.format(c.getTime());

					donus.setText(msgDonus + nereye.substring(0, 3) + " " + donusTarihi + " "
							+ nereden.substring(0, 3));

					BaglanAsync baglanAsync = new BaglanAsync();
					baglanAsync.execute();
				}
			});

			donus_sonraki_tarih_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String dt = donusTarihi;
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					Calendar c = Calendar.getInstance();
					Date tmpDt;
					try {
						tmpDt = sdf.parse(dt);
						c.setTime(tmpDt);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Plus one day on the return date; the header below then shows the new return
					// date before the rerun.
					c.add(Calendar.DATE, 1); // number of days to add
					donusTarihi = sdf.format(c.getTime());

					donus.setText(msgDonus + nereye.substring(0, 3) + " " + donusTarihi + " "
							+ nereden.substring(0, 3));

					BaglanAsync baglanAsync = new BaglanAsync();
					baglanAsync.execute();
				}
			});

		}

		// Starts the first search with the dates from the intent. This call runs even when the
		// intent had no extras.
		BaglanAsync baglanAsync = new BaglanAsync();
		baglanAsync.execute();
	}

	/**
	 * Called from onPreExecute on the UI thread. ProgressDialog.show creates and shows the dialog
	 * in one call, and the field keeps it so it can be dismissed later.
	 */
	public void showdialog() {
		progressDialog = ProgressDialog.show(UcusSecActivity.this, msgYukleniyor, msgLutfenbekleyin);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	/**
	 * Builds the yerDurum search request as a form body and posts it to Global.url. It returns the
	 * reply text on HTTP 200. On any other status, or on a protocol or I/O error, it returns null,
	 * and doInBackground treats that as an empty reply.
	 */
	public String callPostService() {

		String strResponse = null;

		// xmlAddress is read again from Global.url on every call.
		xmlAddress = Global.url.toString();
		// The body is one form parameter, xml, that holds the whole XML document, followed by a
		// second parameter, dil. Values from the search pass through xmlDeger, so '&' or '='
		// inside them cannot split the form. Values from Global are inserted as they are.
		xmlStr = "xml=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";
		xmlStr += "<xmlRequest>";
		xmlStr += "<head>";
		xmlStr += "<sistem>2</sistem>";
		xmlStr += "<device>1</device>";
		xmlStr += "<site>" + Global.site + "</site>";
		xmlStr += "<user>" + Global.user + "</user>";
		xmlStr += "<password>" + Global.password + "</password>";
		xmlStr += "<key></key>";
		xmlStr += "<sistemTur>" + Global.sistemTur + "</sistemTur>";
		xmlStr += "<oprKod>" + Global.oprKod + "</oprKod>";
		xmlStr += "<buroKod>" + Global.buroKod + "</buroKod>";
		xmlStr += "<kullKod>" + Global.kullKod + "</kullKod>";
		xmlStr += "<sayac></sayac>";
		xmlStr += "<iataKod></iataKod>";
		xmlStr += "<usrDirImg>domiImg/</usrDirImg>";
		xmlStr += "<width>900</width>";
		xmlStr += "<client>";
		// userLocation joins latitude, longitude and the build display text with '|'.
		xmlStr += "<userLocation>" + Global.lat + "|" + Global.lon + "|" + Global.osBuildDisplay + "</userLocation>";
		xmlStr += "</client>";
		xmlStr += "</head>";
		xmlStr += "<body>";
		xmlStr += "<adim>yerDurum</adim>";
		xmlStr += "<yapi>ucakModul</yapi>";
		xmlStr += "<modul>BOS</modul>";
		xmlStr += "<parametre>";
		xmlStr += "<iataPar>2</iataPar>";
		xmlStr += "<frmIslem>bos</frmIslem>";
		xmlStr += "<ucakModul>1</ucakModul>";
		// yon carries tekGidisdonus unchanged. callMailService treats the value 1 as the case that
		// has a return date.
		xmlStr += "<yon>" + xmlDeger(tekGidisdonus) + "</yon>";
		xmlStr += "<havaYolu></havaYolu>";
		xmlStr += "<nereden>" + xmlDeger(nereden.substring(0, 3)) + "</nereden>";
		xmlStr += "<nereye>" + xmlDeger(nereye.substring(0, 3)) + "</nereye>";
		xmlStr += "<tarihGidis>" + xmlDeger(gidisTarihi) + "</tarihGidis>";
		xmlStr += "<tarihDonus>" + xmlDeger(donusTarihi) + "</tarihDonus>";
		xmlStr += "<otelModul>0</otelModul>";
		xmlStr += "<otelIslem>null</otelIslem>";
		xmlStr += "<otel></otel>";
		xmlStr += "<otelAdet>12</otelAdet>";
		xmlStr += "<otelSirala>fiyatk2b</otelSirala>";
		xmlStr += "<tarihGiris></tarihGiris>";
		xmlStr += "<tarihCikis></tarihCikis>";
		xmlStr += "<geceSayisi></geceSayisi>";
		xmlStr += "<odaSayisi>1</odaSayisi>";
		// Three oda blocks are sent. The first carries all the passenger counts; the other two are
		// fixed at zero for every field.
		xmlStr += "<odaGrp>";
		xmlStr += "<oda>";
		xmlStr += "<yetiskin>" + xmlDeger(adtPax) + "</yetiskin>";
		xmlStr += "<cocuk>" + xmlDeger(cnnPax) + "</cocuk>";
		xmlStr += "<bebek>" + xmlDeger(infPax) + "</bebek>";
		xmlStr += "<yasli>" + xmlDeger(srcPax) + "</yasli>";
		xmlStr += "<ogrenci>" + xmlDeger(stuPax) + "</ogrenci>";
		xmlStr += "<asker>" + xmlDeger(milPax) + "</asker>";
		xmlStr += "</oda>";
		xmlStr += "<oda>";
		xmlStr += "<yetiskin>0</yetiskin>";
		xmlStr += "<cocuk>0</cocuk>";
		xmlStr += "<bebek>0</bebek>";
		xmlStr += "<yasli>0</yasli>";
		xmlStr += "<ogrenci>0</ogrenci>";
		xmlStr += "<asker>0</asker>";
		xmlStr += "</oda>";
		xmlStr += "<oda>";
		xmlStr += "<yetiskin>0</yetiskin>";
		xmlStr += "<cocuk>0</cocuk>";
		xmlStr += "<bebek>0</bebek>";
		xmlStr += "<yasli>0</yasli>";
		xmlStr += "<ogrenci>0</ogrenci>";
		xmlStr += "<asker>0</asker>";
		xmlStr += "</oda>";
		xmlStr += "</odaGrp>";
		xmlStr += "<isFareCIP>false</isFareCIP>";
		xmlStr += "</parametre>";
		xmlStr += "</body>";
		xmlStr += "</xmlRequest>***&dil=tr";

		HttpClient httpclient = new DefaultHttpClient();
		// convertUTF8 only turns spaces into %20, so apart from spaces the address must already be
		// a valid URI for HttpPost.
		HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));

		try {
			// The entity turns the body into UTF-8 bytes.
			StringEntity se = new StringEntity(xmlStr, "UTF-8");

			httppost.setEntity(se);
			
			// se is the same object already set on httppost, so setting its type afterwards still
			// takes effect. The explicit header carries the same type.
			se.setContentType("application/x-www-form-urlencoded");
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");

			// A blocking network call. It must run off the UI thread, as it does inside
			// doInBackground.
			HttpResponse httpresponse = httpclient.execute(httppost);

			// Checking response
			if (httpresponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString(resEntity);
				
				// A successful reply is also kept in the ucussec_response preferences file and
				// overwritten on each run. commit writes synchronously, still on the background
				// thread.
				SharedPreferences prefs2 = getSharedPreferences("ucussec_response", MODE_PRIVATE);
				SharedPreferences.Editor edit2 = prefs2.edit();
				edit2.putString("", strResponse);
				edit2.commit();
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		// null here means a non-200 status, a protocol error or an I/O error; the caller cannot
		// tell these apart.
		return strResponse;

	}

	/**
	 * Sends a report of this search, with device and location details from Global, as argv[n]
	 * parameters to Global.maiUcusAralUrl. The same text goes both into the URL and into the body.
	 * The reply is returned, but doInBackground drops it. Failures are swallowed, and a non-200
	 * status is only logged.
	 */
	public String callMailService() {

		String strResponse = null;

		String mailGonder = Global.maiUcusAralUrl.toString();
		
		// argv[3] is the office code followed by " ANDROID". argv[4] and argv[5] are the
		// three-character place codes, and argv[6] is the outbound date.
		xmlStr = "argv[1]=userx&argv[2]=1&argv[3]=" + Global.buroKod + " ANDROID&argv[4]=" 
		+ nereden.substring(0, 3) + "&argv[5]=" + nereye.substring(0, 3) + "&argv[6]=" + gidisTarihi;
		// tekGidisdonus must be non-null here. Only the value 1 adds the return date; any other
		// value sends "-". None of these values is escaped; convertUTF8 later changes only their
		// spaces.
		if (tekGidisdonus.equals("1")) {
			xmlStr += "&argv[7]=" + donusTarihi;
		} else {
			xmlStr += "&argv[7]=-";
		}
		xmlStr += "&argv[8]=-&argv[9]=" + adtPax + "&argv[10]=" + cnnPax + "&argv[11]=" + infPax
		+ "&argv[12]=" + srcPax + "&argv[13]=" + stuPax + "&argv[14]=" + milPax
		+ "&argv[15]=" + Global.LocationProvider.toString()
		+ "&argv[16]=" + Global.lat + "&argv[17]=" + Global.lon
		+ "&argv[18]=" + Global.adresLine + "&argv[19]=" + Global.postCode + "&argv[20]=" + Global.countryName
		+ "&argv[21]=" + Global.osBuildBrand + "&argv[22]=" + Global.osBuildModel + "&argv[23]=" + Global.osBuildSerial
		+ "&argv[24]=" + Global.osBuildDisplay + "&argv[25]=" + Global.osBuildFingerPrint
		+ "&argv[26]=" + Global.dispWidth + "&argv[27]=" + Global.dispHeight
		+ "&argv[28]=support@mail.example&argv[29]=user2@mail.example";

		// The argv text is appended directly to the address, so the address must already end where
		// a parameter list can start.
		mailGonder += xmlStr;

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(convertUTF8(mailGonder));

		try {
			// Logs the full address, with every argv value, at error level through XLog.
			XLog.e("Post Address", convertUTF8(mailGonder));
			StringEntity se = new StringEntity(xmlStr, "UTF-8");

			httppost.setEntity(se);
			
			se.setContentType("application/x-www-form-urlencoded");
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");

			HttpResponse httpresponse = httpclient.execute(httppost);

			// Checking response
			if (httpresponse.getStatusLine().getStatusCode() == 200) {
				HttpEntity resEntity = httpresponse.getEntity();
				strResponse = EntityUtils.toString(resEntity);
			} else {
				XLog.e("Error", "D\ufffdn\ufffd\ufffd Yok");
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		return strResponse;

	}

	/**
	 * Runs on the UI thread in onPostExecute, after the parse. It replaces groups, childs and the
	 * three filtered lists, then appends each parsed itinerary that passes the filters. Because
	 * all three are appended together, groups.get(i), childs.get(i) and element i of the filtered
	 * list describe the same itinerary. It also hides the return controls when needed and sets
	 * Global.sonUcusTarihi to the date of the last direction travelled.
	 */
	private void loadData() {

		groups = new ArrayList<String>();
		childs = new ArrayList<ArrayList<ArrayList<String>>>();
		ucusDisArray = new ArrayList<UcusDis>();
		ucusIcGidisArray = new ArrayList<UcusIc>();
		ucusIcDonusArray = new ArrayList<UcusIc>();

		// Position of the next group. It advances only when an itinerary is kept, so skipped
		// itineraries leave no gap between group positions.
		int groupIndex = 0;

		for (int i = 0; i < ucusDisTumArray.size(); i++) {
			// An error code on the first record marks the whole reply as an error, and nothing
			// from it is listed. The check reads element 0 on every pass.
			if (ucusDisTumArray.get(0).getBody_err_kod() != null) {
				break;
			}

			// modul F, L, S, T, B veya P ise uçuşları gösterme.
			if ((ucusDisTumArray.get(i).getBody_route_routeModule().equals("F")) ||
					(ucusDisTumArray.get(i).getBody_route_routeModule().equals("L")) ||
					(ucusDisTumArray.get(i).getBody_route_routeModule().equals("S")) ||
					(ucusDisTumArray.get(i).getBody_route_routeModule().equals("T")) ||
					(ucusDisTumArray.get(i).getBody_route_routeModule().equals("B")) ||
					(ucusDisTumArray.get(i).getBody_route_routeModule().equals("P"))) {
				continue;
			}

			// Leg counts per direction for this itinerary. It is kept only if both are within
			// ucusSayi. With ucusSayi 1, counts 1 and 0 (one way) pass, while counts 2 and 1 fail.
			gidisUcusSayi = ucusDisTumArray.get(i).getBody_route_flights_departure_flight_airLine_code().size();
			donusUcusSayi = ucusDisTumArray.get(i).getBody_route_flights_return_flight_airLine_code().size();
			if ((gidisUcusSayi <= ucusSayi) && (donusUcusSayi <= ucusSayi)) {
				ucusDisArray.add(ucusDisTumArray.get(i));

				// Add Group Items
				groups.add(ucusDisTumArray.get(i).getBody_route_fares_currency());

				// Add Child Items
				for (int j = 0; j < gidisUcusSayi; j++) {
					// A kept group gets one child per departure leg plus one per return leg.
					// getChildView maps positions below the departure count to departure legs and
					// the rest to return legs. Each pass also appends to childs itself, so
					// childs.get(groupIndex) exists when it is read. getChildView takes its data
					// from ucusDisArray; childs only decides how many rows each group has.
					childs.add(new ArrayList<ArrayList<String>>());
					childs.get(groupIndex).add(new ArrayList<String>());
					childs.get(groupIndex).get(j).add("Child Gidis");
				}

				for (int j = 0; j < donusUcusSayi; j++) {
					childs.add(new ArrayList<ArrayList<String>>());
					childs.get(groupIndex).add(new ArrayList<String>());
					childs.get(groupIndex).get(j).add("Child Donus");
				}

				// One kept itinerary without return legs is enough to hide the return header and
				// buttons. Global.sonUcusTarihi ends with the value set for the last itinerary
				// kept.
				if (donusUcusSayi < 1) {
					donus.setVisibility(View.GONE);
					donus_onceki_tarih_btn.setVisibility(View.GONE);
					donus_sonraki_tarih_btn.setVisibility(View.GONE);

					Global.sonUcusTarihi = gidisTarihi;
				} else {
					Global.sonUcusTarihi = donusTarihi;
				}

				groupIndex = groupIndex + 1;
			}

		}

		// Group positions start again at 0 for the domestic lists. doInBackground runs only one of
		// the two detail parsers, so a reply fills either the international list or the domestic
		// lists, never both.
		groupIndex = 0;

		for (int i = 0; i < ucusIcGidisTumArray.size(); i++) {
			// Every domestic pass sets the outbound date as the last date and hides the return
			// controls, and this happens before the error check. One domestic record is therefore
			// enough for both.
			Global.sonUcusTarihi = gidisTarihi;
			donus.setVisibility(View.GONE);
			donus_onceki_tarih_btn.setVisibility(View.GONE);
			donus_sonraki_tarih_btn.setVisibility(View.GONE);
			if (ucusIcGidisTumArray.get(0).getBody_err_kod() != null) {
				break;
			}

			// Only outbound domestic itineraries become groups, each with one child row per leg.
			gidisUcusSayi = ucusIcGidisTumArray.get(i).getBody_ic_flights_flight_airLine_code().size();
			if (gidisUcusSayi <= ucusSayi) {
				ucusIcGidisArray.add(ucusIcGidisTumArray.get(i));

				// Add Group Items
				groups.add(ucusIcGidisTumArray.get(i).getBody_ic_fares_currency());

				// Add Child Items
				for (int j = 0; j < gidisUcusSayi; j++) {
					childs.add(new ArrayList<ArrayList<String>>());
					childs.get(groupIndex).add(new ArrayList<String>());
					childs.get(groupIndex).get(j).add("Child Gidis");
				}

				groupIndex = groupIndex + 1;
			}

		}

		// Domestic return options create no groups. They are only filtered by leg count here and
		// handed to the next screen when an outbound row is clicked. Any return entry moves
		// Global.sonUcusTarihi to the return date.
		for (int i = 0; i < ucusIcDonusTumArray.size(); i++) {
			Global.sonUcusTarihi = donusTarihi;
			if (ucusIcDonusTumArray.get(0).getBody_err_kod() != null) {
				break;
			}

			// This loop leaves donusUcusSayi at the leg count of the last return entry. The row
			// click handler later reads that value to choose the next screen.
			donusUcusSayi = ucusIcDonusTumArray.get(i).getBody_ic_flights_flight_airLine_code().size();
			if (donusUcusSayi <= ucusSayi) {
				ucusIcDonusArray.add(ucusIcDonusTumArray.get(i));
			}

		}

	}

	/**
	 * One search run. onPreExecute shows the dialog on the UI thread, doInBackground does the
	 * network work and the parsing, and onPostExecute shows any errors and builds the list.
	 * Callers pass no parameters, and no progress is published.
	 */
	public class BaglanAsync extends AsyncTask<String, Integer, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showdialog();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected Void doInBackground(String... params) {

			// The report is sent before the search, and its result is dropped. The search waits
			// until the report call finishes or fails.
			callMailService();
			
			String result = callPostService();
			// A null reply becomes empty text, which the SAX parse rejects. The exception is
			// caught and the lists stay empty, so the screen shows no groups.
			if (result == null) {
				result = "";
			}

			// Drops anything before the first '<', such as leading blank lines, so the parser
			// starts at the XML. For example, "\n\n<?xml ..." is cut from index 2. If there is no
			// '<' at all, the text is kept and the parse fails.
			int xmlBaslangic = result.indexOf("<");
			if (xmlBaslangic >= 0) {
				result = result.substring(xmlBaslangic);
			}
			
			// All lists are recreated on every run so results for a shifted date never mix with
			// earlier ones. The filtered lists that the shown adapter reads are recreated by
			// loadData on the UI thread, so they stay as they are until the new adapter is set.
			ucusGenArray = new ArrayList<UcusGen>();
			
			ucusDisTumArray = new ArrayList<UcusDis>();

			ucusIcGidisTumArray = new ArrayList<UcusIc>();
			ucusIcDonusTumArray = new ArrayList<UcusIc>();
			
			try {
				// One XMLReader serves every pass. Setting a new content handler before each parse
				// sends the same text to a different parser.
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				UcusGenParser ucusGenParser = new UcusGenParser();
				xr.setContentHandler(ucusGenParser);

				// Uçuş bilgilerini parse edip, arrayliste atıyoruz.
				InputSource isGen = new InputSource();
				// Each pass needs its own InputSource and StringReader, because a reader is used
				// up by one parse.
				isGen.setCharacterStream(new StringReader(result));
				xr.parse(isGen);

				ArrayList<UcusGen> itemsGenList = ucusGenParser.getUcusGenListesiList();
				
				ucusGenArray.addAll(itemsGenList);
				
				// The system value of element 0 decides the shape of the data. international fills
				// ucusDisTumArray, and domestic fills the outbound and return lists. Any other
				// value leaves them empty. If the general parse produced nothing, get(0) throws
				// and the catch leaves everything empty.
				if (ucusGenArray.get(0).getBody_system().equals("international")) {
					UcusSecParser ucusSecParser = new UcusSecParser();
					xr.setContentHandler(ucusSecParser);
					
					// Uçuş bilgilerini parse edip, arrayliste atıyoruz.
					InputSource isSec = new InputSource();
					isSec.setCharacterStream(new StringReader(result));
					xr.parse(isSec);
					
					ArrayList<UcusDis> itemsList = ucusSecParser.getUcusDisListesiList();
					ucusDisTumArray.addAll(itemsList);
					
				} else if (ucusGenArray.get(0).getBody_system().equals("domestic")) {
					UcusIcParser ucusIcParser = new UcusIcParser();
					xr.setContentHandler(ucusIcParser);
					
					// Uçuş bilgilerini parse edip, arrayliste atıyoruz.
					InputSource isIc = new InputSource();
					isIc.setCharacterStream(new StringReader(result));
					xr.parse(isIc);

					ArrayList<UcusIc> itemsIcListGidis = ucusIcParser.getucusIcGidisListesiList();
					ucusIcGidisTumArray.addAll(itemsIcListGidis);
					ArrayList<UcusIc> itemsIcListDonus = ucusIcParser.getucusIcDonusListesiList();
					ucusIcDonusTumArray.addAll(itemsIcListDonus);
					
				}
			} catch (Exception e) {
			}
			// Exceptions from parsing or from reading element 0 end the work silently. The lists
			// then keep whatever was added before the failure.
			return null;
		}

		/**
		 * Runs on the UI thread. The error views depend only on the first international record. A
		 * non-empty code or message is shown with its label. A missing record or a null value
		 * hides them through the catch. An empty value leaves their visibility as it was.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressDialog.dismiss();

			msgl1 = (TextView) findViewById(R.id.ucussec_msg1_label_tv);
			msgt1 = (TextView) findViewById(R.id.ucussec_msg1_tv);
			msgl2 = (TextView) findViewById(R.id.ucussec_msg2_label_tv);
			msgt2 = (TextView) findViewById(R.id.ucussec_msg2_tv);

			try {
				if (ucusDisTumArray.get(0).getBody_err_kod().length() > 0) {
					msgt1.setText(ucusDisTumArray.get(0).getBody_err_kod());
					msgt1.setVisibility(View.VISIBLE);
					msgl1.setVisibility(View.VISIBLE);
				}

				// Logged only when the lines above ran without an exception.
				XLog.d("msg1=", ucusDisTumArray.get(0).getBody_err_kod());
			} catch (Exception e) {
				msgt1.setVisibility(View.GONE);
				msgl1.setVisibility(View.GONE);
			}

			try {
				if (ucusDisTumArray.get(0).getBody_err_msj().length() > 0) {
					msgt2.setText(ucusDisTumArray.get(0).getBody_err_msj());
					msgt2.setVisibility(View.VISIBLE);
					msgl2.setVisibility(View.VISIBLE);
				}

				XLog.d("msg2=", ucusDisTumArray.get(0).getBody_err_msj());
			} catch (Exception e) {
				msgt2.setVisibility(View.GONE);
				msgl2.setVisibility(View.GONE);
			}

			// Setting a new adapter on each run collapses any expanded group and redraws the list
			// from the new data.
			ExpandableListView l = (ExpandableListView) findViewById(R.id.ExpandableListView01);

			loadData();
			// loadData must run before this line, because the adapter takes groups and childs as
			// they are at this moment.
			myExpandableAdapter adapter = new myExpandableAdapter(UcusSecActivity.this, groups, childs);
			l.setAdapter(adapter);

		}

	}

	/**
	 * Saves the search from the intent to the LASTSEARCH preferences file. commit writes
	 * synchronously, and a null value removes its key. It is called once in onCreate, so later day
	 * shifts are not saved.
	 */
	private void writeLastSearchToShared() {
		SharedPreferences sp = getSharedPreferences("LASTSEARCH", MODE_PRIVATE);
		SharedPreferences.Editor edt = sp.edit();
		edt.putString("tekGidisdonus", tekGidisdonus);
		edt.putString("nereden", nereden);
		edt.putString("nereye", nereye);
		edt.putString("gidisTarihi", gidisTarihi);
		edt.putString("donusTarihi", donusTarihi);
		edt.putString("adtPax", adtPax);
		edt.putString("cnnPax", cnnPax);
		edt.putString("infPax", infPax);
		edt.putString("srcPax", srcPax);
		edt.putString("stuPax", stuPax);
		edt.putString("milPax", milPax);
		edt.commit();
	}

	/**
	 * Each field value is HTML-escaped first, then URL-encoded, because the XML travels inside a
	 * form-urlencoded body where a raw '&' would start a new parameter. Example: "A&B" becomes
	 * "A&amp;B" and then "A%26amp%3BB"; form decoding restores "A&amp;B", which is valid inside
	 * the XML. A null value is sent as the text "null".
	 */
	private String xmlDeger(String s) {
		if (s == null) {
			return "null";
		}
		String encoded = TextUtils.htmlEncode(s);
		try {
			return URLEncoder.encode(encoded, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return encoded;
		}
	}

	/**
	 * Replaces each space with %20 and copies every other character unchanged; no other percent
	 * encoding is done. For example, "a b&c" becomes "a%20b&c". An empty string gives an empty
	 * string, and null throws.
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
		return sbuf.toString();
	}

	/**
	 * Draws the activity's filtered lists. The group and child counts come from groups and
	 * children. getGroupView and getChildView read the itinerary data from ucusDisArray or
	 * ucusIcGidisArray by group position. Both view methods also write the activity's shared leg
	 * counters and scratch fields.
	 */
	public class myExpandableAdapter extends BaseExpandableListAdapter {

		private Context context;
		private ArrayList<String> groups;
		private ArrayList<ArrayList<ArrayList<String>>> children;

		/**
		 * Keeps references, not copies. children is taken from the activity's childs field, which
		 * onPostExecute also passes in as inChildren.
		 */
		public myExpandableAdapter(Context context, ArrayList<String> inGroups,
				ArrayList<ArrayList<ArrayList<String>>> inChildren) {
			this.context = context;
			groups = inGroups;
			children = childs;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public ArrayList<String> getChild(int groupPosition, int childPosition) {
			return children.get(groupPosition).get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		} 

		/**
		 * Fills one leg row. For international data, positions below the group's departure leg
		 * count show departure legs and the rest show return legs. For domestic data, only
		 * departure legs carry data. The first row of each direction shows the direction label and
		 * the others hide it. Clicking any row of a group selects that whole itinerary.
		 */
		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {

			// Cleared for each row so that no value from another row carries over.
			saat = null;
			dakika = null;
			airportCode = null;
			city = null;
			terminal = null;

			// A recycled row view is reused as given, and its fields below are set again for the
			// current leg.
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.dis_listview_child, null);
			}

			LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.dis_listview_child_ana);

			// For international rows, the counters are recomputed for this group so that the split
			// at gidisUcusSayi matches this itinerary.
			if (ucusDisArray.size() > 0) {
				gidisUcusSayi = ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_airLine_code()
						.size();
				donusUcusSayi = ucusDisArray.get(groupPosition).getBody_route_flights_return_flight_airLine_code()
						.size();
				
				TextView dis_child_route_tv = (TextView) convertView.findViewById(R.id.dis_child_route_tv);
				TextView dis_child_date_tv = (TextView) convertView.findViewById(R.id.dis_child_date_tv);
				TextView dis_child_departure_tv = (TextView) convertView.findViewById(R.id.dis_child_departure_tv);
				TextView dis_child_arrival_tv = (TextView) convertView.findViewById(R.id.dis_child_arrival_tv);
				ImageView dis_child_airLine_code_iv = (ImageView) convertView.findViewById(R.id.dis_child_airLine_code_iv);
				TextView dis_child_airLine_code_tv = (TextView) convertView.findViewById(R.id.dis_child_airLine_code_tv);
				TextView dis_child_flightNumber_tv = (TextView) convertView.findViewById(R.id.dis_child_flightNumber_tv);
				TextView dis_child_flight_tv = (TextView) convertView.findViewById(R.id.dis_child_flight_tv);
				TextView dis_child_class_tv = (TextView) convertView.findViewById(R.id.dis_child_class_tv);
				TextView dis_child_meal_tv = (TextView) convertView.findViewById(R.id.dis_child_meal_tv);
				TextView dis_child_aircraft_tv = (TextView) convertView.findViewById(R.id.dis_child_aircraft_tv);			

				// For example, 2 departure legs and 1 return leg give positions 0 and 1 for
				// departure and position 2 for return index 0. Positions 0 and 2 carry the
				// direction labels.
				if (childPosition < gidisUcusSayi) { 
					if (childPosition == 0){
						dis_child_route_tv.setText(msgGidisRow);
						dis_child_route_tv.setVisibility(View.VISIBLE);
					} else {
						dis_child_route_tv.setVisibility(View.GONE);
					}
					// The date text must contain '|'. Element 1 after the split is shown, so "a|b"
					// shows "b", and text without '|' throws.
					tarihPars = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_departureDate().get(childPosition).toString()
							.split("\\|");
					dis_child_date_tv.setText(tarihPars[1]);
					// Times are HHmm text, so "0945" shows as "09:45". A time shorter than four
					// characters throws.
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_departureTime().get(childPosition)
							.substring(0, 2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_departureTime().get(childPosition)
							.substring(2, 4);
					airportCode = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_origin_code().get(childPosition).toString();
					city = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_origin_city().get(childPosition).toString();
					terminal = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_parameters_p1().get(childPosition).toString();
					// The terminal text gets its prefix only when it is present. An empty one
					// leaves just a trailing space in the line.
					if (!terminal.equals("")) {
						terminal = "Terminal " + terminal;
					}
					dis_child_departure_tv.setText(saat + ":" + dakika + " " + airportCode + " " + city + " "
							+ terminal);
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_arrivalTime().get(childPosition).substring(0,
									2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_arrivalTime().get(childPosition).substring(2,
									4);
					airportCode = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_destination_code().get(childPosition).toString();
					city = ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_destination_city()
							.get(childPosition).toString();
					terminal = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_parameters_p2().get(childPosition).toString();
					
					if (!terminal.equals("")) {
						terminal = "Terminal " + terminal;
					}
					
					dis_child_arrival_tv.setText(saat + ":" + dakika + " " + airportCode + " " + city + " "
							+ terminal);
					
					// The first two characters of the carrier code choose a bundled logo drawable,
					// and codes not listed get the unknown-carrier image. The chain compares in
					// order and stops at the first match.
					if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("TK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_tk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AJ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aj);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("KK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("XQ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_xq);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aa);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ab);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AZ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_az);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("BA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ba);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("CO")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_co);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("DL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_dl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("HP")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_hp);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("IB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ib);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("KL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LG")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lg);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LH")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lh);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LX")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lx);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("MA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ma);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("NW")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_nw);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("OK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ok);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("OS")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_os);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("UA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ua);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("US")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_us);
					} else {
						dis_child_airLine_code_iv.setImageResource(R.drawable.bilinmeyenhavayolu);
					}
					dis_child_airLine_code_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(childPosition));
					dis_child_flightNumber_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_flightNumber().get(childPosition));
					dis_child_flight_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_name().get(childPosition));
					dis_child_class_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_fareClass().get(childPosition));
					dis_child_meal_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_mealType().get(childPosition));
					// A fixed marker text and pairs of pipe characters are removed from the
					// aircraft text before it is shown.
					dis_child_aircraft_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_Aircraft().get(childPosition).replace("Bulunamad\ufffd", "").replace("||", "").replace("|||", "").replace("||||", ""));
				} else {
					// Return legs index their lists by childPosition minus the departure leg
					// count. The label shows on the first return position.
					if (childPosition == gidisUcusSayi){
						dis_child_route_tv.setText(msgDonusRow);
						dis_child_route_tv.setVisibility(View.VISIBLE);
					} else {
						dis_child_route_tv.setVisibility(View.GONE);
					}
					tarihPars = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_departureDate()
							.get(childPosition - gidisUcusSayi).toString().split("\\|");
					dis_child_date_tv.setText(tarihPars[1]);
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_departureTime()
							.get(childPosition - gidisUcusSayi).substring(0, 2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_departureTime()
							.get(childPosition - gidisUcusSayi).substring(2, 4);
					airportCode = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_origin_code().get(childPosition - gidisUcusSayi)
							.toString();
					city = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_origin_city().get(childPosition - gidisUcusSayi).toString();
					terminal = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_parameters_p1().get(childPosition - gidisUcusSayi).toString();
					if (!terminal.equals("")) {
						terminal = "Terminal " + terminal;
					}	
					dis_child_departure_tv.setText(saat + ":" + dakika + " " + airportCode + " "
							+ city + " " + terminal);
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_arrivalTime().get(childPosition - gidisUcusSayi)
							.substring(0, 2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_arrivalTime().get(childPosition - gidisUcusSayi)
							.substring(2, 4);
					airportCode = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_destination_code().get(childPosition - gidisUcusSayi)
							.toString();
					city = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_destination_city().get(childPosition - gidisUcusSayi)
							.toString();
					terminal = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_parameters_p2().get(childPosition - gidisUcusSayi).toString();
					if (!terminal.equals("")) {
						terminal = "Terminal " + terminal;
					}
					dis_child_arrival_tv.setText(saat + ":" + dakika + " " + airportCode + " " + city + " "
							+ terminal);
					if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("TK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_tk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AJ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aj);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("KK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("XQ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_xq);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aa);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ab);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AZ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_az);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("BA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ba);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("CO")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_co);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("DL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_dl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("HP")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_hp);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("IB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ib);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("KL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("LG")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lg);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("LH")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lh);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("LX")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lx);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("MA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ma);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("NW")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_nw);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("OK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ok);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("OS")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_os);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("UA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ua);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi)
							.substring(0, 2).equals("US")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_us);
					} else {
						dis_child_airLine_code_iv.setImageResource(R.drawable.bilinmeyenhavayolu);
					}
					dis_child_airLine_code_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_code().get(childPosition - gidisUcusSayi));
					dis_child_flightNumber_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_flightNumber().get(childPosition - gidisUcusSayi));
					dis_child_flight_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_name().get(childPosition - gidisUcusSayi));
					dis_child_class_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_fareClass().get(childPosition - gidisUcusSayi));
					dis_child_meal_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_mealType().get(childPosition - gidisUcusSayi));
					dis_child_aircraft_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_Aircraft().get(childPosition - gidisUcusSayi)
							.replace("Bulunamad\ufffd", "").replace("||", "").replace("|||", "").replace("||||", ""));
				}
			}	

			// For domestic rows, a group has only departure legs, so its child count equals that
			// leg count, and the else branch below only sets the label.
			if (ucusIcGidisArray.size() > 0) {
				gidisUcusSayi = ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_code().size();
				
				TextView dis_child_ic_tv = (TextView) convertView.findViewById(R.id.dis_child_route_tv);
				TextView dis_child_date_tv = (TextView) convertView.findViewById(R.id.dis_child_date_tv);
				TextView dis_child_tv = (TextView) convertView.findViewById(R.id.dis_child_departure_tv);
				TextView dis_child_arrival_tv = (TextView) convertView.findViewById(R.id.dis_child_arrival_tv);
				ImageView dis_child_airLine_code_iv = (ImageView) convertView.findViewById(R.id.dis_child_airLine_code_iv);
				TextView dis_child_airLine_code_tv = (TextView) convertView.findViewById(R.id.dis_child_airLine_code_tv);
				TextView dis_child_flightNumber_tv = (TextView) convertView.findViewById(R.id.dis_child_flightNumber_tv);
				TextView dis_child_flight_tv = (TextView) convertView.findViewById(R.id.dis_child_flight_tv);
				TextView dis_child_class_tv = (TextView) convertView.findViewById(R.id.dis_child_class_tv);
				TextView dis_child_meal_tv = (TextView) convertView.findViewById(R.id.dis_child_meal_tv);
				TextView dis_child_meal_lbl_tv = (TextView) convertView.findViewById(R.id.dis_child_meal_lbl_tv);
				TextView dis_child_aircraft_tv = (TextView) convertView.findViewById(R.id.dis_child_aircraft_tv);
							
				if (childPosition < gidisUcusSayi) {
					if (childPosition == 0){
						dis_child_ic_tv.setText(msgGidisRow);
						dis_child_ic_tv.setVisibility(View.VISIBLE);
					} else { 
						dis_child_ic_tv.setVisibility(View.GONE);
					}
					tarihPars = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_departureDate().get(childPosition).toString().split("\\|");
					dis_child_date_tv.setText(tarihPars[1]);
					saat = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_departureTime().get(childPosition).substring(0, 2);
					dakika = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_departureTime().get(childPosition).substring(2, 4);
					airportCode = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_origin_code().get(childPosition).toString();
					city = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_origin_city().get(childPosition).toString();
					dis_child_tv.setText(saat + ":" + dakika + " " + airportCode + " " + city);
					saat = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_arrivalTime().get(childPosition).substring(0, 2);
					dakika = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_arrivalTime().get(childPosition).substring(2, 4);
					airportCode = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_destination_code().get(childPosition).toString();
					city = ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_destination_city()
							.get(childPosition).toString();
					dis_child_arrival_tv.setText(saat + ":" + dakika + " " + airportCode + " " + city);

					if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("TK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_tk);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AJ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aj);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("KK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kk);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("XQ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_xq);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_aa);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ab);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AZ")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_az);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("BA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ba);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("CO")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_co);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("AF")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("DL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_dl);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("HP")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_hp);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("IB")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ib);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("KL")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_kl);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LG")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lg);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LH")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lh);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("LX")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_lx);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("MA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ma);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("NW")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_nw);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("OK")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ok);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("OS")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_os);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("UA")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_ua);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition).substring(0, 2)
							.equals("US")) {
						dis_child_airLine_code_iv.setImageResource(R.drawable.airline_us);
					} else {
						dis_child_airLine_code_iv.setImageResource(R.drawable.bilinmeyenhavayolu);
					}
					dis_child_airLine_code_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(childPosition));
					dis_child_flightNumber_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_flightNumber().get(childPosition));
					dis_child_flight_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_name().get(childPosition));
					dis_child_class_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_fareClass().get(childPosition));
					dis_child_meal_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_mealType().get(childPosition));
					// Domestic rows blank the meal label text.
					dis_child_meal_lbl_tv.setText("");
					dis_child_aircraft_tv.setText(ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_Aircraft().get(childPosition).replace("Bulunamad\ufffd", "").replace("||", "").replace("|||", "").replace("||||", ""));
				} else {
					if (childPosition == gidisUcusSayi){
						dis_child_ic_tv.setText(msgDonusRow);
						dis_child_ic_tv.setVisibility(View.VISIBLE);
					} else {
						dis_child_ic_tv.setVisibility(View.GONE);
					}
				}

			}

			// A new listener is set on every bind and captures groupPosition, so a recycled view
			// selects the group it was last bound to.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// The reply has one general part, the same for every group.
					Global.ucusGen = ucusGenArray.get(0);
					// The general block is stored in Global and also, as Gson JSON, in the ucusGen
					// preferences file for the next screens.
					Gson gsonUcusGen = new Gson();
					String strUcusGenList = gsonUcusGen.toJson(ucusGenArray.get(0));
					writeUcusGenToShared(strUcusGenList);					
									
					// The two system checks are separate ifs, but at most one can match because
					// the value is a single string.
					if (ucusGenArray.get(0).getBody_system().equals("international")) {
						// International: the whole itinerary of this group goes to
						// PriceCheckActivity through Global.ucusDis and the ucusDis preferences
						// file. gonderenKey tells that screen where the call came from.
						Global.ucusDis = ucusDisArray.get(groupPosition);
						Gson gsonUcusDis = new Gson();
						String strUcusDisList = gsonUcusDis.toJson(ucusDisArray.get(groupPosition));
						writeUcusDisToShared(strUcusDisList);
						
						Bundle bnd = new Bundle();
						bnd.putString("gonderenKey", "Ucus Secildi");
						Intent intent = new Intent(UcusSecActivity.this, PriceCheckActivity.class);
						intent.putExtras(bnd);
						startActivity(intent);					
					} 
					
					if (ucusGenArray.get(0).getBody_system().equals("domestic")) {
						// Domestic: the chosen outbound itinerary goes to Global and, as JSON, to
						// the ucusIcg preferences file.
						Global.ucusIcGidis = ucusIcGidisArray.get(groupPosition);
						
						// Filled only while empty. onCreate gives this screen a new list, so after
						// the first domestic click it keeps those options until the screen is
						// created again.
						if (Global.ucusIcDonusListe.size() < 1) {
							Global.ucusIcDonusListe.addAll(ucusIcDonusArray);
						}
						
						Bundle bnd = new Bundle();
						bnd.putString("neredenKey", nereden);
						bnd.putString("nereyeKey", nereye);
						bnd.putString("gidisTarihKey", gidisTarihi);
						bnd.putString("donusTarihKey", donusTarihi);
						
						Gson gsonUcusIcG = new Gson();
						String strUcusIcListG = gsonUcusIcG.toJson(ucusIcGidisArray.get(groupPosition));
						writeUcusIcgToShared(strUcusIcListG);
						// Removes a stored return choice and stored payment options, so the next
						// screens do not pick up values from an earlier selection.
						writeUcusIcdToSharedSil();
						writeUcakOdeSartlariToSharedSil();

						// donusUcusSayi is the shared counter last written by loadData's domestic
						// return loop. Above zero, the return-flight screen opens with every
						// filtered return option as JSON in ucusIcdH. Otherwise Global.ucusIcDonus
						// is cleared and the price check opens for the outbound flight alone.
						if (donusUcusSayi > 0) {
							
							Gson gsonUcusIcD = new Gson();
							String strUcusIcListD = gsonUcusIcD.toJson(ucusIcDonusArray);
							writeUcusIcdToShared(strUcusIcListD);
							
							Intent intent = new Intent(UcusSecActivity.this, UcusSecIcDonusActivity.class);
							intent.putExtras(bnd);
							startActivity(intent);							
							
						} else {
							Global.ucusIcDonus = null;
							Intent intent = new Intent(UcusSecActivity.this, IchatPriceCheckActivity.class);
							intent.putExtras(bnd);
							startActivity(intent);												
						}
					}					
				}
				
				// Each helper writes or removes one key with commit. commit writes synchronously
				// on the UI thread before the next screen starts.
				private void writeUcusGenToShared(String strUcusGenList) {
					SharedPreferences sp = getSharedPreferences("ucusGen", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.putString("ucusGen_k", strUcusGenList);
					edt.commit();
			}
				
				private void writeUcusDisToShared(String strUcusDisList) {
					SharedPreferences sp = getSharedPreferences("ucusDis", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.putString("ucusDis_k", strUcusDisList);
					edt.commit();
				}
				
				private void writeUcusIcgToShared(String strUcusIcListG) {
					SharedPreferences sp = getSharedPreferences("ucusIcg", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.putString("ucusIcg_k", strUcusIcListG);
					edt.commit();
				}
				
				private void writeUcusIcdToShared(String strUcusIcListD) {
					SharedPreferences sp = getSharedPreferences("ucusIcdH", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.putString("ucusIcdH_k", strUcusIcListD);
					edt.commit();
				}	
	
				private void writeUcusIcdToSharedSil() {
					SharedPreferences sp = getSharedPreferences("ucusIcd", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.remove("ucusIcd_k");
					edt.commit();
				}
				
				private void writeUcakOdeSartlariToSharedSil() {
					SharedPreferences sp = getSharedPreferences("ucakodemesecenekleri", MODE_PRIVATE);
					SharedPreferences.Editor edt = sp.edit();
					edt.remove("ucakodemesecenekleri_k");
					edt.commit();
				}
				
			});

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// One child per leg, as built by loadData.
			return children.get(groupPosition).size();
		}

		@Override
		public String getGroup(int groupPosition) {
			// Group data is the currency text. getGroupView does not read it and takes its values
			// from the itinerary lists instead.
			return groups.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return groups.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Fills the header of one itinerary. It shows the total fare and currency, and either one
		 * carrier logo and name or a mixed-carrier image. For each direction it shows the first
		 * origin and departure time, the last destination and arrival time, and the number of
		 * connections.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			ImageView flight_int_row_airLine_code_iv;
			TextView flight_int_row_airLine_code_tv;
			TextView flight_int_row_airLine_name_tv;
			TextView flight_int_row_fares_currency;
			TextView flight_int_row_fares_totalFare;
			String ilkHavayoluGidis = null;
			String ilkHavayoluDonus = null;
			String sonrakiHavayoluGidis;
			String sonrakiHavayoluDonus;
			Boolean farkliHavayolu;

			if (ucusDisArray.size() > 0) {

				gidisUcusSayi = ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_airLine_code()
						.size();
				donusUcusSayi = ucusDisArray.get(groupPosition).getBody_route_flights_return_flight_airLine_code()
						.size();

				if (convertView == null) {
					LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = infalInflater.inflate(R.layout.dis_listview_group, null);
				}

				// Becomes true when any two neighbouring outbound legs have different carrier
				// codes. For example, with codes TK, TK, AJ: i=0 compares TK with TK, then i=1
				// compares TK with AJ and stops with true. The last leg is compared with itself.
				farkliHavayolu = false;

				for (int i = 0; i < gidisUcusSayi; i++) {
					ilkHavayoluGidis = ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(i);
					if (i == gidisUcusSayi - 1) {
						sonrakiHavayoluGidis = ilkHavayoluGidis;
					} else {
						sonrakiHavayoluGidis = ucusDisArray.get(groupPosition)
								.getBody_route_flights_departure_flight_airLine_code().get(i + 1);
					}
					if (ilkHavayoluGidis.compareTo(sonrakiHavayoluGidis) != 0) {
						farkliHavayolu = true;
						break;
					}
				}

				// Return legs are checked only if the outbound used one carrier. After the loop,
				// the last outbound code is compared with the last return code checked, so one
				// carrier out and another back also counts as mixed.
				if ((!farkliHavayolu) && (donusUcusSayi > 0)) {
					for (int i = 0; i < donusUcusSayi; i++) {
						ilkHavayoluDonus = ucusDisArray.get(groupPosition)
								.getBody_route_flights_return_flight_airLine_code().get(i);
						if (i == donusUcusSayi - 1) {
							sonrakiHavayoluDonus = ilkHavayoluDonus;
						} else {
							sonrakiHavayoluDonus = ucusDisArray.get(groupPosition)
									.getBody_route_flights_return_flight_airLine_code().get(i + 1);
						}
						if (ilkHavayoluDonus.compareTo(sonrakiHavayoluDonus) != 0) {
							farkliHavayolu = true;
							break;
						}
					}
					if (ilkHavayoluGidis.compareTo(ilkHavayoluDonus) != 0) {
						farkliHavayolu = true;
					}
				}

				flight_int_row_fares_totalFare = (TextView) convertView
						.findViewById(R.id.flight_int_row_fares_totalFare_tv);
				flight_int_row_fares_currency = (TextView) convertView
						.findViewById(R.id.flight_int_row_fares_currency_tv);

				flight_int_row_airLine_code_iv = (ImageView) convertView
						.findViewById(R.id.flight_int_row_airLine_code_iv);
				flight_int_row_airLine_code_tv = (TextView) convertView
						.findViewById(R.id.flight_int_row_airLine_code_tv);
				flight_int_row_airLine_name_tv = (TextView) convertView
						.findViewById(R.id.flight_int_row_airLine_name_tv);

				TextView flight_int_row_dp_origin_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_origin_code_tv);
				TextView flight_int_row_dp_airLine_departureTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_airLine_departureTime_tv);
				TextView flight_int_row_dp_destination_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_destination_code_tv);
				TextView flight_int_row_dp_airLine_arrivalTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_airLine_arrivalTime_tv);
				TextView flight_int_row_dp_ucusSayisiDeparture = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_aktarma_tv);

				TextView flight_int_row_rt_origin_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_origin_code_tv);
				TextView flight_int_row_rt_airLine_departureTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_airLine_departureTime_tv);
				TextView flight_int_row_rt_destination_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_destination_code_tv);
				TextView flight_int_row_rt_airLine_arrivalTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_airLine_arrivalTime_tv);
				TextView flight_int_row_rt_ucusSayisiDeparture = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_aktarma_tv);

				// Fare and currency are shown as the text received.
				flight_int_row_fares_totalFare.setText(ucusDisArray.get(groupPosition).getBody_route_fares_totalFare());
				flight_int_row_fares_currency.setText(ucusDisArray.get(groupPosition).getBody_route_fares_currency());

				if (farkliHavayolu) {
					flight_int_row_airLine_name_tv.setText(msgBirdenFazlaHavayolu);
					flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_birdenfazla);
					flight_int_row_airLine_code_tv.setText("");
				} else {
					// The logo and name come from leg 0. When this branch runs, the checks above
					// have found every leg with the same code.
					if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("TK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_tk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AJ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_aj);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("KK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_kk);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("XQ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_xq);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_aa);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AB")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ab);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AF")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AZ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_az);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("BA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ba);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("CO")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_co);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("AF")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("DL")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_dl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("HP")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_hp);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("IB")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ib);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("KL")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_kl);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("LG")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lg);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("LH")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lh);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("LX")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lx);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("MA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ma);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("NW")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_nw);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("OK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ok);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("OS")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_os);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("UA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ua);
					} else if (ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0).substring(0, 2)
							.equals("US")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_us);
					} else {
						// Headers use airline_bilinmeyen for unknown carriers, while rows use
						// bilinmeyenhavayolu.
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_bilinmeyen);
					}
					flight_int_row_airLine_code_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_code().get(0));
					flight_int_row_airLine_name_tv.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_departure_flight_airLine_name().get(0));
				}

				// Shows the first leg's origin and departure time, and the last leg's destination
				// and arrival time, indexed with gidisUcusSayi - 1. Each shown itinerary needs at
				// least one outbound leg for get(0).
				flight_int_row_dp_origin_code.setText(
						ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_origin_code().get(0));
				saat = ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_airLine_departureTime()
						.get(0).substring(0, 2);
				dakika = ucusDisArray.get(groupPosition).getBody_route_flights_departure_flight_airLine_departureTime()
						.get(0).substring(2, 4);
				flight_int_row_dp_airLine_departureTime.setText(saat + ":" + dakika);
				flight_int_row_dp_destination_code.setText(ucusDisArray.get(groupPosition)
						.getBody_route_flights_departure_flight_destination_code().get(gidisUcusSayi - 1));
				saat = ucusDisArray.get(groupPosition)
						.getBody_route_flights_departure_flight_airLine_arrivalTime().get(gidisUcusSayi - 1)
						.substring(0, 2);
				dakika = ucusDisArray.get(groupPosition)
						.getBody_route_flights_departure_flight_airLine_arrivalTime().get(gidisUcusSayi - 1)
						.substring(2, 4);
				flight_int_row_dp_airLine_arrivalTime.setText(saat + ":" + dakika);
				// Connections are legs minus one. One leg shows the direct text; three legs show
				// "-->2" followed by the connection text.
				if (gidisUcusSayi - 1 == 0) {
					flight_int_row_dp_ucusSayisiDeparture.setText("-->" + msgDirekt);
				} else {
					flight_int_row_dp_ucusSayisiDeparture
							.setText("-->" + (gidisUcusSayi - 1) + msgAktarma);
				}

				if (donusUcusSayi > 0) {
					// A recycled header of a one-way itinerary has these columns hidden.
					flight_int_row_rt_origin_code.setVisibility(View.VISIBLE);
					flight_int_row_rt_airLine_departureTime.setVisibility(View.VISIBLE);
					flight_int_row_rt_destination_code.setVisibility(View.VISIBLE);
					flight_int_row_rt_airLine_arrivalTime.setVisibility(View.VISIBLE);
					flight_int_row_rt_ucusSayisiDeparture.setVisibility(View.VISIBLE);
					flight_int_row_rt_origin_code.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_origin_code().get(0));
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_departureTime().get(0).substring(0, 2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_departureTime().get(0).substring(2, 4);
					flight_int_row_rt_airLine_departureTime.setText(saat + ":" + dakika);
					flight_int_row_rt_destination_code.setText(ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_destination_code().get(donusUcusSayi - 1));
					saat = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_arrivalTime().get(donusUcusSayi - 1)
							.substring(0, 2);
					dakika = ucusDisArray.get(groupPosition)
							.getBody_route_flights_return_flight_airLine_arrivalTime().get(donusUcusSayi - 1)
							.substring(2, 4);
					flight_int_row_rt_airLine_arrivalTime.setText(saat + ":" + dakika);
					if (donusUcusSayi - 1 == 0) {
						flight_int_row_rt_ucusSayisiDeparture.setText("-->" + msgDirekt);
					} else {
						flight_int_row_rt_ucusSayisiDeparture
								.setText("-->" + (donusUcusSayi - 1) + msgAktarma);
					}
				} else {
					flight_int_row_rt_origin_code.setVisibility(View.GONE);
					flight_int_row_rt_airLine_departureTime.setVisibility(View.GONE);
					flight_int_row_rt_destination_code.setVisibility(View.GONE);
					flight_int_row_rt_airLine_arrivalTime.setVisibility(View.GONE);
					flight_int_row_rt_ucusSayisiDeparture.setVisibility(View.GONE);
				}
			}

			// Domestic headers cover only the outbound journey, and the carrier check runs on the
			// outbound legs alone.
			if (ucusIcGidisArray.size() > 0) {

				gidisUcusSayi = ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_code().size();

				if (convertView == null) {
					LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = infalInflater.inflate(R.layout.dis_listview_group, null);
				}

				farkliHavayolu = false;

				for (int i = 0; i < gidisUcusSayi; i++) {
					ilkHavayoluGidis = ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(i);
					if (i == gidisUcusSayi - 1) {
						sonrakiHavayoluGidis = ilkHavayoluGidis;
					} else {
						sonrakiHavayoluGidis = ucusIcGidisArray.get(groupPosition)
								.getBody_ic_flights_flight_airLine_code().get(i + 1);
					}
					if (ilkHavayoluGidis.compareTo(sonrakiHavayoluGidis) != 0) {
						farkliHavayolu = true;
						break;
					}
				}

				flight_int_row_fares_totalFare = (TextView) convertView
						.findViewById(R.id.flight_int_row_fares_totalFare_tv);
				flight_int_row_fares_currency = (TextView) convertView
						.findViewById(R.id.flight_int_row_fares_currency_tv);

				flight_int_row_airLine_code_iv = (ImageView) convertView
						.findViewById(R.id.flight_int_row_airLine_code_iv);
				flight_int_row_airLine_code_tv = (TextView) convertView
						.findViewById(R.id.flight_int_row_airLine_code_tv);
				flight_int_row_airLine_name_tv = (TextView) convertView
						.findViewById(R.id.flight_int_row_airLine_name_tv);

				TextView flight_int_row_dp_origin_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_origin_code_tv);
				TextView flight_int_row_dp_airLine_departureTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_airLine_departureTime_tv);
				TextView flight_int_row_dp_destination_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_destination_code_tv);
				TextView flight_int_row_dp_airLine_arrivalTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_airLine_arrivalTime_tv);
				TextView flight_int_row_dp_ucusSayisiDeparture = (TextView) convertView
						.findViewById(R.id.flight_int_row_dp_aktarma_tv);

				TextView flight_int_row_rt_origin_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_origin_code_tv);
				TextView flight_int_row_rt_airLine_departureTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_airLine_departureTime_tv);
				TextView flight_int_row_rt_destination_code = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_destination_code_tv);
				TextView flight_int_row_rt_airLine_arrivalTime = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_airLine_arrivalTime_tv);
				TextView flight_int_row_rt_ucusSayisiDeparture = (TextView) convertView
						.findViewById(R.id.flight_int_row_rt_aktarma_tv);

				flight_int_row_fares_totalFare
						.setText(ucusIcGidisArray.get(groupPosition).getBody_ic_fares_totalFare());
				flight_int_row_fares_currency
						.setText(ucusIcGidisArray.get(groupPosition).getBody_ic_fares_currency());

				if (farkliHavayolu) {
					flight_int_row_airLine_name_tv.setText(msgBirdenFazlaHavayolu);
					flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_birdenfazla);
					flight_int_row_airLine_code_tv.setText("");
				} else {
					if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("TK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_tk);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AJ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_aj);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("KK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_kk);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("XQ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_xq);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_aa);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AB")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ab);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AF")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AZ")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_az);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("BA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ba);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("CO")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_co);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("AF")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_af);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("DL")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_dl);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("HP")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_hp);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("IB")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ib);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("KL")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_kl);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("LG")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lg);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("LH")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lh);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("LX")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_lx);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("MA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ma);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("NW")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_nw);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("OK")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ok);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("OS")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_os);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("UA")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_ua);
					} else if (ucusIcGidisArray.get(groupPosition)
							.getBody_ic_flights_flight_airLine_code().get(0).substring(0, 2).equals("US")) {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_us);
					} else {
						flight_int_row_airLine_code_iv.setImageResource(R.drawable.airline_bilinmeyen);
					}
					flight_int_row_airLine_code_tv.setText(
							ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_code().get(0));
					flight_int_row_airLine_name_tv.setText(
							ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_name().get(0));
				}

				flight_int_row_dp_origin_code.setText(
						ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_origin_code().get(0));
				saat = ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_departureTime().get(0)
						.substring(0, 2);
				dakika = ucusIcGidisArray.get(groupPosition).getBody_ic_flights_flight_airLine_departureTime().get(0)
						.substring(2, 4);
				flight_int_row_dp_airLine_departureTime.setText(saat + ":" + dakika);
				flight_int_row_dp_destination_code.setText(ucusIcGidisArray.get(groupPosition)
						.getBody_ic_flights_flight_destination_code().get(gidisUcusSayi - 1));
				saat = ucusIcGidisArray.get(groupPosition)
						.getBody_ic_flights_flight_airLine_arrivalTime().get(gidisUcusSayi - 1).substring(0, 2);
				dakika = ucusIcGidisArray.get(groupPosition)
						.getBody_ic_flights_flight_airLine_arrivalTime().get(gidisUcusSayi - 1).substring(2, 4);
				flight_int_row_dp_airLine_arrivalTime.setText(saat + ":" + dakika);
				if (gidisUcusSayi - 1 == 0) {
					flight_int_row_dp_ucusSayisiDeparture.setText("-->" + msgDirekt);
				} else {
					flight_int_row_dp_ucusSayisiDeparture
							.setText("-->" + (gidisUcusSayi - 1) + msgAktarma);
				}

				// Return columns are hidden for every domestic header, because domestic return
				// options are chosen on a later screen.
				flight_int_row_rt_origin_code.setVisibility(View.GONE);
				flight_int_row_rt_airLine_departureTime.setVisibility(View.GONE);
				flight_int_row_rt_destination_code.setVisibility(View.GONE);
				flight_int_row_rt_airLine_arrivalTime.setVisibility(View.GONE);
				flight_int_row_rt_ucusSayisiDeparture.setVisibility(View.GONE);

				if (donusUcusSayi > 0) {
				} else {
					flight_int_row_rt_origin_code.setVisibility(View.GONE);
					flight_int_row_rt_airLine_departureTime.setVisibility(View.GONE);
					flight_int_row_rt_destination_code.setVisibility(View.GONE);
					flight_int_row_rt_airLine_arrivalTime.setVisibility(View.GONE);
					flight_int_row_rt_ucusSayisiDeparture.setVisibility(View.GONE);
				}
			}

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * Rows report as selectable. Choosing a row happens through the click listener set on each
		 * row view.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	/**
	 * The ad callbacks do nothing, so ad events leave this screen's state unchanged.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	@Override
	public void onReceiveAd(Ad arg0) {
	}

}
