/*
 * Builds the flight search form and the PNR lookup form, fills both from stored preferences, and
 * wires each field to the picker that edits it. Airport fields open HavaalaniFilitreActivity for a
 * result, and onActivityResult matches the answer by request code. Date fields open a
 * DatePickerDialog. The search button checks both airports, packs every field into a Bundle of
 * strings and starts UcusSecActivity. The PNR button passes the number and surname on to
 * UcakPnrInfoActivity. All fields must be bound before sonAramayiDoldur and the listeners touch
 * them.
 */
package com.jaltabex.anitur;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.jaltabex.anitur.util.XLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Start screen: the flight search form and the reservation (PNR) lookup form. Both forms start
 * from what was searched and looked up last ("LASTSEARCH" and "LASTPNR").
 */
public class MainActivity extends Activity {

	/**
	 * Request codes that let onActivityResult tell which airport field a lookup answers; any two
	 * distinct values work.
	 */
	private static final int NEREDEN_CODE = 1001;
	private static final int NEREYE_CODE = 1002;

	/**
	 * Used to read and write every date field and to build the defaults, so all date text on this
	 * screen is dd/MM/yyyy.
	 */
	SimpleDateFormat tarihFormat = new SimpleDateFormat("dd/MM/yyyy");

	TextView nereden = null;
	TextView nereye = null;
	TextView gidisTarihi = null;
	TextView donusTarihiLbl = null;
	TextView donusTarihi = null;
	CheckBox gidisDonus = null;
	CheckBox direkt = null;
	EditText adtPax = null;
	EditText cnnPax = null;
	EditText infPax = null;
	EditText srcPax = null;
	EditText stuPax = null;
	EditText milPax = null;
	EditText pnrNo = null;
	EditText soyadi = null;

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
		setContentView(R.layout.activity_main);

		Button geriDonus = (Button) findViewById(R.id.main_back_bg);
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		nereden = (TextView) findViewById(R.id.main_nereden_tv);
		nereye = (TextView) findViewById(R.id.main_nereye_tv);
		gidisTarihi = (TextView) findViewById(R.id.main_gidis_tarih_tv);
		donusTarihiLbl = (TextView) findViewById(R.id.main_donus_tarih_lb_tv);
		donusTarihi = (TextView) findViewById(R.id.main_donus_tarih_tv);
		gidisDonus = (CheckBox) findViewById(R.id.main_gidisdonus_cb);
		direkt = (CheckBox) findViewById(R.id.main_direkt_cb);
		adtPax = (EditText) findViewById(R.id.main_adt_et);
		cnnPax = (EditText) findViewById(R.id.main_cnn_et);
		infPax = (EditText) findViewById(R.id.main_inf_et);
		srcPax = (EditText) findViewById(R.id.main_src_et);
		stuPax = (EditText) findViewById(R.id.main_stu_et);
		milPax = (EditText) findViewById(R.id.main_mil_et);
		pnrNo = (EditText) findViewById(R.id.main_pnr_et);
		soyadi = (EditText) findViewById(R.id.main_soyadi_et);

		// Each airport field sends its own key, and the lookup hands the chosen text back under
		// that key.
		havaalaniSecimi(nereden, "neredenKey", NEREDEN_CODE);
		havaalaniSecimi(nereye, "nereyeKey", NEREYE_CODE);
		tarihSecimi(gidisTarihi);
		tarihSecimi(donusTarihi);

