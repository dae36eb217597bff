/*
 * Drives MainActivity under Robolectric. It checks which screen each button starts, with which
 * extras, and that the forms are filled from stored preferences.
 */
package com.jaltabex.anitur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static void yaz(Activity a, int id, String metin) {
		((TextView) a.findViewById(id)).setText(metin);
	}

	private static String metin(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Picks an airport the way the lookup screen hands it back. */
	private static void havaalaniSec(MainActivity a, int alan, String anahtar, String havaalani) {
		a.findViewById(alan).performClick();
		Intent istek = shadowOf(a).getNextStartedActivity();
		assertEquals(HavaalaniFilitreActivity.class.getName(), istek.getComponent().getClassName());
		// gonderenKey names the extra under which the chosen airport comes back, so the result
		// below is sent under the same key.
		assertEquals(anahtar, istek.getStringExtra("gonderenKey"));
		shadowOf(a).receiveResult(istek, Activity.RESULT_OK, new Intent().putExtra(anahtar, havaalani));
	}

	@Test
	public void searchFormStartsTheFlightListWithTheExtrasItReads() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		a.findViewById(R.id.main_ara_bt).performClick();
		// Searching before both airports are chosen starts nothing and only shows the warning
		// toast.
		assertNull("no airports yet", shadowOf(a).getNextStartedActivity());
		assertEquals(a.getString(R.string.main_havaalani_uyari), ShadowToast.getTextOfLatestToast());

		havaalaniSec(a, R.id.main_nereden_tv, "neredenKey", "IST - Istanbul");
		havaalaniSec(a, R.id.main_nereye_tv, "nereyeKey", "FRA - Frankfurt");
		yaz(a, R.id.main_gidis_tarih_tv, "10/03/2027");
		yaz(a, R.id.main_donus_tarih_tv, "17/03/2027");
		yaz(a, R.id.main_adt_et, "2");
		yaz(a, R.id.main_inf_et, "1");
		// An empty field, like the untouched child count, must reach the search as "0".
		yaz(a, R.id.main_mil_et, "");
		((CheckBox) a.findViewById(R.id.main_direkt_cb)).setChecked(true);
		a.findViewById(R.id.main_ara_bt).performClick();

		Intent arama = shadowOf(a).getNextStartedActivity();
		assertEquals(UcusSecActivity.class.getName(), arama.getComponent().getClassName());
		// No last search is stored here, so the round-trip box is in its default checked state and
		// the trip type is "1".
		assertEquals("1", arama.getStringExtra("tekGidisdonusKey"));
		assertEquals("IST - Istanbul", arama.getStringExtra("neredenKey"));
		assertEquals("FRA - Frankfurt", arama.getStringExtra("nereyeKey"));
		assertEquals("10/03/2027", arama.getStringExtra("gidisTarihKey"));
		assertEquals("17/03/2027", arama.getStringExtra("donusTarihKey"));
		assertEquals("2", arama.getStringExtra("adtPaxKey"));
		assertEquals("0", arama.getStringExtra("cnnPaxKey"));
		assertEquals("1", arama.getStringExtra("infPaxKey"));
		assertEquals("0", arama.getStringExtra("milPaxKey"));
		// The direct-only box maps to "D" when checked and to "A" when unchecked, as the second
		// search below shows.
		assertEquals("D", arama.getStringExtra("direktKey"));

		((CheckBox) a.findViewById(R.id.main_gidisdonus_cb)).setChecked(false);
		((CheckBox) a.findViewById(R.id.main_direkt_cb)).setChecked(false);
		// getNextStartedActivity consumes each start, so this call returns only the second search.
		a.findViewById(R.id.main_ara_bt).performClick();
		arama = shadowOf(a).getNextStartedActivity();
		assertEquals("0", arama.getStringExtra("tekGidisdonusKey"));
		assertEquals("A", arama.getStringExtra("direktKey"));
	}

	@Test
	public void pnrFormStartsTheBookingLookup() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The PNR and the surname must reach the lookup screen unchanged as extras.
		yaz(a, R.id.main_pnr_et, "ABC123");
		yaz(a, R.id.main_soyadi_et, "Yilmaz");
		a.findViewById(R.id.main_pnr_bt).performClick();
		Intent sorgu = shadowOf(a).getNextStartedActivity();
		assertEquals(UcakPnrInfoActivity.class.getName(), sorgu.getComponent().getClassName());
		assertEquals("ABC123", sorgu.getStringExtra("pnrNoKey"));
		assertEquals("Yilmaz", sorgu.getStringExtra("soyadiKey"));
	}

	@Test
	public void formsAreFilledFromTheLastSearchAndTheLastPnr() {
		// The preferences are written before the activity is built, because it reads them while
		// starting up.
		RuntimeEnvironment.getApplication().getSharedPreferences("LASTSEARCH", Context.MODE_PRIVATE).edit()
				.putString("tekGidisdonus", "0").putString("nereden", "ESB - Ankara").putString("nereye", "ADB - Izmir")
				.putString("gidisTarihi", "01/04/2027").putString("adtPax", "3").putString("stuPax", "1").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("LASTPNR", Context.MODE_PRIVATE).edit()
				.putString("PNR", "XYZ789").putString("LASTNAME", "KAYA").commit();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("ESB - Ankara", metin(a, R.id.main_nereden_tv));
		assertEquals("ADB - Izmir", metin(a, R.id.main_nereye_tv));
		assertEquals("01/04/2027", metin(a, R.id.main_gidis_tarih_tv));
		assertEquals("3", metin(a, R.id.main_adt_et));
		assertEquals("1", metin(a, R.id.main_stu_et));
		// A stored tekGidisdonus of "0" leaves the round-trip box unchecked.
		assertEquals(false, ((CheckBox) a.findViewById(R.id.main_gidisdonus_cb)).isChecked());
		assertEquals("XYZ789", metin(a, R.id.main_pnr_et));
		assertEquals("KAYA", metin(a, R.id.main_soyadi_et));
	}
}
