// Stand-in for the booking web service the app talks to: airports, the daily flight schedule,
// the search (yerDurum) and the price check (araSorgu, modul W).
package servis;

import static servis.RezervasyonSunucusu.cocuklar;
import static servis.RezervasyonSunucusu.eleman;
import static servis.RezervasyonSunucusu.metin;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.w3c.dom.Element;

final class UcusPlani {

	/** Passenger count fields of a search room and the passenger type each one stands for. */
	private static final String[][] YOLCU_ALANLARI = { { "yetiskin", "ADT" }, { "cocuk", "CNN" },
			{ "bebek", "INF" }, { "yasli", "SNN" }, { "ogrenci", "STU" }, { "asker", "MIL" } };
	private static final int EN_AZ_AKTARMA_DK = 60;
	private static final DateTimeFormatter GUN_AY = DateTimeFormatter.ofPattern("ddMMM", Locale.ENGLISH);
	private static final DateTimeFormatter TARIH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	private static final DateTimeFormatter TARIH_BITISIK = DateTimeFormatter.ofPattern("ddMMyyyy");

	/** One row of the daily schedule. */
	static final class Ucus {
		final String havayolu, havayoluAdi, no, nereden, nereye, kalkis, varis, ucak, sinif, yemek;
		final String terminalKalkis, terminalVaris, modul, paraBirimi;
		final double taban, vergi;

		Ucus(String[] a) {
			havayolu = a[0];
			havayoluAdi = a[1];
			no = a[2];
			nereden = a[3];
			nereye = a[4];
			kalkis = a[5];
			varis = a[6];
			ucak = a[7];
			sinif = a[8];
			yemek = a[9];
			terminalKalkis = a[10];
			terminalVaris = a[11];
			modul = a[12];
			taban = Double.parseDouble(a[13]);
			vergi = Double.parseDouble(a[14]);
			paraBirimi = a[15];
		}

		static int dakika(String ssdd) {
			return Integer.parseInt(ssdd.substring(0, 2)) * 60 + Integer.parseInt(ssdd.substring(2, 4));
		}
	}

	/** Airport code -> { code, name, city, country }. */
	private final Map<String, String[]> havaalanlari = new LinkedHashMap<>();
	private final List<Ucus> ucuslar = new ArrayList<>();
	private final Properties ayarlar;
	private final AtomicInteger sayac = new AtomicInteger();

	UcusPlani(List<String[]> havaalaniSatirlari, List<String[]> ucusSatirlari, Properties ayarlar) {
		for (String[] h : havaalaniSatirlari) {
			havaalanlari.put(h[0], h);
		}
		for (String[] u : ucusSatirlari) {
			ucuslar.add(new Ucus(u));
		}
		this.ayarlar = ayarlar;
	}

