package com.jaltabex.anitur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import servis.RezervasyonSunucusu;

/** Every job that talks to the booking web service, run through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KayitliWebView.class)
public class SunucuTest {

	/**
	 * A fresh server per test: sunucuyuBaslat creates it and sunucuyuDurdur stops it, so
	 * aramaKayitlari only ever holds the search summaries of the running test.
	 */
	private RezervasyonSunucusu sunucu;

	@Before
	public void sunucuyuBaslat() {
		// baslat keeps only the path of each Global address and puts this server's host and port
		// in front of it, so any address an earlier test left at the dead port is reset as well.
		sunucu = RezervasyonSunucusu.baslat();
	}

	@After
	public void sunucuyuDurdur() {
		// stop(0) closes the server without a grace period for exchanges still running.
		sunucu.durdur();
	}

	/** Waits for the AsyncTasks started so far, then runs their onPostExecute. */
	static void bekle() throws InterruptedException {
		// Order matters: the background work must finish first, or idling the main looper would
		// find no onPostExecute posted yet.
		arkaPlaniBekle();
		// Runs the posted onPostExecute callbacks and any other main-thread messages queued
		// meanwhile.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the background part of the AsyncTasks started so far. */
	static void arkaPlaniBekle() throws InterruptedException {
		CountDownLatch bitti = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs one task at a time in submission order, so this countDown can run
		// only after every task queued before it has finished; tasks sent to another executor are
		// not waited for.
		AsyncTask.SERIAL_EXECUTOR.execute(bitti::countDown);
		// Fails the test rather than hanging if the queue has not drained within 30 seconds, for
		// instance when a queued task never ends.
		assertTrue(bitti.await(30, TimeUnit.SECONDS));
	}

	/** The address on a loopback port where nothing listens, so that its requests fail. */
	String kapali(String adres) {
		return adres.replace(":" + sunucu.port() + "/", ":1/");
	}

	/**
	 * Opens the screen with the PNR service out of reach, then with it answered by the summary
	 * service, whose plain "OK" holds no XML.
	 */
	<T extends Activity> List<T> pnrYanitsizAc(Class<T> ekran, Intent intent) throws InterruptedException {
		List<T> ekranlar = new ArrayList<T>();
		String adres = Global.w_getPnr2S;
		// First pass: a refused connection; second pass: the summary address, which the server
		// answers with a plain OK to any request.
		for (String yanlis : new String[] { kapali(adres), Global.maiUcusAralUrl }) {
			Global.w_getPnr2S = yanlis;
			try {
				ekranlar.add(ac(ekran, intent));
			} finally {
				// Restored after every pass, even when ac throws, so the second pass and later
				// screens start from the working PNR address.
				Global.w_getPnr2S = adres;
			}
		}
		return ekranlar;
	}

	static <T extends Activity> T ac(Class<T> ekran, Intent intent) throws InterruptedException {
		// setClass fills in the component, so callers can pass a bare Intent or one captured from
		// an earlier screen; setup() runs the screen from create through visible before bekle lets
		// its data arrive.
		T a = Robolectric.buildActivity(ekran, intent.setClass(RuntimeEnvironment.getApplication(), ekran)).setup().get();
		bekle();
		return a;
	}

	static String metin(Activity a, int id) {
		// A missing view or one that is not a TextView throws here, which fails the test.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Intent sonraki(Activity a, Class<?> beklenen) {
		// getNextStartedActivity removes the intent it returns, so consecutive calls walk through
		// the started screens in order; if nothing was started, the null fails the test with a
		// NullPointerException.
		Intent sonraki = shadowOf(a).getNextStartedActivity();
		assertEquals(beklenen.getName(), sonraki.getComponent().getClassName());
		return sonraki;
	}

	static Intent arama(String nereden, String nereye, String yon, String adt, String cnn, String inf) {
		// Builds the extras that a search screen reads: yon goes to tekGidisdonusKey and adt, cnn
		// and inf go to the adtPaxKey, cnnPaxKey and infPaxKey counts, while the dates (10/03/2027
		// out, 17/03/2027 back), the other passenger types and direktKey stay fixed.
		return new Intent().putExtra("tekGidisdonusKey", yon).putExtra("neredenKey", nereden).putExtra("nereyeKey", nereye)
				.putExtra("gidisTarihKey", "10/03/2027").putExtra("donusTarihKey", "17/03/2027").putExtra("adtPaxKey", adt)
				.putExtra("cnnPaxKey", cnn).putExtra("infPaxKey", inf).putExtra("srcPaxKey", "0").putExtra("stuPaxKey", "0")
				.putExtra("milPaxKey", "0").putExtra("direktKey", "A");
	}

	/** Clicks the first flight row of the given itinerary, as a user picks it. */
	static void ucusSec(UcusSecActivity a, int grup) {
		// Expanding first gives the group real row views; the click goes to whatever listener the
		// adapter put on row 0, which is how the next screen gets started.
		ExpandableListView liste = (ExpandableListView) a.findViewById(R.id.ExpandableListView01);
		liste.expandGroup(grup);
		liste.getExpandableListAdapter().getChildView(grup, 0, false, null, liste).performClick();
	}

	@Test
	public void airportLookupListsMatchesAndReturnsThePick() throws Exception {
		// gonderenKey names the extra under which the pick is returned, which is why the result is
		// read back as nereyeKey below.
		HavaalaniFilitreActivity a = ac(HavaalaniFilitreActivity.class, new Intent().putExtra("gonderenKey", "nereyeKey"));
		((TextView) a.findViewById(R.id.havaalanifilitre_et)).setText("frank");
		// Typing sets off the filter; bekle lets any lookup it queued finish before the list is
		// read.
		bekle();
		ListView liste = (ListView) a.findViewById(R.id.havaalanifilitre_lv1);
		assertEquals(1, liste.getAdapter().getCount());
		String secim = liste.getAdapter().getItem(0).toString();
		assertTrue(secim, secim.startsWith("FRA - "));
		// A row click finishes the screen with that row's text as its result.
		shadowOf(liste).performItemClick(0);
		assertTrue(a.isFinishing());
		assertEquals(secim, shadowOf(a).getResultIntent().getStringExtra("nereyeKey"));
	}

	@Test
	public void internationalSearchShiftsTheDateAndPricesThePickedItinerary() throws Exception {
		// Counts 2, 1 and 1 give four passengers, three of them not infants, which the table and
		// fee checks below rely on.
		UcusSecActivity a = ac(UcusSecActivity.class, arama("IST - Istanbul", "FRA - Frankfurt", "1", "2", "1", "1"));
		ExpandableListAdapter liste = ((ExpandableListView) a.findViewById(R.id.ExpandableListView01)).getExpandableListAdapter();
		// two of the four round trips are sold by a module the app hides
		assertEquals(2, liste.getGroupCount());
		assertEquals(2, liste.getChildrenCount(0));
		assertEquals(a.getString(R.string.ucusSecActivity_gidis_msg) + "IST 10/03/2027 FRA", metin(a, R.id.ucussec_gidis_tv));
		// Each search also posts a summary to w_mail2.php, and argv[6] of that record carries the
		// outbound date.
		assertEquals("10/03/2027", sunucu.aramaKayitlari().get(0).get("argv[6]"));

		// The next-date button moves the outbound date forward one day and searches again, which
		// appears as a second summary record.
		a.findViewById(R.id.ucussec_gidis_sonrakitarih_bt).performClick();
		// Only the background part is let through here, so the old rows are still in the adapter
		// when the next check runs.
		arkaPlaniBekle();
		// the rows shown stay drawable while the search for the new date runs
		assertNotNull(liste.getGroupView(1, false, null, (ExpandableListView) a.findViewById(R.id.ExpandableListView01)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(a.getString(R.string.ucusSecActivity_gidis_msg) + "IST 11/03/2027 FRA", metin(a, R.id.ucussec_gidis_tv));
		assertEquals("11/03/2027", sunucu.aramaKayitlari().get(1).get("argv[6]"));

		ucusSec(a, 0);
		// The intent that the pick started is opened as a real screen, so the price check runs
		// with exactly the extras the app sent.
		PriceCheckActivity fiyat = ac(PriceCheckActivity.class, sonraki(a, PriceCheckActivity.class));
		// a heading row and one row per passenger type
		assertEquals(4, ((TableLayout) fiyat.findViewById(R.id.tablelayout_ptc_price)).getChildCount());
		assertEquals(1, ((ListView) fiyat.findViewById(R.id.price_check_departure_flight_lv)).getAdapter().getCount());
		assertEquals(View.GONE, fiyat.findViewById(R.id.price_check_msg1_tv).getVisibility());
		// ticket total 1281.75 plus a 15.00 service fee for each of the three passengers who are not infants
		assertEquals("1326.75", metin(fiyat, R.id.price_check_GenelToplam_tv));
		assertEquals("EUR", metin(fiyat, R.id.price_check_GenelToplamCur_tv));
		// Continuing stores the grand total in Global.ucakTutar, which is read back below as a
		// number.
		fiyat.findViewById(R.id.wspan_pricecheck_continue_btn).performClick();
		sonraki(fiyat, NameListActivity.class);
		assertEquals(1326.75, Global.ucakTutar, 0.001);

		// The second itinerary is picked without opening its price screen; only the Global state
		// it leaves behind is checked.
		ucusSec(a, 1);
		sonraki(a, PriceCheckActivity.class);
		assertEquals("1", Global.ucusDis.getUcusSayisiReturn());
		// no reply from the service: no price and no way on
		Global.url = kapali(Global.url);
		PriceCheckActivity yanitsiz = ac(PriceCheckActivity.class, new Intent());
		assertEquals(View.GONE, yanitsiz.findViewById(R.id.wspan_pricecheck_continue_btn).getVisibility());
		assertEquals(0, ((TableLayout) yanitsiz.findViewById(R.id.tablelayout_ptc_price)).getChildCount());
	}

	@Test
	public void searchWithNothingFlyingShowsTheServiceError() throws Exception {
		// Nothing flies on this route, so the service's error code fills the first message line
		// and the second line is shown.
		UcusSecActivity a = ac(UcusSecActivity.class, arama("TZX - Trabzon", "FRA - Frankfurt", "0", "1", "0", "0"));
		assertEquals(0, ((ExpandableListView) a.findViewById(R.id.ExpandableListView01)).getExpandableListAdapter().getGroupCount());
		assertEquals("101", metin(a, R.id.ucussec_msg1_tv));
		assertEquals(View.VISIBLE, a.findViewById(R.id.ucussec_msg2_tv).getVisibility());
	}

	@Test
	public void domesticSearchAsksForTheReturnThenPricesBothLegs() throws Exception {
		// A single adult, so the total below is one passenger's fare for both legs.
		UcusSecActivity a = ac(UcusSecActivity.class, arama("IST - Istanbul", "ESB - Ankara", "1", "1", "0", "0"));
		// outbound options only: the return is picked on the next screen
		assertEquals(2, ((ExpandableListView) a.findViewById(R.id.ExpandableListView01)).getExpandableListAdapter().getGroupCount());
		ucusSec(a, 0);
		// The outbound pick travels in this intent to the return screen.
		UcusSecIcDonusActivity donus = ac(UcusSecIcDonusActivity.class, sonraki(a, UcusSecIcDonusActivity.class));
		ListView donusListesi = (ListView) donus.findViewById(R.id.ucus_sec_ic_donus_lv);
		// the two return flights, each once
		assertEquals(2, donusListesi.getAdapter().getCount());
		assertEquals("LK2102  ESB 09:00 -> IST 10:05  770.00 TRY", donusListesi.getAdapter().getItem(0).toString());
		// Picking a return starts the price check for both legs.
		shadowOf(donusListesi).performItemClick(0);
		IchatPriceCheckActivity fiyat = ac(IchatPriceCheckActivity.class, sonraki(donus, IchatPriceCheckActivity.class));
		assertEquals("1540.00", metin(fiyat, R.id.ichat_price_toplam_tv));
		assertEquals("TRY", metin(fiyat, R.id.ichat_price_toplam_cur_tv));
		// The total shown as text is also kept as a number in Global.ucakTutar.
		assertEquals(1540.0, Global.ucakTutar, 0.001);
		fiyat.findViewById(R.id.ichat_price_devam_bt).performClick();
		sonraki(fiyat, NameListActivity.class);
	}

	@Test
	public void paymentOptionAddsItsVadeAndPostsTheCardPaymentToThe3dAddress() throws Exception {
		// The screen gets no extras, so the booking context comes from these preferences:
		// head_sayac and body_route_routeId reappear in the bank post below as sayac=7 and
		// routeId=R1.
		RuntimeEnvironment.getApplication().getSharedPreferences("ucusGen", Context.MODE_PRIVATE).edit()
				.putString("ucusGen_k", "{\"head_sayac\":\"7\",\"body_system\":\"international\"}").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("ucusDis", Context.MODE_PRIVATE).edit()
				.putString("ucusDis_k", "{\"head_key\":\"K1\",\"body_route_routeId\":\"R1\",\"body_route_modPar_p4\":\"000196\"}").commit();
		// Base amount for the options: row 1 gives 1000.0 × 1.035 = 1035.0 over three instalments,
		// and row 3 gives 1000.0 × 0.98 = 980.0.
		Global.ucakTutar = 1000.0;
		UcakOdemeSecenekleriActivity a = ac(UcakOdemeSecenekleriActivity.class, new Intent());
		ListView liste = (ListView) a.findViewById(R.id.ucak_odeme_secenekleri_lv);
		assertEquals(4, liste.getAdapter().getCount());
		shadowOf(liste).performItemClick(1);
		Intent odeme = sonraki(a, Ucak3dActivity.class);
		// The amount travels as the text of a double, hence 1035.0 rather than 1035.00.
		assertEquals("1035.0", odeme.getStringExtra("tutar"));
		assertEquals("3", odeme.getStringExtra("taksit"));
		shadowOf(liste).performItemClick(3);
		assertEquals("980.0", sonraki(a, Ucak3dActivity.class).getStringExtra("tutar"));

		// The first option's intent is reopened as the bank screen; ac only sets its component and
		// leaves its extras as they are.
		Ucak3dActivity banka = ac(Ucak3dActivity.class, odeme);
		WebView web = (WebView) banka.findViewById(R.id.ucak_3d_wv);
		// Shadow.extract returns the KayitliWebView shadow named in @Config, whose postAdresi and
		// postVerisi hold what the screen posted.
		KayitliWebView kayit = Shadow.extract(web);
		assertEquals(Global.SatinAlmaBanka3dUrl, kayit.postAdresi);
		// The body is decoded as UTF-8 and checked only for these three fields, in any order.
		String govde = new String(kayit.postVerisi, StandardCharsets.UTF_8);
		assertTrue(govde, govde.contains("tutar=1035.0") && govde.contains("routeId=R1") && govde.contains("sayac=7"));

		// Calls the screen's WebViewClient as if the bank had redirected to the success address;
		// the screen takes bndPnrNo, bndSoyadi and domKey from the query string.
		kayit.getWebViewClient().shouldOverrideUrlLoading(web, Global.SatinAlmaUrlOk + "bndPnrNo=KX4T2A&bndSoyadi=YILMAZ&domKey=D9");
		Intent sonuc = sonraki(banka, UcakPnrBookingActivity.class);
		assertEquals("KX4T2A", sonuc.getStringExtra("bndPnrNo"));
		assertEquals("YILMAZ", sonuc.getStringExtra("bndSoyadi"));
		// sayac is not in the redirect address, so the screen supplies it from its own data,
		// matching the head_sayac written at the start.
		assertEquals("7", sonuc.getStringExtra("sayac"));
		assertEquals("D9", sonuc.getStringExtra("domKey"));
		assertTrue(banka.isFinishing());

		// A second bank screen built from the same intent, this time sent to the failure address.
		Ucak3dActivity red = ac(Ucak3dActivity.class, odeme);
		WebView redWeb = (WebView) red.findViewById(R.id.ucak_3d_wv);
		((KayitliWebView) Shadow.extract(redWeb)).getWebViewClient().shouldOverrideUrlLoading(redWeb, Global.SatinAlmaUrlFail);
		assertEquals(View.VISIBLE, red.findViewById(R.id.ucak_3d_msg_tv).getVisibility());
		// A failure shows the message and starts no screen.
		assertEquals(null, shadowOf(red).getNextStartedActivity());

		// the summary service answers "OK", a reply with no XML in it: no options
		String adres = Global.url;
		Global.url = Global.maiUcusAralUrl;
		try {
			UcakOdemeSecenekleriActivity yazili = ac(UcakOdemeSecenekleriActivity.class, new Intent());
			assertEquals(0, ((ListView) yazili.findViewById(R.id.ucak_odeme_secenekleri_lv)).getAdapter().getCount());
		} finally {
			// Restored in finally, so the shared Global keeps the service address even when the
			// assertion fails.
			Global.url = adres;
		}
	}

	@Test
	public void pnrInfoShowsAValidBookingOrTheServiceError() throws Exception {
		// the screen is turned while the lookup runs: its loading dialog goes with it, and the new
		// screen shows the booking
		Intent sorgu = new Intent(RuntimeEnvironment.getApplication(), UcakPnrInfoActivity.class).putExtra("pnrNoKey", "kx4t2a")
				.putExtra("soyadiKey", "yılmaz");
		// A task waiting on this latch is queued first on the serial executor, so any AsyncTask
		// the screen queues in setup cannot run until countDown, which keeps the loading dialog up
		// across recreate.
		CountDownLatch bekletme = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				bekletme.await();
			} catch (InterruptedException e) {
				// Restores the interrupt flag rather than swallowing it.
				Thread.currentThread().interrupt();
			}
		});
		ActivityController<UcakPnrInfoActivity> ekran = Robolectric.buildActivity(UcakPnrInfoActivity.class, sorgu).setup();
		Dialog yukleniyor = ShadowDialog.getLatestDialog();
		assertTrue(yukleniyor.isShowing());
		// recreate destroys the first instance and builds a new one; the checks below read the new
		// instance, which must still receive the pending result.
		UcakPnrInfoActivity a = ekran.recreate().get();
		assertFalse(yukleniyor.isShowing());
		// Releases the queue; bekle then runs the lookup and delivers its result.
		bekletme.countDown();
		bekle();
		// The PNR and surname were entered in lower case and come back in upper case, both on
		// screen and in the LASTPNR preference.
		assertEquals("KX4T2A", metin(a, R.id.ucak_pnrinfo_pnrno_txt));
		assertEquals(a.getString(R.string.ucak_pnr_info_status1_pnrGecerli), metin(a, R.id.ucak_pnrinfo_status1_tv));
		assertEquals(a.getString(R.string.ucak_pnr_info_status2_odemeYapilmadi), metin(a, R.id.ucak_pnrinfo_status2_txt));
		assertEquals(a.getString(R.string.ucak_pnr_info_status3_biletlenmedi), metin(a, R.id.ucak_pnrinfo_status3_tv));
		assertEquals("10/12/2026 18:00", metin(a, R.id.ucak_pnrinfo_opsiyon_tv));
		assertEquals(3, ((ListView) a.findViewById(R.id.ucak_pnrinfo_yolcu_listesi_lv)).getAdapter().getCount());
		assertEquals(3, ((ListView) a.findViewById(R.id.ucak_pnrinfo_ssr_listesi_lv)).getAdapter().getCount());
		assertEquals("YILMAZ", a.getSharedPreferences("LASTPNR", Context.MODE_PRIVATE).getString("LASTNAME", null));
		a.findViewById(R.id.ucak_pnrinfo_price_bt).performClick();
		assertEquals("KX4T2A", sonraki(a, UcakPnrInfoPriceActivity.class).getStringExtra("pnrNoKey"));

		// Another booking, already paid, shows its ticket status in red and offers no price
		// button.
		UcakPnrInfoActivity odenmis = ac(UcakPnrInfoActivity.class, new Intent().putExtra("pnrNoKey", "LM8Q3Z").putExtra("soyadiKey", "KAYA"));
		TextView biletDurumu = (TextView) odenmis.findViewById(R.id.ucak_pnrinfo_status3_tv);
		assertEquals(a.getString(R.string.ucak_pnr_info_status3_biletKesilecek), biletDurumu.getText().toString());
		assertEquals(a.getResources().getColor(R.color.kirmizi1), biletDurumu.getCurrentTextColor());
		assertEquals(View.GONE, odenmis.findViewById(R.id.ucak_pnrinfo_price_bt).getVisibility());

		// A known PNR with another passenger's surname counts as not found.
		UcakPnrInfoActivity yok = ac(UcakPnrInfoActivity.class, new Intent().putExtra("pnrNoKey", "KX4T2A").putExtra("soyadiKey", "KAYA"));
		assertEquals("Rezervasyon bulunamadi", metin(yok, R.id.ucak_pnrinfo_pnrno_txt));
		assertEquals(View.GONE, yok.findViewById(R.id.ucak_pnrinfo_status1_lb_tv).getVisibility());
		assertEquals(View.GONE, yok.findViewById(R.id.ucak_pnrinfo_price_bt).getVisibility());
	}

	@Test
	public void pnrPriceShowsTheRemainderAndPaysItByCard() throws Exception {
		// The same PNR and surname that the info test found valid and unpaid.
		UcakPnrInfoPriceActivity a = ac(UcakPnrInfoPriceActivity.class, new Intent().putExtra("pnrNoKey", "KX4T2A").putExtra("soyadiKey", "YILMAZ"));
		assertEquals("KX4T2A", metin(a, R.id.ucak_pnrinfo_price_pnrno_txt));
		assertEquals("1222.50 EUR", metin(a, R.id.ucak_pnrinfo_price_tutar_txt));
		// Nothing has been paid yet, so the balance equals the total.
		assertEquals("1222.50 EUR", metin(a, R.id.ucak_pnrinfo_price_bakiye_txt));
		// three passengers on two flights: one 20dp row for each passenger
		int satir = (int) (20 * a.getResources().getDisplayMetrics().density + 0.5f);
		assertEquals(3 * satir, a.findViewById(R.id.ucak_pnrinfo_price_yolcu_listesi_lv).getLayoutParams().height);
		a.findViewById(R.id.ucak_pnrinfo_price_odeme_bt).performClick();

		UcakPnrOdemeSecenekleriActivity secenekler = ac(UcakPnrOdemeSecenekleriActivity.class,
				sonraki(a, UcakPnrOdemeSecenekleriActivity.class));
		ListView liste = (ListView) secenekler.findViewById(R.id.ucak_pnr_odeme_secenekleri_lv);
		assertEquals(4, liste.getAdapter().getCount());
		// Row 1 gives 1222.50 × 1.035 = 1265.2875, which rounds to the 1265.29 expected below.
		shadowOf(liste).performItemClick(1);
		Intent odeme = sonraki(secenekler, Ucak3dActivity.class);
		assertEquals("1265.29", odeme.getStringExtra("tutar"));
		assertEquals("KX4T2A", odeme.getStringExtra("bndPnrNo"));
		// PNR payment uses the completion bank address, not the purchase one.
		assertEquals(Global.OdemeTamamlamaBanka3dUrl, odeme.getStringExtra("banka3durl"));

		// no reply, or one with no XML in it: no amounts and no payment
		Intent fiyat = new Intent().putExtra("pnrNoKey", "KX4T2A").putExtra("soyadiKey", "YILMAZ");
		for (UcakPnrInfoPriceActivity yanitsiz : pnrYanitsizAc(UcakPnrInfoPriceActivity.class, fiyat)) {
			assertEquals(View.VISIBLE, yanitsiz.findViewById(R.id.ucak_pnrinfo_price_status1_txt).getVisibility());
			assertEquals(View.GONE, yanitsiz.findViewById(R.id.ucak_pnrinfo_price_odeme_bt).getVisibility());
		}
	}

	@Test
	public void paymentResultShowsTheBookingAndLeadsBackToTheStart() throws Exception {
		// A non-null list, so the null check below proves that the back button clears it.
		Global.nameEntry = new java.util.ArrayList<NameEntry>();
		// These four extras are the ones the bank screen forwards after a successful payment.
		UcakPnrBookingActivity a = ac(UcakPnrBookingActivity.class, new Intent().putExtra("bndPnrNo", "LM8Q3Z")
				.putExtra("bndSoyadi", "KAYA").putExtra("sayac", "7").putExtra("domKey", "D9"));
		assertEquals("LM8Q3Z", metin(a, R.id.ucak_pnr_booking_pnrno_txt));
		assertEquals("Odeme Tamamland\ufffd", metin(a, R.id.ucak_pnr_booking_status2_tv));
		assertEquals("645.00 TRY", metin(a, R.id.ucak_pnr_booking_tutar_tv));
		assertEquals(1, ((ListView) a.findViewById(R.id.ucak_pnr_booking_yolcu_listesi_lv)).getAdapter().getCount());
		a.findViewById(R.id.ucak_pnr_booking_geridon_btn).performClick();
		Intent anaEkran = sonraki(a, MainActivity.class);
		// CLEAR_TOP returns to an existing MainActivity instead of stacking a new one over the
		// booking screens.
		assertTrue((anaEkran.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(null, Global.nameEntry);

		// no reply, or one with no XML in it: nothing to show, and the way back to the start stays
		Intent sonuc = new Intent().putExtra("bndPnrNo", "LM8Q3Z").putExtra("bndSoyadi", "KAYA");
		// Only the PNR and surname are passed here, and both failure modes leave the PNR field
		// empty.
		for (UcakPnrBookingActivity yanitsiz : pnrYanitsizAc(UcakPnrBookingActivity.class, sonuc)) {
			assertEquals("", metin(yanitsiz, R.id.ucak_pnr_booking_pnrno_txt));
			yanitsiz.findViewById(R.id.ucak_pnr_booking_geridon_btn).performClick();
			sonraki(yanitsiz, MainActivity.class);
		}
	}
}
