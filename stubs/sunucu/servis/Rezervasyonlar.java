// Stand-in for the booking web service the app talks to: the bookings of w_getPnr2S.php and the
// payment options (araSorgu, modul X).
package servis;

import static servis.UcusPlani.tutar;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

final class Rezervasyonlar {

	/** status3 texts by the ticket state number of the data file, as the app compares them. */
	private static final String[] BILET_DURUMLARI = { "Biletlenmedi", "Biletlendi", "K\ufffdsm\ufffd Bilet Kesildi",
			"Havayolu Bilet Kesti", "Biletci Kesti" };
	/** Element names of an <odeGrup>, in the column order of odeme.txt. */
	private static final String[] ODEME_ALANLARI = { "odeModul", "odePaketKod", "odeSartKod", "odeIsimKod",
			"odeIsimRec", "odeTur", "ucd", "ucdRecNo", "ucdTip", "aciklama", "ilkTaksit", "sonTaksit", "vadeDurum",
			"vadeOran", "img" };

	/** One booking: the pnr row and its yolcu, ucus and ssr rows. */
	private static final class Rezervasyon {
		final int no;
		final String[] bilgi;
		final List<String[]> yolcular = new ArrayList<>();
		final List<String[]> ucuslar = new ArrayList<>();
		final List<String> ssrler = new ArrayList<>();

		Rezervasyon(int no, String[] bilgi) {
			this.no = no;
			this.bilgi = bilgi;
		}
	}

	private final List<Rezervasyon> kayitlar = new ArrayList<>();
	private final List<String[]> odemeler;
	private final Properties ayarlar;
	private final AtomicInteger sayac = new AtomicInteger();

	Rezervasyonlar(List<String[]> satirlar, List<String[]> odemeler, Properties ayarlar) {
		for (String[] s : satirlar) {
			if (s[0].equals("pnr")) {
				kayitlar.add(new Rezervasyon(kayitlar.size() + 1, s));
			} else if (s[0].equals("yolcu")) {
				kayitlar.get(kayitlar.size() - 1).yolcular.add(s);
			} else if (s[0].equals("ucus")) {
				kayitlar.get(kayitlar.size() - 1).ucuslar.add(s);
			} else if (s[0].equals("ssr")) {
				kayitlar.get(kayitlar.size() - 1).ssrler.add(s[1]);
			}
		}
		this.odemeler = odemeler;
		this.ayarlar = ayarlar;
	}

	/** The araSorgu (modul X) reply: the payment options of odeme.txt. */
	String odemeSecenekleri(String anahtar) {
		XmlYanit x = new XmlYanit().ekle("key", anahtar).ekle("odePaket", ayarlar.getProperty("odePaket"))
				.ac("iata").ekle("adi", ayarlar.getProperty("iataAdi")).ekle("kod", ayarlar.getProperty("iataKod")).kapa("iata")
				.ekle("odeSart", ayarlar.getProperty("odeSart")).ekle("odeIsmi", ayarlar.getProperty("odeIsmi"))
				.ekle("ucdFileBanka", ayarlar.getProperty("ucdFileBanka"))
				.ekle("ucdFileBanka3p", ayarlar.getProperty("ucdFileBanka3p"));
		for (String[] secenek : odemeler) {
			x.ac("odeGrup");
			for (int i = 0; i < ODEME_ALANLARI.length; i++) {
				x.ekle(ODEME_ALANLARI[i], secenek[i]);
			}
			x.kapa("odeGrup");
		}
		return x.bitir();
	}

	/** The PNR_INFO / PNR_PAYMENT reply, with price and payment selections for PNR_PRICE. */
	String pnr(String islem, String pnr, String soyadi) {
		Rezervasyon r = bul(pnr, soyadi);
		XmlYanit x = new XmlYanit();
		if (r == null) {
			return x.ac("err").ekle("msj", "Rezervasyon bulunamadi").kapa("err").bitir();
		}
		String[] b = r.bilgi;
		String paraBirimi = b[2];
		double toplam = Double.parseDouble(b[3]);
		double odenen = Double.parseDouble(b[4]);
		String odemeDurumu = odenen <= 0 ? "Odeme Yap\ufffdlmad\ufffd"
				: odenen >= toplam ? "Odeme Tamamland\ufffd" : "K\ufffdsm\ufffd Odeme";
		x.ac("pnrdata").ekle("gdsPnr", b[1]).ekle("status1", b[6].equals("1") ? "Pnr Iptal Edildi" : "Pnr Gecerli")
				.ekle("status2", odemeDurumu).ekle("status3", BILET_DURUMLARI[Integer.parseInt(b[5])])
				.ekle("total", tutar(toplam)).ekle("currency", paraBirimi).ekle("paid", tutar(odenen))
				.ekle("paidCurrency", paraBirimi).ekle("lastTicketDate", b[7]).ekle("lastTicketTime", b[8]).kapa("pnrdata")
				.ac("passengerData");
		for (String[] y : r.yolcular) {
			x.ac("passenger").ekle("ptc", y[1]).ekle("title", y[2]).ekle("name", y[3]).ekle("surname", y[4]).kapa("passenger");
		}
		x.kapa("passengerData").ac("flightData");
		for (String[] u : r.ucuslar) {
			x.ac("flight").ekle("airline", u[1]).ekle("flightNo", u[2]).ekle("origin", u[3]).ekle("destination", u[4])
					.ekle("depDate", u[5]).ekle("depTime", u[6]).ekle("arrTime", u[7]).ekle("class", u[8])
					.ekle("status", u[9]).kapa("flight");
		}
		x.kapa("flightData").ac("ssrData");
		for (String ssr : r.ssrler) {
			x.ac("ssr").ekle("txt", ssr).kapa("ssr");
		}
		x.kapa("ssrData");
		if (islem.equals("PNR_PRICE")) {
			double kalan = toplam - odenen;
			x.ac("flights").ekle("dominantPnr", b[1]).ekle("gdsPnr", b[1]).kapa("flights")
					.ac("price").ekle("totalPrice", tutar(toplam)).ekle("totalPaid", tutar(odenen))
					.ekle("reminder", tutar(kalan)).ekle("currency", paraBirimi).kapa("price").ac("payment");
			String islemSayaci = String.valueOf(sayac.incrementAndGet());
			for (String[] secenek : odemeler) {
				// vadeDurum 1 adds the rate, 2 takes it off, 0 leaves the amount as it is
				String oran = secenek[12].equals("1") ? secenek[13] : secenek[12].equals("2") ? "-" + secenek[13] : "0";
				x.ac("selections").ekle("routeId", String.valueOf(r.no)).ekle("sayac", islemSayaci)
						.ekle("name", secenek[9]).ekle("payable", tutar(kalan * (1 + Double.parseDouble(oran) / 100)))
						.ekle("maxInstalment", secenek[11]).ekle("odepaketCode", secenek[1])
						.ekle("odesartCode", secenek[2]).ekle("odeisimCode", secenek[3])
						.ekle("interestCostRate", oran).kapa("selections");
			}
			x.kapa("payment");
		}
		return x.bitir();
	}

	/** The booking with this PNR that has a passenger of this surname, case and Turkish letters ignored. */
	private Rezervasyon bul(String pnr, String soyadi) {
		for (Rezervasyon r : kayitlar) {
			if (r.bilgi[1].equalsIgnoreCase(pnr.trim())) {
				for (String[] y : r.yolcular) {
					if (UcusPlani.sadelestir(y[4]).equals(UcusPlani.sadelestir(soyadi.trim()))) {
						return r;
					}
				}
			}
		}
		return null;
	}
}