	/** JSON list of the airports whose code, name or city contains the key. */
	String havaalaniAra(String anahtar) {
		String aranan = sadelestir(anahtar);
		StringBuilder json = new StringBuilder("{\"body\":{\"k\":[");
		for (String[] h : havaalanlari.values()) {
			if (sadelestir(h[0] + "|" + h[1] + "|" + h[2]).contains(aranan)) {
				if (json.charAt(json.length() - 1) != '[') {
					json.append(',');
				}
				String satir = h[0] + " - " + h[1] + ", " + h[2] + ", " + h[3];
				json.append('"').append(satir.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			}
		}
		return json.append("]}}").toString();
	}

	/** Upper case without Turkish letters: "izmir" and "İZMİR" both give "IZMIR". */
	static String sadelestir(String s) {
		return Normalizer.normalize(s.toUpperCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** The yerDurum reply for the <parametre> of a search request. */
	String arama(Element parametre) {
		String nereden = metin(parametre, "nereden").toUpperCase(Locale.ROOT);
		String nereye = metin(parametre, "nereye").toUpperCase(Locale.ROOT);
		boolean donuslu = metin(parametre, "yon").equals("1");
		Element oda = eleman(parametre, "odaGrp", "oda");
		Map<String, Integer> yolcular = new LinkedHashMap<>();
		for (String[] alan : YOLCU_ALANLARI) {
			String sayi = metin(oda, alan[0]);
			if (!sayi.isEmpty() && Integer.parseInt(sayi) > 0) {
				yolcular.put(alan[1], Integer.parseInt(sayi));
			}
		}
		LocalDate gidisTarihi = tarih(metin(parametre, "tarihGidis"));
		LocalDate donusTarihi = donuslu ? tarih(metin(parametre, "tarihDonus")) : null;
		boolean icHat = ulke(nereden).equals("Turkiye") && ulke(nereye).equals("Turkiye");

		List<List<Ucus>> gidisler = guzergahlar(nereden, nereye);
		List<List<Ucus>> donusler = donuslu ? guzergahlar(nereye, nereden) : List.of();
		// International itineraries: one outbound, or one outbound and one return of one currency.
		List<List<List<Ucus>>> rotalar = new ArrayList<>();
		for (List<Ucus> gidis : gidisler) {
			if (!donuslu) {
				rotalar.add(List.of(gidis));
			}
			for (List<Ucus> donus : donusler) {
				if (gidis.get(0).paraBirimi.equals(donus.get(0).paraBirimi)) {
					rotalar.add(List.of(gidis, donus));
				}
			}
		}

		XmlYanit x = new XmlYanit().ac("head").ekle("key", UUID.randomUUID().toString().replace("-", "").substring(0, 20))
				.ekle("sayac", String.valueOf(sayac.incrementAndGet())).kapa("head")
				.ac("body").ekle("system", icHat ? "domestic" : "international");
		if (yolcular.isEmpty() || gidisler.isEmpty() || (donuslu && donusler.isEmpty()) || (!icHat && rotalar.isEmpty())) {
			x.hata("101", "Aradiginiz kriterlere uygun ucus bulunamadi");
		} else if (icHat) {
			int no = 0;
			for (List<Ucus> gidis : gidisler) {
				icSecenek(x, "gidis", ++no, gidis, gidisTarihi, yolcular);
			}
			for (List<Ucus> donus : donusler) {
				icSecenek(x, "donus", ++no, donus, donusTarihi, yolcular);
			}
		} else {
			int no = 0;
			for (List<List<Ucus>> rota : rotalar) {
				disRota(x, ++no, rota, gidisTarihi, donusTarihi, yolcular);
			}
		}
		return x.kapa("body").bitir();
	}

	/** Direct flights and one-stop connections of one currency, earliest first, direct ones first. */
	private List<List<Ucus>> guzergahlar(String nereden, String nereye) {
		List<List<Ucus>> liste = new ArrayList<>();
		for (Ucus ilk : ucuslar) {
			if (!ilk.nereden.equals(nereden) || nereden.equals(nereye)) {
				continue;
			}
			if (ilk.nereye.equals(nereye)) {
				liste.add(List.of(ilk));
				continue;
			}
			for (Ucus ikinci : ucuslar) {
				if (ikinci.nereden.equals(ilk.nereye) && ikinci.nereye.equals(nereye)
						&& ikinci.paraBirimi.equals(ilk.paraBirimi)
						&& Ucus.dakika(ikinci.kalkis) - Ucus.dakika(ilk.varis) >= EN_AZ_AKTARMA_DK) {
					liste.add(List.of(ilk, ikinci));
				}
			}
		}
		liste.sort(Comparator.<List<Ucus>>comparingInt(List::size).thenComparingInt(g -> Ucus.dakika(g.get(0).kalkis)));
		return liste;
	}

	private void icSecenek(XmlYanit x, String yon, int no, List<Ucus> bacak, LocalDate tarih, Map<String, Integer> yolcular) {
		double[] toplam = toplamlar(bacak, yolcular);
		x.ac("ic yon=\"" + yon + "\"").ekle("routeId", String.valueOf(no));
		modPar(x, bacak.get(0));
		x.ac("fares").ekle("totalFare", tutar(toplam[0] + toplam[1])).ekle("currency", bacak.get(0).paraBirimi)
				.kapa("fares").ac("flights");
		for (Ucus u : bacak) {
			ucusYaz(x, u, tarih);
		}
		x.kapa("flights").kapa("ic");
	}

	/** One <route>; its module is that of its first flight. */
	private void disRota(XmlYanit x, int no, List<List<Ucus>> rota, LocalDate gidisTarihi, LocalDate donusTarihi,
			Map<String, Integer> yolcular) {
		List<Ucus> tumu = new ArrayList<>();
		rota.forEach(tumu::addAll);
		Ucus ilk = tumu.get(0);
		double[] toplam = toplamlar(tumu, yolcular);
		x.ac("route").ekle("routeId", String.valueOf(no)).ekle("routeModule", ilk.modul);
		modPar(x, ilk);
		x.ac("fares").ekle("totalBase", tutar(toplam[0])).ekle("totalTax", tutar(toplam[1]))
				.ekle("totalFare", tutar(toplam[0] + toplam[1])).ekle("currency", ilk.paraBirimi)
				.ekle("fareType", ayarlar.getProperty("fareType")).ac("serviceFee")
				.ekle("total", tutar(Double.parseDouble(ayarlar.getProperty("servisUcreti")))).kapa("serviceFee").ac("ptcGroup");
		for (Map.Entry<String, Integer> y : yolcular.entrySet()) {
			x.ac("ptc").ekle("type", y.getKey()).ekle("pax", String.valueOf(y.getValue())).kapa("ptc");
		}
		x.kapa("ptcGroup").kapa("fares").ac("flights");
		for (int bacak = 0; bacak < rota.size(); bacak++) {
			String ad = bacak == 0 ? "departure" : "return";
			x.ac(ad);
			for (Ucus u : rota.get(bacak)) {
				ucusYaz(x, u, bacak == 0 ? gidisTarihi : donusTarihi);
			}
			x.kapa(ad);
		}
		x.kapa("flights").kapa("route");
	}

	/** p1 airline, p2 module, p3 fare type, p4 the agency IATA code that the price check sends back. */
	private void modPar(XmlYanit x, Ucus ilk) {
		x.ac("modPar").ekle("p1", ilk.havayolu).ekle("p2", ilk.modul).ekle("p3", ayarlar.getProperty("fareType"))
				.ekle("p4", ayarlar.getProperty("iataKod")).kapa("modPar");
	}

	private void ucusYaz(XmlYanit x, Ucus u, LocalDate tarih) {
		x.ac("flight").ac("origin").ekle("code", u.nereden).ekle("city", havaalani(u.nereden)[2]).kapa("origin")
				.ac("destination").ekle("code", u.nereye).ekle("city", havaalani(u.nereye)[2]).kapa("destination")
				.ac("parameters").ekle("p1", u.terminalKalkis).ekle("p2", u.terminalVaris).kapa("parameters")
				.ac("airLine").ekle("code", u.havayolu).ekle("name", u.havayoluAdi).ekle("flightNumber", u.no)
				.ekle("departureDate", tarih.format(GUN_AY).toUpperCase(Locale.ROOT) + "|" + tarih.format(TARIH))
				.ekle("departureTime", u.kalkis).ekle("arrivalTime", u.varis).ekle("fareClass", u.sinif)
				.ekle("mealType", u.yemek).ekle("Aircraft", u.ucak).kapa("airLine").kapa("flight");
	}

	/** The araSorgu (modul W) reply: the posted segments checked against the schedule and priced. */
	String fiyatKontrol(Element kok) {
		Element parametre = eleman(kok, "body", "parametre");
		XmlYanit x = new XmlYanit().ac("head").ekle("key", metin(kok, "head", "key")).kapa("head")
				.ac("body").ac("araSorgu");
		String hata = null;
		Map<String, List<Element>> bacaklar = new LinkedHashMap<>();
		List<Ucus> tumu = new ArrayList<>();
		for (String bacak : new String[] { "gidis", "donus" }) {
			bacaklar.put(bacak, cocuklar(eleman(parametre, "ucus", bacak)));
			for (Element ucak : bacaklar.get(bacak)) {
				Ucus u = bul(ucak);
				if (u == null) {
					hata = metin(ucak, "airline") + metin(ucak, "flightnum") + " " + metin(ucak, "depairport") + "-"
							+ metin(ucak, "arvairport") + " " + metin(ucak, "deptime") + " ucusu bulunamadi";
				}
				tumu.add(u);
			}
		}
		Map<String, Integer> yolcular = new LinkedHashMap<>();
		for (Element tip : cocuklar(eleman(parametre, "passenger"))) {
			if (ayarlar.getProperty("carpan." + tip.getNodeName()) == null) {
				hata = "Bilinmeyen yolcu tipi " + tip.getNodeName();
			} else if (Integer.parseInt(tip.getTextContent().trim()) > 0) {
				yolcular.put(tip.getNodeName(), Integer.parseInt(tip.getTextContent().trim()));
			}
		}
		if (hata == null && (tumu.isEmpty() || yolcular.isEmpty())) {
			hata = "Ucus ya da yolcu bilgisi eksik";
		}
		if (hata != null) {
			return x.hata("102", hata).kapa("araSorgu").kapa("body").bitir();
		}

		double[] toplam = toplamlar(tumu, yolcular);
		Ucus ilk = tumu.get(0);
		x.ac("ticketAriline").ekle("code", ilk.havayolu).ekle("name", ilk.havayoluAdi).ekle("cur", ilk.paraBirimi)
				.ekle("totalBase", tutar(toplam[0])).ekle("total", tutar(toplam[0] + toplam[1])).kapa("ticketAriline")
				.ac("passenger");
		for (Map.Entry<String, Integer> y : yolcular.entrySet()) {
			double taban = kisiBasi(tumu, y.getKey(), false);
			double vergi = kisiBasi(tumu, y.getKey(), true);
			x.ac("ptc").metin(y.getKey()).ekle("pax", String.valueOf(y.getValue())).ekle("base", tutar(taban))
					.ekle("tax", tutar(vergi)).ekle("total", tutar(taban + vergi))
					.ekle("baggage", ayarlar.getProperty("bagaj." + y.getKey(), "")).kapa("ptc");
		}
		x.kapa("passenger").ac("ucus");
		for (Map.Entry<String, List<Element>> bacak : bacaklar.entrySet()) {
			if (bacak.getValue().isEmpty()) {
				continue;
			}
			x.ac(bacak.getKey());
			for (Element ucak : bacak.getValue()) {
				Ucus u = bul(ucak);
				x.ac("ucak").ekle("airline", u.havayolu).ekle("flightnum", u.no).ekle("class", u.sinif)
						.ekle("depairport", u.nereden).ekle("depday", metin(ucak, "depday"))
						.ekle("depmonth", metin(ucak, "depmonth")).ekle("deptime", u.kalkis)
						.ekle("arvairport", u.nereye).ekle("arvday", metin(ucak, "depday"))
						.ekle("arvmonth", metin(ucak, "depmonth")).ekle("arvtime", u.varis).kapa("ucak");
			}
			x.kapa(bacak.getKey());
		}
		return x.kapa("ucus").kapa("araSorgu").kapa("body").bitir();
	}

	/** The schedule row of a posted <ucak>, or null. */
	private Ucus bul(Element ucak) {
		for (Ucus u : ucuslar) {
			if (u.havayolu.equals(metin(ucak, "airline")) && u.no.equals(metin(ucak, "flightnum"))
					&& u.nereden.equals(metin(ucak, "depairport")) && u.nereye.equals(metin(ucak, "arvairport"))
					&& u.kalkis.equals(metin(ucak, "deptime"))) {
				return u;
			}
		}
		return null;
	}

	/** { base, tax } of the flights for all passengers, summed from the per passenger amounts. */
	private double[] toplamlar(List<Ucus> bacak, Map<String, Integer> yolcular) {
		double[] toplam = new double[2];
		for (Map.Entry<String, Integer> y : yolcular.entrySet()) {
			toplam[0] += kisiBasi(bacak, y.getKey(), false) * y.getValue();
			toplam[1] += kisiBasi(bacak, y.getKey(), true) * y.getValue();
		}
		return toplam;
	}

	/** Base fare or tax of the flights for one passenger of the type, rounded to cents. */
	private double kisiBasi(List<Ucus> bacak, String tip, boolean vergi) {
		double tutar = 0;
		for (Ucus u : bacak) {
			tutar += vergi ? u.vergi : u.taban;
		}
		double carpan = Double.parseDouble(ayarlar.getProperty((vergi ? "vergi." : "carpan.") + tip));
		return Math.round(tutar * carpan * 100) / 100.0;
	}

	static String tutar(double deger) {
		return String.format(Locale.ROOT, "%.2f", deger);
	}

	private String[] havaalani(String kod) {
		return havaalanlari.getOrDefault(kod, new String[] { kod, kod, kod, "" });
	}

	private String ulke(String kod) {
		return havaalani(kod)[3];
	}

	/** A search date: dd/MM/yyyy, or ddMMyyyy. */
	private static LocalDate tarih(String s) {
		return LocalDate.parse(s, s.contains("/") ? TARIH : TARIH_BITISIK);
	}
}
