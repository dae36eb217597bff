/*
 * Checks passenger entry and the passenger list under Robolectric, with no server involved.
 * NameEntryActivity is built with the nameid and ptc extras, filled field by field and submitted
 * with its button, after which its result intent or toast is read back. NameListActivity takes its
 * rows from the LASTSEARCH counts and sends each row to NameEntryActivity; the replies are fed
 * back through receiveResult and stored in Global.nameEntry. The tests set that static and
 * Global.sonUcusTarihi themselves, because they outlive a single screen.
 */
package com.jaltabex.anitur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Passenger entry (NameEntryActivity) and the passenger list of the last search (NameListActivity). */
@RunWith(RobolectricTestRunner.class)
public class YolcuTest {

	/**
	 * setup() runs the screen up to resumed, so its views and button listener exist before the
	 * test clicks.
	 */
	private static NameEntryActivity giris(String nameid, String ptc) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NameEntryActivity.class)
				.putExtra("nameid", nameid).putExtra("ptc", ptc);
		return Robolectric.buildActivity(NameEntryActivity.class, i).setup().get();
	}

	/**
	 * Every call overwrites all five fields, so a second call in the same test replaces the
	 * earlier entry; the e-mail is always the same.
	 */
	private static void doldur(Activity a, String ad, String soyad, String telefon, String dogum) {
		((TextView) a.findViewById(R.id.name_entry_name_et)).setText(ad);
		((TextView) a.findViewById(R.id.name_entry_surname_et)).setText(soyad);
		((TextView) a.findViewById(R.id.name_entry_phone_et)).setText(telefon);
		((TextView) a.findViewById(R.id.name_entry_email_et)).setText("ayse@mail.example");
		((TextView) a.findViewById(R.id.name_entry_dateofbirth_et)).setText(dogum);
	}

	@Test
	public void nameEntryReturnsThePassenger() {
		NameEntryActivity a = giris("0", "ADT");
		doldur(a, "ayşe nur", "yılmaz", "05321234567", "05/11/1990");
		a.findViewById(R.id.name_entry_donus_bt).performClick();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent sonuc = shadowOf(a).getResultIntent();
		assertEquals("0", sonuc.getStringExtra("nameid"));
		assertEquals("ADT", sonuc.getStringExtra("ptc"));
		// The name is upper-cased, with ş turned into S and the space dropped: ayşe nur becomes
		// AYSENUR, and yılmaz becomes YILMAZ.
		assertEquals("AYSENUR", sonuc.getStringExtra("name"));
		assertEquals("YILMAZ", sonuc.getStringExtra("surname"));
		// The leading 0 is removed, so 05321234567 gives the ten digits 5321234567.
		assertEquals("5321234567", sonuc.getStringExtra("phone"));
		assertEquals("05/11/1990", sonuc.getStringExtra("dateofbirth"));
		// No identity number was typed, yet one comes back filled in.
		assertEquals("11111111111", sonuc.getStringExtra("tckimlikno"));
	}

	@Test
	public void nameEntryRefusesAMissingNameAndAShortContactPhone() {
		NameEntryActivity a = giris("0", "ADT");
		// An empty name is refused with a toast, and the screen stays open.
		doldur(a, "", "YILMAZ", "05321234567", "05/11/1990");
		a.findViewById(R.id.name_entry_donus_bt).performClick();
		assertFalse(a.isFinishing());
		assertTrue(ShadowToast.showedToast(a.getString(R.string.namedEntryActivity_isimsoyad_msg)));

		// Five digits are too few for the contact phone.
		doldur(a, "AYSE", "YILMAZ", "53212", "05/11/1990");
		a.findViewById(R.id.name_entry_donus_bt).performClick();
		assertFalse(a.isFinishing());
		assertTrue(ShadowToast.showedToast(a.getString(R.string.namedEntryActivity_telefon_msg)));

		// only the contact passenger (nameid "0") needs a phone
		NameEntryActivity ikinci = giris("1", "ADT");
		doldur(ikinci, "ALI", "YILMAZ", "", "05/11/1990");
		ikinci.findViewById(R.id.name_entry_donus_bt).performClick();
		assertTrue(ikinci.isFinishing());
	}

	@Test
	public void nameEntryRefusesAnInfantBornBeforeItsLimit() {
		// The warning names 20/12/2024, two years before the last flight on 20/12/2026: a birth
		// date one day earlier is refused and one day later is accepted, while the limit date
		// itself is not tried here.
		Global.sonUcusTarihi = "20/12/2026";
		NameEntryActivity a = giris("1", "INF");
		doldur(a, "CAN", "YILMAZ", "", "19/12/2024");
		a.findViewById(R.id.name_entry_donus_bt).performClick();
		assertFalse(a.isFinishing());
		assertEquals(a.getString(R.string.namedEntryActivity_dogumTarihUyari1_msg) + "20/12/2024"
				+ a.getString(R.string.namedEntryActivity_dogumTarihUyari2_msg), ShadowToast.getTextOfLatestToast());

		doldur(a, "CAN", "YILMAZ", "", "21/12/2024");
		a.findViewById(R.id.name_entry_donus_bt).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void nameListListsThePassengersOfTheLastSearchAndGoesOnOnceAllAreEntered() {
		// One adult, no child and one infant give two rows, adult first, as the nameid and ptc
		// checks below expect.
		RuntimeEnvironment.getApplication().getSharedPreferences("LASTSEARCH", Context.MODE_PRIVATE).edit()
				.putString("adtPax", "1").putString("cnnPax", "0").putString("infPax", "1").commit();
		// Cleared because Global is static and may still hold entries from another test.
		Global.nameEntry = null;
		NameListActivity a = Robolectric.buildActivity(NameListActivity.class).setup().get();
		ListView liste = (ListView) a.findViewById(R.id.name_list_lv);
		assertEquals(2, liste.getAdapter().getCount());

		// While no passenger has been entered, continuing starts nothing.
		a.findViewById(R.id.name_list_devam_bt).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());

		String[][] yolcular = { { "0", "ADT", "AYSE" }, { "1", "INF", "CAN" } };
		for (int i = 0; i < yolcular.length; i++) {
			shadowOf(liste).performItemClick(i);
			Intent istek = shadowOf(a).getNextStartedActivity();
			assertEquals(NameEntryActivity.class.getName(), istek.getComponent().getClassName());
			assertEquals(yolcular[i][0], istek.getStringExtra("nameid"));
			assertEquals(yolcular[i][1], istek.getStringExtra("ptc"));
			// Delivers the reply as if NameEntryActivity had returned it, which is how the list
			// stores row i in Global.nameEntry.
			shadowOf(a).receiveResult(istek, Activity.RESULT_OK, new Intent().putExtra("nameid", yolcular[i][0])
					.putExtra("ptc", yolcular[i][1]).putExtra("name", yolcular[i][2]).putExtra("surname", "YILMAZ")
					.putExtra("tckimlikno", "12345678901"));
		}
		assertEquals("CAN", Global.nameEntry.get(1).getName());
		assertTrue(liste.getAdapter().getItem(1).toString().contains("CAN YILMAZ"));

		// a row opens again with what was entered, under the names NameEntryActivity reads
		shadowOf(liste).performItemClick(0);
		Intent duzelt = shadowOf(a).getNextStartedActivity();
		assertEquals("AYSE", duzelt.getStringExtra("name"));
		assertEquals("12345678901", duzelt.getStringExtra("tcKimlikNo"));

		// With every row filled, continuing now opens the payment options.
		a.findViewById(R.id.name_list_devam_bt).performClick();
		assertEquals(UcakOdemeSecenekleriActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