		// Only hides or shows the return date; its text is still put into the search Bundle for a
		// one-way trip.
		gidisDonus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				int gorunum = isChecked ? View.VISIBLE : View.GONE;
				donusTarihiLbl.setVisibility(gorunum);
				donusTarihi.setVisibility(gorunum);
			}
		});

		// Must run after the fields above are bound, since it writes into every one of them.
		sonAramayiDoldur();

		Button ara = (Button) findViewById(R.id.main_ara_bt);
		ara.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// UcusSecActivity uses the first three characters as the airport code.
				if (nereden.getText().length() < 3 || nereye.getText().length() < 3) {
					Toast.makeText(MainActivity.this, getString(R.string.main_havaalani_uyari), Toast.LENGTH_LONG).show();
					return;
				}
				Bundle bnd = new Bundle();
				// Flags travel as strings: "1" for a round trip and "0" for one way. The direct
				// box gives "D" when checked and "A" when not.
				bnd.putString("tekGidisdonusKey", gidisDonus.isChecked() ? "1" : "0");
				bnd.putString("neredenKey", nereden.getText().toString());
				bnd.putString("nereyeKey", nereye.getText().toString());
				bnd.putString("gidisTarihKey", gidisTarihi.getText().toString());
				bnd.putString("donusTarihKey", donusTarihi.getText().toString());
				// paxSayisi never returns an empty string, so each count key always carries some
				// text.
				bnd.putString("adtPaxKey", paxSayisi(adtPax));
				bnd.putString("cnnPaxKey", paxSayisi(cnnPax));
				bnd.putString("infPaxKey", paxSayisi(infPax));
				bnd.putString("srcPaxKey", paxSayisi(srcPax));
				bnd.putString("stuPaxKey", paxSayisi(stuPax));
				bnd.putString("milPaxKey", paxSayisi(milPax));
				bnd.putString("direktKey", direkt.isChecked() ? "D" : "A");
				Intent intent = new Intent(MainActivity.this, UcusSecActivity.class);
				intent.putExtras(bnd);
				startActivity(intent);
			}
		});

		Button pnrSorgula = (Button) findViewById(R.id.main_pnr_bt);
		pnrSorgula.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Bundle bnd = new Bundle();
				// Sent as typed, with no check, so an empty number or surname still opens the
				// lookup screen.
				bnd.putString("pnrNoKey", pnrNo.getText().toString());
				bnd.putString("soyadiKey", soyadi.getText().toString());
				Intent intent = new Intent(MainActivity.this, UcakPnrInfoActivity.class);
				intent.putExtras(bnd);
				startActivity(intent);
			}
		});
	}

	/**
	 * Fills both forms from the last search and the last PNR lookup. Without a stored search the
	 * form is a round trip for one adult, leaving today and returning a week later.
	 */
	private void sonAramayiDoldur() {
		SharedPreferences sp = getSharedPreferences("LASTSEARCH", MODE_PRIVATE);
		// Calendar.add moves seven days on and rolls over month and year ends, so the default
		// return after a departure on the last day of a month falls in the next month.
		Calendar c = Calendar.getInstance();
		String bugun = tarihFormat.format(c.getTime());
		c.add(Calendar.DATE, 7);
		String haftaSonra = tarihFormat.format(c.getTime());

		// An empty default fails the three-character check in the search button until an airport
		// is picked.
		nereden.setText(sp.getString("nereden", ""));
		nereye.setText(sp.getString("nereye", ""));
		gidisTarihi.setText(sp.getString("gidisTarihi", bugun));
		donusTarihi.setText(sp.getString("donusTarihi", haftaSonra));
		adtPax.setText(sp.getString("adtPax", "1"));
		cnnPax.setText(sp.getString("cnnPax", "0"));
		infPax.setText(sp.getString("infPax", "0"));
		srcPax.setText(sp.getString("srcPax", "0"));
		stuPax.setText(sp.getString("stuPax", "0"));
		milPax.setText(sp.getString("milPax", "0"));
		// setChecked(true) on a checked box fires no listener, so the visibility is set here too.
		boolean gidisDonusMu = sp.getString("tekGidisdonus", "1").equals("1");
		gidisDonus.setChecked(gidisDonusMu);
		donusTarihiLbl.setVisibility(gidisDonusMu ? View.VISIBLE : View.GONE);
		donusTarihi.setVisibility(gidisDonusMu ? View.VISIBLE : View.GONE);

		// The PNR form reads its own preference file, so each form keeps its last values
		// independently.
		SharedPreferences spPnr = getSharedPreferences("LASTPNR", MODE_PRIVATE);
		pnrNo.setText(spPnr.getString("PNR", ""));
		soyadi.setText(spPnr.getString("LASTNAME", ""));
	}

	/**
	 * A click opens the airport lookup; its result comes back under the same key (see
	 * onActivityResult).
	 */
	private void havaalaniSecimi(TextView alan, final String anahtar, final int istekKodu) {
		alan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, HavaalaniFilitreActivity.class);
				// The lookup is told which key to answer under, and onActivityResult reads the
				// same key back.
				intent.putExtra("gonderenKey", anahtar);
				startActivityForResult(intent, istekKodu);
			}
		});
	}

	/**
	 * A click opens a date picker at the field's dd/MM/yyyy date (today when it does not parse)
	 * and writes the picked date back in the same form.
	 */
	private void tarihSecimi(final TextView alan) {
		alan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The Calendar is captured by the date listener and reused there. Only year, month
				// and day are overwritten, so its time of day stays as created.
				final Calendar c = Calendar.getInstance();
				try {
					c.setTime(tarihFormat.parse(alan.getText().toString()));
				} catch (ParseException e) {
					XLog.d("MainActivity", "tarih okunamadi: " + alan.getText());
				}
				DatePickerDialog dial = new DatePickerDialog(MainActivity.this, new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based like Calendar.MONTH, so it passes straight
						// through with no adjustment.
						c.set(year, monthOfYear, dayOfMonth);
						alan.setText(tarihFormat.format(c.getTime()));
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dial.show();
			}
		});
	}

	private String paxSayisi(EditText alan) {
		String sayi = alan.getText().toString().trim();
		// Example: "  2 " gives "2", while "" or only spaces give "0". Any other text is passed
		// through unchanged.
		return sayi.length() > 0 ? sayi : "0";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both stay null for any other request code, and the guard below then returns early.
		TextView alan = null;
		String anahtar = null;
		if (requestCode == NEREDEN_CODE) {
			alan = nereden;
			anahtar = "neredenKey";
		} else if (requestCode == NEREYE_CODE) {
			alan = nereye;
			anahtar = "nereyeKey";
		}
		// A cancelled lookup or missing data leaves the field as it was.
		if (alan == null || resultCode != RESULT_OK || data == null) {
			return;
		}
		// The lookup returns the field text even when the user left it empty; an empty text
		// keeps the airport already chosen.
		String secilen = data.getStringExtra(anahtar);
		if (secilen != null && secilen.length() > 0) {
			alan.setText(secilen);
		}
	}
}
