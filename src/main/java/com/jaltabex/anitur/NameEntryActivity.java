/*
 * Edits one passenger's details on a form prefilled from the starting Intent's string extras, then
 * returns them to the caller as a RESULT_OK result Intent. onCreate reads the extras, sets up the
 * gender spinner and two date fields that share one DatePickerDialog listener, and marks phone and
 * email as required when the "nameid" extra is "0". The header back button, the bottom button and
 * the back key all end in the overridden finish(). That finish() checks names, birth date, phone
 * and email, and for the "INF", "CNN" and "STU" ptc values it also checks the birth date against
 * an age limit built from Global.sonUcusTarihi. Only when every check passes does it set the
 * result and really close. Flurry analytics sessions are opened in onStart and closed in onStop.
 */
package com.jaltabex.anitur;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NameEntryActivity extends Activity {
	/**
	 * Text of the chosen spinner item, written only by the spinner listener and returned as the
	 * "gender" extra.
	 */
	String gender;
	TextView nameid = null;
	EditText name = null;
	EditText surname = null;
	EditText phone = null;
	TextView dateofbirth = null;
	Calendar calDateofbirth = null;
	Date dt = null;
	Date dateBirth = null;
	/**
	 * Day, month and year of the age limit for the current ptc, rebuilt from Global.sonUcusTarihi
	 * on each finish() call.
	 */
	int dayLimitBirthForPtc = 0;
	int monthLimitBirthForPtc = 0;
	int yearLimitBirthForPtc = 0;
	/**
	 * Birth date parts cut from the dd/MM/yyyy text; both the birth date click handler and
	 * finish() overwrite them.
	 */
	int dayBirthForPtc = 0;
	int monthBirthForPtc = 0;
	int yearBirthForPtc = 0;
	/**
	 * Used both to print picked dates and, through fixed positions 0-2, 3-5 and 6-10, to parse
	 * them back, so the pattern and those positions must stay in step.
	 */
	SimpleDateFormat formatter_dMy = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Tells the shared dateListener which field to fill; each date click handler sets its own flag
	 * and clears the other.
	 */
	boolean birthDateClick = false;
	Calendar calBirthLimitForPtc = null;
	Date dateLimitBirthForPtc = null;
	/**
	 * Set on the first click with an empty birth date, so the passenger-type shift of
	 * calDateofbirth is applied once and not again each time the picker is reopened.
	 */
	Boolean dateTiklandi = false;
	TextView tcKimlikNo = null;
	TextView passportNo = null;
	TextView passportlastdate = null;
	Calendar calPassportlastdate = null;
	boolean passportLastdateClick = false;
	EditText milesNo = null;
	EditText email = null;
	String gelenId = null;
	Button donus = null;
	/**
	 * Messages loaded in onCreate from string resources and shown in toasts by finish().
	 */
	String msgIsimSoyad = null;
	String msgTelefon = null;
	String msgZorunluAlan = null;
	String msgdogumTarihUyari1 = null;
	String msgdogumTarihUyari2 = null;
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// The session is keyed by the flurry string resource; onStop ends it.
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
		setContentView(R.layout.activity_name_entry);
		
		msgIsimSoyad= (String) getText(R.string.namedEntryActivity_isimsoyad_msg);
		msgTelefon= (String) getText(R.string.namedEntryActivity_telefon_msg);
		msgZorunluAlan= (String) getText(R.string.namedEntryActivity_zorunluAlan_msg);
		msgdogumTarihUyari1= (String) getText(R.string.namedEntryActivity_dogumTarihUyari1_msg);
		msgdogumTarihUyari2= (String) getText(R.string.namedEntryActivity_dogumTarihUyari2_msg);
		
		//Bundle Variable gönderenId değeri alınıyor
		Bundle bnd = this.getIntent().getExtras();
		//Bundle'nın boş olmama kontrolü yapılıyor
		if(bnd != null){
			//Bundle'dan gönderenId değeri alınıyor
			gelenId = bnd.getString("gonderenId");
		}
		
		//Custom actionBar
		Button geriDonus = (Button) findViewById(R.id.ucussec_header_back_bg);
		// Calls the overridden finish(), so this header button also runs the validation and may
		// leave the screen open.
		geriDonus.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        //Bu kod satırıyla bu sayfa kapatılıp geri dönülür.
		        finish();		        		        
		    }
		});
		
		
					//İsim soyisim alanları doldurulmalı
					nameid = (TextView) findViewById(R.id.name_entry_nameid_tv);
					name = (EditText) findViewById(R.id.name_entry_name_et);
					surname = (EditText) findViewById(R.id.name_entry_surname_et);
					phone = (EditText) findViewById(R.id.name_entry_phone_et);
					
					//Eger yolcu nameid=0 ise telefon ve e-posta zorunludur. * isareti konulmali.
					if((getIntent().getStringExtra("nameid").equals("0"))){
						((TextView)findViewById(R.id.name_entry_phone_zorunlu_tv)).setText("*");
					}
					
					// Birth date and passport expiry are plain TextViews, filled only through the
					// date picker or the incoming extras.
					dateofbirth= (TextView) findViewById(R.id.name_entry_dateofbirth_et);
					tcKimlikNo= (EditText) findViewById(R.id.name_entry_tckimlikno_et);
					passportNo= (EditText) findViewById(R.id.name_entry_passportno_et);
					passportlastdate= (TextView) findViewById(R.id.name_entry_passportlastdate_et);
					milesNo= (EditText) findViewById(R.id.name_entry_milesNo_et);
					email= (EditText) findViewById(R.id.name_entry_email_et);

					if((getIntent().getStringExtra("nameid").equals("0"))){
						((TextView)findViewById(R.id.name_entry_email_zorunlu_tv)).setText("*");
					}
					
					
					surname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						@SuppressLint("ResourceAsColor")
						public void onFocusChange(View v, boolean hasFocus) {
						}
					});
					
					////////////cinsiyet/////////////////////
					
					// Üzerindeğişiklik yapılacak spinnerı tanımlıyoruz.
					Spinner cinsiyetSecimi = (Spinner) findViewById(R.id.name_entry_gender_sp);
					
					  // Cinsiyet verilerini arrays.xml'den çekerek oluşturduğumuz
					  // spinnere yüklüyoruz
					  ArrayAdapter<CharSequence> cinsiyetListe = ArrayAdapter.createFromResource(this, R.array.cinsiyet, android.R.layout.simple_spinner_dropdown_item);
					  // Items come from the cinsiyet array resource; their order must match the
					  // indices 0 and 1 used below when prefilling from the "gender" extra.
					  cinsiyetSecimi.setAdapter(cinsiyetListe);
					  
					    // Bir öğe seçildiğinde hangisini seçtiğimizi anlamak için setOnItemSelectedListener metodu ile dinleyiciyi tanımlıyoruz.
					  cinsiyetSecimi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						  	@Override
							public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
							// Stores the displayed item text, so the returned "gender" value is
							// spelled exactly as in the array resource.
							gender = parent.getSelectedItem().toString();
							}
				
							@Override
							public void onNothingSelected(AdapterView<?> parent) {
						}

					});

					////////////dogum tarihi/////////////////////
					calDateofbirth=Calendar.getInstance();
					dateofbirth.setOnClickListener(new View.OnClickListener() {
						
						
						// Opens the picker on the date already shown, or else on a default date
						// moved back according to the passenger type.
						@Override
						public void onClick(View v) {
							
							Log.d("dateofbirth.getText()",dateofbirth.getText().length()+"");
								//Dogum tarihi TextView'inda deger varsa
								if( dateofbirth.getText().length()>1){
									// Fixed positions assume dd/MM/yyyy; for example a day of 05
									// and a month of 03 give dayBirthForPtc 5 and Calendar.MONTH
									// 2, because Calendar months start at 0.
									dayBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(0,2));
									monthBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(3,5));
									yearBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(6,10));
									calDateofbirth.set(Calendar.YEAR, yearBirthForPtc);
									calDateofbirth.set(Calendar.MONTH, (monthBirthForPtc-1));
									calDateofbirth.set(Calendar.DAY_OF_MONTH, dayBirthForPtc);
								}
								else{
									//Dogum tarihine tiklanmadiysa.
									if(dateTiklandi==false){
										dateTiklandi=true;
										//Eger ptc == CNN ise calendar 6 yil geriye aliniyor.
										if(getIntent().getStringExtra("ptc").equals("CNN")){
											// Counted back from today: CNN opens 6 years back, INF
											// 1, STU 18, SNN 66 and any other ptc 30.
											calDateofbirth.add(Calendar.YEAR, -6);
										}
										//Eger ptc == INF ise calendar un gunu 1 yil geriye aliniyor.
										else if(getIntent().getStringExtra("ptc").equals("INF")){
											calDateofbirth.add(Calendar.YEAR, -1);
										}
										//Eger ptc == STU ise calendar 18 yil geriye aliniyor.
										else if(getIntent().getStringExtra("ptc").equals("STU")){
											calDateofbirth.add(Calendar.YEAR, -18);
										}
										//Eger ptc == SNN ise calendar 66 yil geriye aliniyor.
										else if(getIntent().getStringExtra("ptc").equals("SNN")){
											calDateofbirth.add(Calendar.YEAR, -66);
										}
										//Diger durumlarda 30 yil geriye aliniyor.
										else{
											calDateofbirth.add(Calendar.YEAR, -30);
										}
										
									}
								}
								// Points the shared dateListener at the birth date field before
								// the dialog is shown.
								birthDateClick=true;
								passportLastdateClick=false;
								// After the first pick, calDateofbirth keeps the last picked date,
								// so reopening starts there.
								DatePickerDialog dial=new DatePickerDialog(	NameEntryActivity.this,dateListener , 
										calDateofbirth.get(Calendar.YEAR), calDateofbirth.get(Calendar.MONTH), calDateofbirth.get(Calendar.DAY_OF_MONTH));
								dial.show();
								
					        }
					});
					  
					//////////////////passportlasdate/////////////////////////
					//Passport last date da şu andan 1yıl sonrası set ediliyor
					calPassportlastdate=Calendar.getInstance();
					// The passport picker starts one year after today until a date is picked; a
					// prefilled expiry text is not parsed back into this calendar.
					calPassportlastdate.add(Calendar.YEAR, +1);
					passportlastdate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							passportLastdateClick=true;
							birthDateClick=false;
							DatePickerDialog dial=new DatePickerDialog(	NameEntryActivity.this,dateListener , 
									calPassportlastdate.get(Calendar.YEAR), calPassportlastdate.get(Calendar.MONTH), calPassportlastdate.get(Calendar.DAY_OF_MONTH));
							dial.show();
					        }
					});
		
				/*********************alt buutonlar*************************/
				donus = (Button) findViewById(R.id.name_entry_donus_bt);
				// This button goes straight to finish(), where the form checks actually run.
				donus.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Boolean hata = false;
						if(hata==false){
							finish();
						}
						else{
							//Düzeltme yap!
							Toast.makeText(NameEntryActivity.this,msgZorunluAlan, Toast.LENGTH_LONG).show();
						}		
					}
				});
	
		///////////////////////////////////////////////////
		//nameid gönderilmişse alan doldurulsun.
		if(getIntent().getStringExtra("nameid") != null){
			// nameid is later returned unchanged as the "nameid" result extra.
			nameid.setText(getIntent().getStringExtra("nameid")+"");
		}
		
		if(getIntent().getStringExtra("ptc") != null){	
		}
	
		//Cinsiyet gonderilmisse kontrol doldurulsun.
		if(getIntent().getStringExtra("gender") != null){
			// "Mr" in any letter case selects item 0; any other non-null value selects item 1.
			if(getIntent().getStringExtra("gender").equalsIgnoreCase("Mr")){
				cinsiyetSecimi.setSelection(0);
			}
			else{
				cinsiyetSecimi.setSelection(1);
			}
		}
		
		//İsim gönderilmişse doldurulsun.
		if(getIntent().getStringExtra("name") != null){
			// Prefilled values are the raw extras; uppercasing and letter mapping happen only on
			// the way out in finish().
			name.setText(getIntent().getStringExtra("name")+"");
		}
		
		//Soyisim gönderilmişse doldurulsun.
		if(getIntent().getStringExtra("surname") != null){
			surname.setText(getIntent().getStringExtra("surname")+"");
		}
		
		//Telefon gönderilmişse doldurulsun.
		if(getIntent().getStringExtra("phone") != null){
			phone.setText(getIntent().getStringExtra("phone")+"");
		}
		
		//doğum tarihi gönderilmisse doldurulsun.
		if(getIntent().getStringExtra("dateofbirth") != null){
			// This text must be in dd/MM/yyyy form, because both the click handler and finish()
			// cut it at fixed positions.
			dateofbirth.setText(getIntent().getStringExtra("dateofbirth")+"");
		}
		
	
		//tc kimlik no gönderilmisse tc kimlik no dolsun.
		if(getIntent().getStringExtra("tcKimlikNo") != null){
			tcKimlikNo.setText(getIntent().getStringExtra("tcKimlikNo")+"");
		}

		//pasaport no gönderilmisse pasaport no dolsun.
		if(getIntent().getStringExtra("passportno") != null){
			passportNo.setText(getIntent().getStringExtra("passportno")+"");
		}
	
		//pasaport son tarihi gönderilmisse pasaport son tarihi dolsun.
		if(getIntent().getStringExtra("passportlastdate") != null){
			passportlastdate.setText(getIntent().getStringExtra("passportlastdate")+"");
		}
		
		//Miles No gönderilmisse MilesNo dolsun.
		if(getIntent().getStringExtra("milesNo") != null){
			milesNo.setText(getIntent().getStringExtra("milesNo")+"");
		}
		
		//e-posta gönderilmisse e-posta dolsun.
		if(getIntent().getStringExtra("email") != null){
			email.setText(getIntent().getStringExtra("email")+"");
		}
	}
	//DatepickerDialog dan tarih secimi
	DatePickerDialog.OnDateSetListener dateListener=new DatePickerDialog.OnDateSetListener() {
		// Runs when the user confirms a date; monthOfYear is zero-based like Calendar.MONTH, so it
		// is stored without adjustment.
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
			//Date tıklanmışsa
			if(birthDateClick){
				calDateofbirth.set(Calendar.YEAR, year);
				calDateofbirth.set(Calendar.MONTH, monthOfYear);
				calDateofbirth.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dateBirth=calDateofbirth.getTime();
				// The text written here is what finish() later parses and returns.
				dateofbirth.setText(formatter_dMy.format(dateBirth));
			}
			else if(passportLastdateClick){
				calPassportlastdate.set(Calendar.YEAR, year);
				calPassportlastdate.set(Calendar.MONTH, monthOfYear);
				calPassportlastdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dt=calPassportlastdate.getTime();
				passportlastdate.setText(formatter_dMy.format(dt));								
			}
		}
	};
		
	@Override
	public void onBackPressed() {
	    // The default back handling finishes the activity through the overridden finish(), so the
	    // back key is validated too.
	    super.onBackPressed();
	}
	
	/**
	 * Closes the screen only when the form passes; on any error it shows a toast and returns
	 * without calling super.finish(), so the activity stays open. hata covers missing or short
	 * fields and hataDate covers the ptc age check; hata takes priority when both are set.
	 */
	@Override
	public void finish() {
		Boolean hata = false;
		Boolean hataDate = false;
		String hataText = null;
		
		// Names need at least 2 characters, the phone at least 10 when required, and the email at
		// least 2.
		if(name.getText().length()<2){
			hata= true;
		}
		if(surname.getText().length()<2){
			hata= true;
		}
		if(dateofbirth.getText().length()<1){
			hata= true;
		}
		//Eger yolcu nameid=0 ise telefon ve e-posta zorunludur.
		if(getIntent().getStringExtra("nameid").equals("0")){
			if(phone.getText().length()<10){
				hata= true;
			}
			if(email.getText().length()<2){
				hata= true;
			}
		}
		//Ptc Infant ise sinir dogum tarihi Son ucus tarihinden 2 yas eksik olmali
		//CNN icin ise sinir yas 12'dir.
		if(getIntent().getStringExtra("ptc").equals("INF")){
			// Global.sonUcusTarihi is read as dd/MM/yyyy, and the limit is that date moved back 2
			// years for INF, 12 for CNN and 24 for STU.
			dayLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(0,2));
			monthLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(3,5));
			yearLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(6,10))-2;
			calBirthLimitForPtc=Calendar.getInstance();
			calBirthLimitForPtc.set(Calendar.YEAR, yearLimitBirthForPtc);
			calBirthLimitForPtc.set(Calendar.MONTH, (monthLimitBirthForPtc-1));
			calBirthLimitForPtc.set(Calendar.DAY_OF_MONTH, dayLimitBirthForPtc);
			dateLimitBirthForPtc=calBirthLimitForPtc.getTime();
			//Tarh secildiyse
			if(dateofbirth.getText().length()>1){
				// The shown text is parsed again here rather than relying on calDateofbirth, so a
				// prefilled date that was never opened in the picker is still checked.
				dayBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(0,2));
				monthBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(3,5));
				yearBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(6,10));
				dateBirth=calDateofbirth.getTime();
				calDateofbirth.set(Calendar.YEAR, yearBirthForPtc);
				calDateofbirth.set(Calendar.MONTH, (monthBirthForPtc-1));
				calDateofbirth.set(Calendar.DAY_OF_MONTH, dayBirthForPtc);
				dateBirth=calDateofbirth.getTime();
				// A birth date earlier than the limit fails. For example, with a last flight on
				// day 10, month 6 of year Y, the INF limit is 10/06/(Y-2), and a birth on
				// 09/06/(Y-2) fails.
				if(dateBirth.compareTo(dateLimitBirthForPtc)<0){
					hataDate= true;
					hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
				}
			}
			else{
				// An empty birth date also fails the age check and gets the same message naming
				// the limit.
				hataDate= true;
				hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
			}
			
		}
		
		// Same steps as the INF block, with a 12-year limit.
		if(getIntent().getStringExtra("ptc").equals("CNN")){
			dayLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(0,2));
			monthLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(3,5));
			yearLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(6,10))-12;//Cnn yasi 12'den kucuk olmali.
			calBirthLimitForPtc=Calendar.getInstance();
			calBirthLimitForPtc.set(Calendar.YEAR, yearLimitBirthForPtc);
			calBirthLimitForPtc.set(Calendar.MONTH, (monthLimitBirthForPtc-1));
			calBirthLimitForPtc.set(Calendar.DAY_OF_MONTH, dayLimitBirthForPtc);
			dateLimitBirthForPtc=calBirthLimitForPtc.getTime();
			//Tarh secildiyse
			if(dateofbirth.getText().length()>1){
				Log.d("dateofbirth.getText().toString()=",dateofbirth.getText().toString());
				dayBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(0,2));
				monthBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(3,5));
				yearBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(6,10));
				dateBirth=calDateofbirth.getTime();
				calDateofbirth.set(Calendar.YEAR, yearBirthForPtc);
				calDateofbirth.set(Calendar.MONTH, (monthBirthForPtc-1));
				calDateofbirth.set(Calendar.DAY_OF_MONTH, dayBirthForPtc);
				dateBirth=calDateofbirth.getTime();
				if(dateBirth.compareTo(dateLimitBirthForPtc)<0){
					hataDate= true;
					hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
				}
			}
			else{
				hataDate= true;
				hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
			}
			
		}
		
		// Same steps again with a 24-year limit; only these three ptc values get an age check.
		if(getIntent().getStringExtra("ptc").equals("STU")){
			dayLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(0,2));
			monthLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(3,5));
			yearLimitBirthForPtc=Integer.parseInt(Global.sonUcusTarihi.substring(6,10))-24;//Istudent yasi 24'den kucuk olmali.
			calBirthLimitForPtc=Calendar.getInstance();
			calBirthLimitForPtc.set(Calendar.YEAR, yearLimitBirthForPtc);
			calBirthLimitForPtc.set(Calendar.MONTH, (monthLimitBirthForPtc-1));
			calBirthLimitForPtc.set(Calendar.DAY_OF_MONTH, dayLimitBirthForPtc);
			dateLimitBirthForPtc=calBirthLimitForPtc.getTime();
			//Tarh secildiyse
			if(dateofbirth.getText().length()>1){
				dayBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(0,2));
				monthBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(3,5));
				yearBirthForPtc=Integer.parseInt(dateofbirth.getText().toString().substring(6,10));
				dateBirth=calDateofbirth.getTime();
				calDateofbirth.set(Calendar.YEAR, yearBirthForPtc);
				calDateofbirth.set(Calendar.MONTH, (monthBirthForPtc-1));
				calDateofbirth.set(Calendar.DAY_OF_MONTH, dayBirthForPtc);
				dateBirth=calDateofbirth.getTime();
				if(dateBirth.compareTo(dateLimitBirthForPtc)<0){
					hataDate= true;
					hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
				}
			}
			else{
				hataDate= true;
				hataText=msgdogumTarihUyari1+formatter_dMy.format(dateLimitBirthForPtc)+msgdogumTarihUyari2;
			}
			
		}
		
		if(hata){
			// The name message and the phone message can both appear for one attempt; the general
			// required-field message shows whenever the phone rule does not.
			if(name.getText().length()<2 || surname.getText().length()<2){
				Toast.makeText(this,msgIsimSoyad.toString(), Toast.LENGTH_LONG).show();
			}
			if(phone.getText().length()<10 && getIntent().getStringExtra("nameid").equals("0")){
				Toast.makeText(this,msgTelefon, Toast.LENGTH_LONG).show();
			}
			else{
				Toast.makeText(this,msgZorunluAlan, Toast.LENGTH_LONG).show();
			}
			
		}
		else if(hataDate){
			// hataText holds the limit date between the two warning strings, as set by whichever
			// ptc block failed.
			Toast.makeText(this,hataText, Toast.LENGTH_LONG).show();
		}
		
		else{
			// The result keys "tckimlikno" and "pasaportno" are spelled differently from the
			// incoming extras "tcKimlikNo" and "passportno", so the caller must read these keys.
			Intent nt = new Intent();
			nt.putExtra("nameid", nameid.getText().toString());
			nt.putExtra("ptc",""+getIntent().getStringExtra("ptc"));
			nt.putExtra("gender", gender);
			// Names and email are uppercased, then tr2EngB maps them to plain Latin capitals and
			// strips all spaces.
			nt.putExtra("name", tr2EngB(name.getText().toString().toUpperCase()));
			nt.putExtra("surname", tr2EngB(surname.getText().toString().toUpperCase()));
				// phoneFormat drops a leading "90" or "0" before the phone is returned.
				nt.putExtra("phone", phoneFormat(phone.getText().toString()));
			
			nt.putExtra("dateofbirth", dateofbirth.getText().toString());
			nt.putExtra("email", tr2EngB(email.getText().toString().toUpperCase()));
			nt.putExtra("milesNo", milesNo.getText().toString());
			if(tcKimlikNo.getText().toString()==null || tcKimlikNo.getText().toString().equals("")	){
				nt.putExtra("tckimlikno", "11111111111");
			}
			else{
				nt.putExtra("tckimlikno", tcKimlikNo.getText().toString());
			}
			nt.putExtra("pasaportno", passportNo.getText().toString());
			nt.putExtra("passportlastdate", passportlastdate.getText().toString());
			// setResult has to come before super.finish() for the caller to receive the data.
			setResult(RESULT_OK, nt);
			super.finish();
		}
	}
	
	/**
	 * Replaces each listed Turkish letter, in either case, with its ASCII capital and removes
	 * every space; any other character passes through unchanged. For example "ÇAĞ ÖZ" becomes
	 * "CAGOZ".
	 */
	public String tr2EngB(String gelenString){
		String donenString=gelenString;
		donenString=donenString.replace("ğ", "G");		
		donenString=donenString.replace("Ğ", "G");
		
		donenString=donenString.replace("ü", "U");
		donenString=donenString.replace("Ü", "U");
		
		donenString=donenString.replace("ş", "S");
		donenString=donenString.replace("Ş", "S");
		
		donenString=donenString.replace("i", "I");
		donenString=donenString.replace("İ", "I");
		
		donenString=donenString.replace("ö", "O");
		donenString=donenString.replace("Ö", "O");

		donenString=donenString.replace("ç", "C");
		donenString=donenString.replace("Ç", "C");
		
		// Removing spaces also joins multi-word values, so two given names come back as one token.
		donenString=donenString.replace(" ", "");
		
		return donenString;
	}

	/**
	 * Both tests look at the original input, not the shortened string. So "9012" becomes "12" and
	 * "0123" becomes "123", while "9001" becomes "01" because the second test sees the original's
	 * leading 9. Empty input is returned as is.
	 */
	public String phoneFormat(String gelenString){
		String donenString=gelenString;
		if(gelenString.length()>1 && (gelenString.substring(0, 2).equals("90") )){
			donenString = gelenString.substring(2, gelenString.length());
		}
		if(gelenString.length()>0 && gelenString.substring(0, 1).equals("0") ){
			donenString = gelenString.substring(1, gelenString.length());
		}
		return donenString;
	}
	
}
