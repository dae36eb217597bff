/*
 * Looks up one airline booking from the PNR code and surname passed in the intent extras, then
 * shows its status, amounts and passenger, flight and SSR lists. onCreate normalizes the two
 * extras with tr2EngB and starts BaglanAsync. That task shows the progress dialog, and in the
 * background callPostService posts a form-encoded XML PNR_INFO request and parses the reply with
 * UcakDataParser into ucakDataArray. onPostExecute then fills the views from the first record on
 * the UI thread, or shows the error text and hides the labels. ucakDataArray and progressDialog
 * are the state shared between the activity and the task.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class UcakPnrInfoActivity extends Activity{
	
	
	  /**
	   * Hold the normalized extras: uppercased, Turkish letters folded, spaces removed. They go
	   * into the request body, into the LASTPNR preferences, and on to the price screen.
	   */
	  String bndPnrNo = null;
	  String bndSoyadi = null;
	  TextView pnrNo = null;
	  TextView opsiyon = null;
	  TextView status1 = null;
	  TextView status2 = null;
	  TextView status3 = null;
	  TextView tutar = null;
	  TextView odeme = null;
	  TextView uyariLbl = null;
	  TextView uyariTxt = null;
      Button pnrPrice = null;

	   /**
	    * Replaced by doInBackground on every run and read by onPostExecute, which uses only index
	    * 0. It is left empty when the server gives no usable reply.
	    */
	   ArrayList<UcakData> ucakDataArray = null;
	   
	   
	   
	   
	   String xmlAddress = null;
		String xmlStr = null;
		
		/**
		 * Starts as true; onPostExecute sets it to false only when the first record has a non-null
		 * gdsPnr.
		 */
		Boolean hataVar = true;
		
		
		
		/**
		 * Filled in onCreate before the task starts, because showdialog in onPreExecute already
		 * needs msgYukleniyor and msgLutfenbekleyin.
		 */
		String msgYukleniyor = null;
		String msgLutfenbekleyin = null;
		String msgPnrGecerli = null;
		String msgPnrIptaledildi = null;
		String msgOdemeYapilmadi = null; 
		String msgOdemeTamamlandi = null;
		String msgKismiOdeme = null;
		String msgVadefarkiHaric = null;
		String msgBiletlenmedi = null;
		String msgBiletlendi = null;
		String msgKismibilet = null;
		String msgHavayoluBiletKesti = null;
		String msgBiletciKesti = null;
		String msgBiletinizKesilecek = null;
	   
	   
	   
	   

	 @Override
		protected void onStart() {
			super.onStart();
			// One analytics session per start/stop pair, keyed by the flurry string resource.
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
		setContentView(R.layout.activity_ucak_pnr_info);

		//Geri çıkış
		  Button geriDonus = (Button)findViewById(R.id.ucak_pnrinfo_back_bg);
		  geriDonus.setOnClickListener(new View.OnClickListener() {			
				
				public void onClick(View v) {
					finish();
				}
			});
		
		  
		  
		  // getText returns a CharSequence, so these resources must be plain strings for the
		  // String cast to succeed.
		  msgYukleniyor = (String) getText(R.string.yukleniyor_msg);
			msgLutfenbekleyin = (String) getText(R.string.lutfenbekleyin_msg);
			msgPnrGecerli = (String) getText(R.string.ucak_pnr_info_status1_pnrGecerli);
			msgPnrIptaledildi = (String) getText(R.string.ucak_pnr_info_status1_pnrIptaledildi);
			msgOdemeYapilmadi = (String) getText(R.string.ucak_pnr_info_status2_odemeYapilmadi); 
			msgOdemeTamamlandi = (String) getText(R.string.ucak_pnr_info_status2_odemeTamamlandi);
			msgKismiOdeme = (String) getText(R.string.ucak_pnr_info_status2_kismiOdeme);
			msgVadefarkiHaric = (String) getText(R.string.activity_ucak_pnr_info_odeme_vadefarki_uyari);
			msgBiletlenmedi = (String) getText(R.string.ucak_pnr_info_status3_biletlenmedi);
			msgBiletlendi = (String) getText(R.string.ucak_pnr_info_status3_biletlendi);
			msgKismibilet = (String) getText(R.string.ucak_pnr_info_status3_kismibilet);
			msgHavayoluBiletKesti = (String) getText(R.string.ucak_pnr_info_status3_havayoluBiletKesti);
			msgBiletciKesti = (String) getText(R.string.ucak_pnr_info_status3_biletciKesti);
			msgBiletinizKesilecek = (String) getText(R.string.ucak_pnr_info_status3_biletKesilecek);
		  
		  
		  

			
			 pnrPrice = (Button)findViewById(R.id.ucak_pnrinfo_price_bt);

			
	 
			// The lookup only runs when extras exist. Both keys must then be present, because a
			// missing key gives null and toUpperCase throws.
			Bundle bnd = getIntent().getExtras();
			
			if (bnd != null) {
				
				// Uppercasing comes first because tr2EngB keeps other letters as they are; "Öz
				// Şen" becomes "ÖZ ŞEN" and then "OZSEN".
				bndPnrNo = tr2EngB(bnd.getString("pnrNoKey").toUpperCase());
				bndSoyadi = tr2EngB(bnd.getString("soyadiKey").toUpperCase());	
				
				
				// A fresh task is built on each creation, since an AsyncTask instance can execute
				// only once.
				BaglanAsync baglanAsync = new BaglanAsync();
				baglanAsync.execute();
		
			}
		
		}
			
		private ProgressDialog progressDialog;
		/**
		 * Keeps the dialog in a field so that onPostExecute and onDestroy can dismiss the same
		 * instance.
		 */
		public void showdialog(){
			progressDialog = ProgressDialog.show(UcakPnrInfoActivity.this, msgYukleniyor, msgLutfenbekleyin);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);		
		}	
	
		
		/**
		 * Runs on the task's background thread. It returns the reply body only for HTTP 200, and
		 * returns null for any other status or after a protocol or IO exception, so callers must
		 * handle null.
		 */
		public String callPostService() {
			String strResponse = null;
			xmlAddress = Global.w_getPnr2S.toString();
				 // The body is a form: field XML holds the whole document, which is followed by
				 // "***" and a second field dil set to tr.
				 xmlStr = "XML=<?xml version=\"1.0\" encoding=\"iso-8859-9\"?>";
					xmlStr += "<xmlRequest>";
					xmlStr += "<head>";
					xmlStr += "<sistem>2</sistem>";
					xmlStr += "<user>" + Global.user + "</user>";
					xmlStr += "<password>" + Global.password + "</password>";
					xmlStr += "<key></key>";
					
					xmlStr += "<oprKod>" + Global.oprKod + "</oprKod>";
					xmlStr += "<buroKod>" + Global.buroKod + "</buroKod>";
					xmlStr += "<kullKod>" + Global.kullKod + "</kullKod>";
					xmlStr += "<iataKod>" + Global.iataKod + "</iataKod>";
					
					xmlStr += "<usrDirImg></usrDirImg>";
					
					xmlStr += "<client>";
					// Latitude, longitude and the OS build display string are joined with "|".
					xmlStr += "<userLocation>"+Global.lat+"|"+Global.lon+"|"+Global.osBuildDisplay+"</userLocation>";
					xmlStr += "</client>";
					xmlStr += "</head>";
					xmlStr += "<body>";
					
					
					// Fixed module and process values for this request type.
					xmlStr +=  "<modul>000001</modul>";
				 	xmlStr +=  "<process>PNR_INFO</process>";
					
				 	
				 	
				 	
				 	xmlStr += "<parametre>";
					// Both values pass through escapeXmlFormValue so that markup and form
					// characters survive the form decoding and then the XML parsing; the extra
					// toUpperCase changes nothing after onCreate.
					xmlStr += "<gdsPnr>" + escapeXmlFormValue(bndPnrNo.toUpperCase()) + "</gdsPnr>";
					xmlStr += "<surname>" + escapeXmlFormValue(bndSoyadi.toUpperCase()) + "</surname>";
					xmlStr += "</parametre>";
			   
					
					xmlStr += "</body>";
			xmlStr += "</xmlRequest>***&dil=tr";
		    
		
		    HttpClient httpclient = new DefaultHttpClient();
		    // prepare the HttpPost
			HttpPost httppost = new HttpPost(convertUTF8(xmlAddress));
		
			
			try {
				// The body is sent as UTF-8, and the form content type is set on both the entity
				// and the request header.
				StringEntity se = new StringEntity(xmlStr, HTTP.UTF_8);		
				httppost.setEntity(se);		
				se.setContentType("application/x-www-form-urlencoded");
				httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
		    
				
				// execute is the request
				HttpResponse httpresponse = httpclient.execute(httppost);
		    
				
				// status check
				if (httpresponse.getStatusLine().getStatusCode() == 200) {    			
					HttpEntity resEntity = httpresponse.getEntity();
    			
    			//We get the response
    			strResponse = EntityUtils.toString(resEntity);
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} 
			// Still null unless a 200 reply was read.
			return strResponse;
		
		}
		
		/**
		 * Escapes XML markup characters in a value placed inside the
		 * form-encoded XML request; entity ampersands are sent as %26.
		 */
		private String escapeXmlFormValue(String s) {
			// Besides the entities, '%' becomes "%25" and '+' becomes "%2B", so form decoding
			// leaves them literal instead of reading an escape or a space; "50%+" goes out as
			// "50%25%2B". Every other character is copied unchanged.
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				switch (c) {
					// Entity ampersands go out as %26 because the whole body is form-encoded. Form
					// decoding turns "%26amp;" back into "&amp;", and the XML parser then turns
					// that into "&". So "A&B" is sent as "A%26amp;B".
					case '&': sb.append("%26amp;"); break;
					case '<': sb.append("%26lt;"); break;
					case '>': sb.append("%26gt;"); break;
					case '"': sb.append("%26quot;"); break;
					case '\'': sb.append("%26apos;"); break;
					case '%': sb.append("%25"); break;
					case '+': sb.append("%2B"); break;
					default: sb.append(c);
				}
			}
			return sb.toString();
		}
		
		/**
		 * This method replace the space with "%20" so
		 * URL will not crash if we have space in the String
		 * @param s String whose spaces are replaced
		 * @return String
		 */
		private String convertUTF8 (String s) {
	        // Copies each character, swapping only ' ' for "%20"; "a b c" becomes "a%20b%20c".
	        StringBuffer sbuf = new StringBuffer ();
	        int len = s.length ();
	        for (int i = 0; i < len; i++) {                
	            int ch = s.charAt(i);
	            if (ch == ' ') {  // space -> %20
	                sbuf.append ("%20");
	            }  else {
	                sbuf.append((char) ch);
	            }
	        }
	        return sbuf.toString();
	    }
		
		//Ucak
        public String tr2EngB(String gelenString){
      	  // Maps both cases of six Turkish letters to ASCII capitals and deletes spaces; all other
      	  // characters stay as they are. "GÜL ŞEN" gives "GULSEN", and a lowercase ğ also comes
      	  // out as G.
      	  String geriGeldi =
      		gelenString
      		.replace("\u011e", "G")
      		.replace("\u011f", "G")
      		.replace("\u00dc", "U")
      		.replace("\u00fc", "U")
      		.replace("\u015e", "S")
      		.replace("\u015f", "S")
      		.replace("\u0130", "I")
      		.replace("\u0131", "I")
      		.replace("\u00d6", "O")
      		.replace("\u00f6", "O")
      		.replace("\u00c7", "C")
      		.replace("\u00e7", "C")
      		.replace(" ", "");

      	return geriGeldi;
        }
		
		

		
		/**
		 * Non-static inner task, so it reads the activity's fields and calls showdialog,
		 * callPostService and the preference helpers directly. Its parameter and progress types go
		 * unused.
		 */
		public class BaglanAsync extends AsyncTask<String,Integer,Void>{
			
			protected void onPreExecute() {
				// Runs on the UI thread before doInBackground, so the dialog is visible during the
				// network call.
				showdialog();
				super.onPreExecute();
			};
			
			protected void onProgressUpdate(Integer... values) {
				
				super.onProgressUpdate(values);
			};
			
			@Override
			protected Void doInBackground(String... params) {
				 
				String result = callPostService();

				// Sunucuya ulaşılamadıysa ya da yanıtta XML yoksa boş liste ile dön
				if (result == null || result.indexOf("<") < 0) {
					ucakDataArray = new ArrayList<UcakData>();
					return null;
				}

				/** This trick to remove additional (unused) xml response. Not recommended, just a solution for early stages ***/
				int xmlBaslangic = result.indexOf("<");
				// Drops everything before the first '<' so the parser starts at markup; "abc<a/>"
				// becomes "<a/>".
				result = result.substring(xmlBaslangic);
				/****************************************************************************************************************/
				XLog.d("ResponseGetPnr2=", result+"");
				ucakDataArray = new ArrayList<UcakData>();

				try {
						  
					SAXParserFactory spf = SAXParserFactory.newInstance();
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
			
					
					UcakDataParser ucakDataParser = new UcakDataParser();
					xr.setContentHandler(ucakDataParser);
					// Dış varlıklar yüklenmez
					xr.setEntityResolver(new EntityResolver() {
						@Override
						public InputSource resolveEntity(String publicId, String systemId) {
							return new InputSource(new StringReader(""));
						}
					});

					InputSource isUcakData = new InputSource();
					
					
					isUcakData.setCharacterStream(new StringReader(result));	
					
					
					
					/** Parsing the XML data */
					xr.parse(isUcakData);
					
					// If parsing throws, this step is skipped and the list stays empty, which
					// sends onPostExecute to the error branch.
					ArrayList<UcakData> itemsUcakDataList = ucakDataParser.getUcakDataListesiList();
					ucakDataArray.addAll(itemsUcakDataList);
					
					
					
					
					Gson gsonUcakData = new Gson();
					// Only the first record is serialized. An empty parse result throws here, and
					// the catch below leaves the stored preferences unchanged.
					String strUcakDataList = gsonUcakData.toJson(ucakDataArray.get(0));
					writeUcakDataToShared(strUcakDataList);

					
				} catch (Exception e) {
			
					
				}
				
			
			  
			    
		 
				return null;
			}

			
			/**
			 * Stores the JSON under key ucakData_k in the "ucakData" preferences; commit writes
			 * synchronously, which is acceptable on this background thread.
			 */
			private void writeUcakDataToShared(String strUcakDataList) {
				SharedPreferences sp = getSharedPreferences("ucakData", MODE_PRIVATE);
				SharedPreferences.Editor edt = sp.edit();		
				edt.putString("ucakData_k", strUcakDataList.toString());
				edt.commit(); 
			}
			
			/**
			 * Called only on success, so LASTPNR always holds the last booking that was found.
			 */
			private void writeLastPnrToShared() {
				SharedPreferences sp = getSharedPreferences("LASTPNR", MODE_PRIVATE);
				SharedPreferences.Editor edt = sp.edit();		
				edt.putString("PNR", bndPnrNo );				
				edt.putString("LASTNAME", bndSoyadi );
				edt.commit(); 
			}

			
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);	
				// Dismissed first so the dialog is gone whichever branch follows.
				progressDialog.dismiss();
				
		
				
		        /** Here is the layout managment for devices **/
				
		        // Get the screen's density scale
		        final float scale = getResources().getDisplayMetrics().density;
		        // Convert the dps to pixels, based on density scale
			
				
		        //padding
				// Pixels are dp times density, rounded by adding 0.5 before truncation; 20dp at
				// density 2.0 gives 40px.
				int padding_20dp = (int) (20 * scale + 0.5f);
				// 100dp at density 1.5 gives 150.5, which truncates to 150px.
				int padding_100dp = (int) (100 * scale + 0.5f);
				
				
				//ÖNEMLİ Üst bilgi başlıkları
				
				pnrNo = (TextView)findViewById(R.id.ucak_pnrinfo_pnrno_txt);
				opsiyon = (TextView)findViewById(R.id.ucak_pnrinfo_opsiyon_tv);
				status1 = (TextView)findViewById(R.id.ucak_pnrinfo_status1_tv);
				status2 = (TextView)findViewById(R.id.ucak_pnrinfo_status2_txt);
				status3 = (TextView)findViewById(R.id.ucak_pnrinfo_status3_tv);
				 tutar = (TextView)findViewById(R.id.ucak_pnrinfo_tutar_txt);
				 odeme = (TextView)findViewById(R.id.ucak_pnrinfo_odeme_txt);
				 uyariLbl = (TextView)findViewById(R.id.ucak_pnrinfo_uyari_lb_tv);
				 uyariTxt = (TextView)findViewById(R.id.ucak_pnrinfo_uyari_tv);
				
				
				// Success depends only on the first record having a gdsPnr. An empty list throws
				// on get(0), and the throw counts as an error.
				try {
					if (ucakDataArray.get(0).getPnrdata_gdsPnr() != null) {
					hataVar = false;
					}
					else
					{
						hataVar = true;
					}
				} catch (Exception e) {					
					hataVar = true;
				}
			
		
				
				if (hataVar == false) {						
				
					
					writeLastPnrToShared();
					
					
					pnrNo.setText(ucakDataArray.get(0).getPnrdata_gdsPnr());
						
							
					// The last ticketing date is reformatted by Global.tarihNormalToKesmeFormat,
					// and the time is appended after a space.
					opsiyon.setText(Global.tarihNormalToKesmeFormat(ucakDataArray.get(0).getPnrdata_lastTicketDate() )+ " " + ucakDataArray.get(0).getPnrdata_lastTicketTime());
				
					// Comparisons ignore case here; a value that matches no branch leaves the
					// layout's own text in place.
					if (ucakDataArray.get(0).getPnrdata_status1().equalsIgnoreCase("Pnr Gecerli")) {
						status1.setText(msgPnrGecerli);
						Log.d("getPnrdata_status1()=", ucakDataArray.get(0).getPnrdata_status1()  + "");
						Log.d("getPnrdata_status1()=", msgPnrGecerli + "");

					} else if (ucakDataArray.get(0).getPnrdata_status1().equalsIgnoreCase("Pnr Iptal Edildi")) {
						status1.setText(msgPnrIptaledildi);
					}

				// These literals contain U+FFFD, so they match only when the decoded reply holds
				// the replacement character in the same positions.
				if (ucakDataArray.get(0).getPnrdata_status2().equalsIgnoreCase("Odeme Yap\ufffdlmad\ufffd")) {
					status2.setText(msgOdemeYapilmadi);
				} else if (ucakDataArray.get(0).getPnrdata_status2().equalsIgnoreCase("Odeme Tamamland\ufffd")) {
					status2.setText(msgOdemeTamamlandi);
				} else if (ucakDataArray.get(0).getPnrdata_status2().equalsIgnoreCase("K\ufffdsm\ufffd Odeme")) {
					status2.setText(msgKismiOdeme);
				}
				
				
				// Paid but not yet ticketed takes priority over the plain Biletlenmedi case and
				// shows the will-be-ticketed message in red.
				if (ucakDataArray.get(0).getPnrdata_status2().equalsIgnoreCase("Odeme Tamamland\ufffd") && ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("Biletlenmedi")) {
					status3.setText(msgBiletinizKesilecek);
					status3.setTextColor(getResources().getColor(R.color.kirmizi1));
				
					
				}
				else if (ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("Biletlenmedi")) {
					status3.setText(msgBiletlenmedi);
				}
				else if (ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("Biletlendi")) {
					status3.setText(msgBiletlendi);
				} 				
				else if (ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("K\ufffdsm\ufffd Bilet Kesildi")) {
					status3.setText(msgKismibilet);
				} else if (ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("Havayolu Bilet Kesti")) {
					status3.setText(msgHavayoluBiletKesti);
				} else if (ucakDataArray.get(0).getPnrdata_status3().equalsIgnoreCase("Biletci Kesti")) {
					status3.setText(msgBiletciKesti);
				}
				
				// "Biletlenmedi" does not end with "Biletlendi", so the warning stays for
				// unticketed bookings and is hidden for ticketed ones.
				if (ucakDataArray.get(0).getPnrdata_status3().endsWith("Biletlendi")) {					
					uyariLbl.setVisibility(View.GONE);
					uyariTxt.setVisibility(View.GONE);
				}
				
				
				
				
				// Amounts are trimmed and followed by their currency; the payment line also
				// carries the message about the excluded maturity difference.
				tutar.setText(ucakDataArray.get(0).getPnrdata_total().trim()+ " " +ucakDataArray.get(0).getPnrdata_currency());
				odeme.setText(ucakDataArray.get(0).getPnrdata_paid().trim()+ " " +ucakDataArray.get(0).getPnrdata_paidCurrency()+msgVadefarkiHaric);
			
				

				
				
				
				
				
				/** Buraya kadar başlıklar yerleştirildi **/
				/** Yolcu listesi: yolcu sayısı kadar listView yüksekliği artar ***/
			
				ListView listView_passengerListesi = (ListView) findViewById(R.id.ucak_pnrinfo_yolcu_listesi_lv);
				ViewGroup.LayoutParams listView_passengerListesi_params = listView_passengerListesi.getLayoutParams();
				// The list is given a fixed height of rows × 20dp; 3 passengers at density 2.0
				// give 3 × 40 = 120px.
				listView_passengerListesi_params.height = ucakDataArray.get(0).getPassengerData_passenger_ptc().size() * padding_20dp;
				UcakDataPasangerListesiAdapter adapterPassengerlistesi = new UcakDataPasangerListesiAdapter(UcakPnrInfoActivity.this, ucakDataArray);
				listView_passengerListesi.setAdapter(adapterPassengerlistesi);
			
				
				/** Uçuş listesi: uçuş sayısı kadar listView yüksekliği artar **/
				ListView listView_flightListesi = (ListView) findViewById(R.id.ucak_pnrinfo_ucus_listesi_lv);
				ViewGroup.LayoutParams listView_flightListesi_params = listView_flightListesi.getLayoutParams();
				// 100dp per flight; 2 flights at density 1.0 give 200px.
				listView_flightListesi_params.height = ucakDataArray.get(0).getFlightData_flight_airline().size() * padding_100dp;
				UcakDataFlightListesiAdapter adapterFlightlistesi = new UcakDataFlightListesiAdapter(UcakPnrInfoActivity.this, ucakDataArray);
				listView_flightListesi.setAdapter(adapterFlightlistesi);
				
			
				

				/** SSR listesi: SSR sayısı kadar listView yüksekliği artar; liste boş olabilir **/
				
                     
					TextView ssrBaslik = (TextView) findViewById(R.id.ucak_pnrinfo_ssr_listesi_baslik_lb);
				
				    // Stays 0 when the SSR list is null, because the exception is swallowed, which
				    // hides the SSR title.
				    int ssrVar = 0;
				    try {
				    	ssrVar=ucakDataArray.get(0).getSsrData_ssr_txt().size();
					} catch (Exception e) {}
				
				  
				    
				    if(ssrVar>0){
				    					
					ListView listView_ssrListesi = (ListView) findViewById(R.id.ucak_pnrinfo_ssr_listesi_lv);
					ViewGroup.LayoutParams listView_ssrListesi_params = listView_ssrListesi.getLayoutParams();
					listView_ssrListesi_params.height = ucakDataArray.get(0).getSsrData_ssr_txt().size() * padding_20dp;
					UcakDataSsrListesiAdapter adapterSsrlistesi = new UcakDataSsrListesiAdapter(UcakPnrInfoActivity.this, ucakDataArray); 
					listView_ssrListesi.setAdapter(adapterSsrlistesi); 
				    } else {
				    	ssrBaslik.setVisibility(View.GONE);
					}
				  
				
					
			
			
		    //Butonlar
				if (ucakDataArray.get(0).getPnrdata_status1().equals("Pnr Gecerli") && !ucakDataArray.get(0).getPnrdata_status2().equals("Odeme Tamamland\ufffd")
						&& ucakDataArray.get(0).getPnrdata_status3().equals("Biletlenmedi")) {
					
							if (ucakDataArray.get(0).getPnrdata_status1().equals("Pnr Gecerli") && !ucakDataArray.get(0).getPnrdata_status2().equals("Odeme Tamamland\ufffd")
									&& ucakDataArray.get(0).getPnrdata_status3().equals("Biletlenmedi")){
										
										//Butonların görünür olması
										pnrPrice.setVisibility(View.VISIBLE);
										
										//Butonların aktif olması
										  pnrPrice.setOnClickListener(new View.OnClickListener() {										
												@Override
														public void onClick(View v) {							
															
															// Forwards the same normalized PNR and surname that
															// this screen used for its lookup, under the same
															// keys it reads in onCreate.
															Bundle bnd = new Bundle();
															bnd.putString("pnrNoKey", bndPnrNo.toString());
															bnd.putString("soyadiKey", bndSoyadi.toString());
															
															Intent intent = new Intent(UcakPnrInfoActivity.this, UcakPnrInfoPriceActivity.class);									
															intent.putExtras(bnd);   
															startActivityForResult(intent, 1000);
														}
											});
										
										
										
									
									}
								}
				
				
							} else {
								
							      
								// Shows the server's error text from the first record when the
								// parser produced one; with no reply the list is empty and the
								// field keeps its layout text.
								if (!ucakDataArray.isEmpty()) {
									pnrNo.setText(ucakDataArray.get(0).getErr_msj());
								}
								TextView pnrNoLb = (TextView) findViewById(R.id.ucak_pnrinfo_pnrno_lb_tv);
								TextView opsiyonLb = (TextView) findViewById(R.id.ucak_pnrinfo_opsiyon_lb_tv);
								TextView status1Lb = (TextView) findViewById(R.id.ucak_pnrinfo_status1_lb_tv);
								TextView status2Lb = (TextView) findViewById(R.id.ucak_pnrinfo_status2_lb_tv);
								TextView status3Lb = (TextView) findViewById(R.id.ucak_pnrinfo_status3_lb_tv);
								TextView tutarLb = (TextView) findViewById(R.id.ucak_pnrinfo_tutar_lb_tv);
								TextView odemeLb = (TextView) findViewById(R.id.ucak_pnrinfo_odeme_lb_tv);
								
								TextView ucusListesiLb = (TextView) findViewById(R.id.ucak_pnrinfo_ucus_listesi_baslik_lb);
								TextView yolcuListesiLb = (TextView) findViewById(R.id.ucak_pnrinfo_yolcu_listesi_baslik_lb);
								
							
								
								// Hides the labels so that only the error text remains readable.
								pnrNoLb.setVisibility(View.GONE);
								opsiyonLb.setVisibility(View.GONE);
								status1Lb.setVisibility(View.GONE);
								status2Lb.setVisibility(View.GONE);
								status3Lb.setVisibility(View.GONE);
								tutarLb.setVisibility(View.GONE);
								odemeLb.setVisibility(View.GONE);
								ucusListesiLb.setVisibility(View.GONE);
								yolcuListesiLb.setVisibility(View.GONE);
								
								
								
									
								
							}

						
				
		 
				
		 
			}

			public LayoutInflater getSystemService(String layoutInflaterService) {
				return null;
			}


		}
		
	 
	 
	 
	 
	 
	 
}
