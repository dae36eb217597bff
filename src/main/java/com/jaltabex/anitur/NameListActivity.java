/*
 * Expands the stored search's passenger counts into one type code per passenger, keeps a matching
 * list of entries in Global.nameEntry, and shows both as rows. Tapping a row opens
 * NameEntryActivity for a result, with the row index as nameid and any earlier values as extras.
 * onActivityResult builds a NameEntry from the returned extras, stores it at the index the result
 * names, and rebuilds the rows. Global.nameEntry outlives this screen, so entries survive a return
 * here as long as the passenger count is unchanged.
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
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.jaltabex.anitur.util.XLog;

import java.util.ArrayList;

/**
 * One row per passenger of the last search. A row opens NameEntryActivity; what it returns is
 * kept in Global.nameEntry at the row's index. Devam goes on to the payment options once every
 * passenger is entered.
 */
public class NameListActivity extends Activity {

	/**
	 * Request code matched in onActivityResult; any value distinct from this screen's other
	 * requests works.
	 */
	private static final int ISIM_GIRIS_CODE = 1020;

	/**
	 * One type code per passenger, index-aligned with Global.nameEntry and with the displayed
	 * rows.
	 */
	ArrayList<String> ptcListe = new ArrayList<String>();
	ArrayAdapter<String> adapter = null;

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
		setContentView(R.layout.activity_name_list);

		Button geriDonus = (Button) findViewById(R.id.name_list_back_bg);
		geriDonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Passenger types in this order, each repeated by its count in the last search.
		SharedPreferences sp = getSharedPreferences("LASTSEARCH", MODE_PRIVATE);
		String[] paxAnahtar = { "adtPax", "cnnPax", "infPax", "srcPax", "stuPax", "milPax" };
		// ptcKod[i] is the code used for paxAnahtar[i], with srcPax mapping to "SNN", so the two
		// arrays must stay in step.
		String[] ptcKod = { "ADT", "CNN", "INF", "SNN", "STU", "MIL" };
		for (int i = 0; i < paxAnahtar.length; i++) {
			// Example: adtPax "2", cnnPax "1" and the others "0" give ADT, ADT, CNN.
			int sayi = paxSayisi(sp.getString(paxAnahtar[i], "0"));
			for (int j = 0; j < sayi; j++) {
				ptcListe.add(ptcKod[i]);
			}
		}

		// A list of another size is replaced by one null slot per passenger. A same-sized list is
		// kept as it is.
		if (Global.nameEntry == null || Global.nameEntry.size() != ptcListe.size()) {
			Global.nameEntry = new ArrayList<NameEntry>();
			for (int i = 0; i < ptcListe.size(); i++) {
				Global.nameEntry.add(null);
			}
		}

		ListView liste = (ListView) findViewById(R.id.name_list_lv);
		// The adapter is kept in a field so onActivityResult can replace its rows after an entry.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, satirlar());
		liste.setAdapter(adapter);
		liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(NameListActivity.this, NameEntryActivity.class);
				// The index travels as a string and comes back as nameid, which selects the slot
				// to fill.
				intent.putExtra("nameid", String.valueOf(position));
				intent.putExtra("ptc", ptcListe.get(position));
				NameEntry yolcu = Global.nameEntry.get(position);
				// Only an already entered row is prefilled, so a new row opens the entry screen
				// empty.
				if (yolcu != null) {
					intent.putExtra("gender", yolcu.getGender());
					intent.putExtra("name", yolcu.getName());
					intent.putExtra("surname", yolcu.getSurname());
					intent.putExtra("phone", yolcu.getPhone());
					intent.putExtra("dateofbirth", yolcu.getDateofbirth());
					// NameEntryActivity reads these two under other names than it returns them.
					intent.putExtra("tcKimlikNo", yolcu.getTckimlikno());
					intent.putExtra("passportno", yolcu.getPasaportno());
					intent.putExtra("passportlastdate", yolcu.getPassportlastdate());
					intent.putExtra("milesNo", yolcu.getMilesNo());
					intent.putExtra("email", yolcu.getEmail());
				}
				startActivityForResult(intent, ISIM_GIRIS_CODE);
			}
		});

		Button devam = (Button) findViewById(R.id.name_list_devam_bt);
		devam.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A null slot means a passenger not yet entered, so the payment screen stays
				// closed until every slot is filled.
				if (Global.nameEntry.contains(null)) {
					Toast.makeText(NameListActivity.this, getString(R.string.name_list_eksik_uyari), Toast.LENGTH_LONG).show();
					return;
				}
				startActivity(new Intent(NameListActivity.this, UcakOdemeSecenekleriActivity.class));
			}
		});
	}

	/**
	 * Row texts such as "1. ADT  AYSE YILMAZ", or "1. ADT  (bilgi girilmedi)" before entry.
	 */
	private ArrayList<String> satirlar() {
		ArrayList<String> satir = new ArrayList<String>();
		for (int i = 0; i < ptcListe.size(); i++) {
			NameEntry yolcu = Global.nameEntry.get(i);
			String isim = yolcu == null ? getString(R.string.name_list_bilgi_yok) : yolcu.getName() + " " + yolcu.getSurname();
			// Row numbers start at 1 for display, while the list indexes start at 0.
			satir.add((i + 1) + ". " + ptcListe.get(i) + "  " + isim);
		}
		return satir;
	}

	private int paxSayisi(String sayi) {
		try {
			// trim accepts counts stored with spaces. Text that is not a number is logged and
			// counts as 0 passengers.
			return Integer.parseInt(sayi.trim());
		} catch (NumberFormatException e) {
			XLog.e("NameListActivity", "pax sayisi okunamadi: " + sayi);
			return 0;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != ISIM_GIRIS_CODE || resultCode != RESULT_OK || data == null) {
			return;
		}
		NameEntry yolcu = new NameEntry();
		yolcu.setNameid(data.getStringExtra("nameid"));
		yolcu.setPtc(data.getStringExtra("ptc"));
		yolcu.setGender(data.getStringExtra("gender"));
		yolcu.setName(data.getStringExtra("name"));
		yolcu.setSurname(data.getStringExtra("surname"));
		yolcu.setPhone(data.getStringExtra("phone"));
		yolcu.setDateofbirth(data.getStringExtra("dateofbirth"));
		yolcu.setEmail(data.getStringExtra("email"));
		yolcu.setMilesNo(data.getStringExtra("milesNo"));
		yolcu.setTckimlikno(data.getStringExtra("tckimlikno"));
		yolcu.setPasaportno(data.getStringExtra("pasaportno"));
		yolcu.setPassportlastdate(data.getStringExtra("passportlastdate"));
		// The slot comes from the returned nameid, not from the row that was tapped, so the result
		// has to echo the nameid it was given.
		Global.nameEntry.set(Integer.parseInt(yolcu.getNameid()), yolcu);

		// Every row text is rebuilt, since a name changed, and the adapter then refreshes the
		// list.
		adapter.clear();
		adapter.addAll(satirlar());
	}
}
