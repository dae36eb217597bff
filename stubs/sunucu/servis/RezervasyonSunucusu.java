// Stand-in for the booking web service the app talks to, since the real one cannot be had. It
// answers from the small data files in stubs/veri/servis (loaded from the class path).
package servis;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.jaltabex.anitur.Global;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves wsUcRezSocket_http.php (airport lookup, search, price check, payment options),
 * w_getPnr2S.php (PNR_INFO, PNR_PRICE, PNR_PAYMENT) and w_mail2.php (search summaries) on
 * 127.0.0.1 at a free port. Any other path gets 404.
 */
public class RezervasyonSunucusu {

	private final HttpServer sunucu;
	private final UcusPlani plan;
	private final Rezervasyonlar rezervasyonlar;
	private final List<Map<String, String>> aramalar = new CopyOnWriteArrayList<>();

	private RezervasyonSunucusu() throws IOException {
		Properties ayarlar = new Properties();
		try (InputStream girdi = kaynak("ayarlar.properties")) {
			ayarlar.load(girdi);
		}
		plan = new UcusPlani(satirlar("havaalanlari.txt"), satirlar("ucuslar.txt"), ayarlar);
		rezervasyonlar = new Rezervasyonlar(satirlar("rezervasyonlar.txt"), satirlar("odeme.txt"), ayarlar);
		sunucu = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		sunucu.createContext("/", this::isle);
		sunucu.start();
	}

	/** Starts a server and points every address of Global at it, keeping the paths. */
	public static RezervasyonSunucusu baslat() {
		RezervasyonSunucusu s;
		try {
			s = new RezervasyonSunucusu();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		String kok = "http://127.0.0.1:" + s.port();
		Global.url = adres(Global.url, kok);
		Global.havalaniUrl = adres(Global.havalaniUrl, kok);
		Global.SatinAlmaBanka3dUrl = adres(Global.SatinAlmaBanka3dUrl, kok);
		Global.SatinAlmaUrlOk = adres(Global.SatinAlmaUrlOk, kok);
		Global.SatinAlmaUrlFail = adres(Global.SatinAlmaUrlFail, kok);
		Global.OdemeTamamlamaBanka3dUrl = adres(Global.OdemeTamamlamaBanka3dUrl, kok);
		Global.OdemeTamamlamaUrlOk = adres(Global.OdemeTamamlamaUrlOk, kok);
		Global.OdemeTamamlamaUrlFail = adres(Global.OdemeTamamlamaUrlFail, kok);
		Global.w_getPnr2S = adres(Global.w_getPnr2S, kok);
		Global.maiUcusAralUrl = adres(Global.maiUcusAralUrl, kok);
		Global.maiUcusRezUrl = adres(Global.maiUcusRezUrl, kok);
		Global.maiPnrBiletlUrl = adres(Global.maiPnrBiletlUrl, kok);
		return s;
	}

	public int port() {
		return sunucu.getAddress().getPort();
	}

	public void durdur() {
		sunucu.stop(0);
	}

	/** The search summaries posted to w_mail2.php, oldest first: form field name -> value. */
	public List<Map<String, String>> aramaKayitlari() {
		return new ArrayList<>(aramalar);
	}

	/** Runs the server alone until the process is ended. */
	public static void main(String[] args) throws InterruptedException {
		baslat();
		System.out.println("Rezervasyon sunucusu: " + Global.url);
		Thread.currentThread().join();
	}

	/** Replaces scheme and host of an address: https://host/a/b.php? becomes kok/a/b.php? */
	static String adres(String eski, String kok) {
		return kok + eski.substring(eski.indexOf('/', eski.indexOf("://") + 3));
	}

	private void isle(HttpExchange istek) throws IOException {
		String yanit;
		int kod = 200;
		try {
			String yol = istek.getRequestURI().getPath();
			String govde = new String(istek.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			switch (yol.substring(yol.lastIndexOf('/') + 1)) {
			case "w_mail2.php":
				aramalar.add(formAlanlari(govde.isEmpty() ? istek.getRequestURI().getRawQuery() : govde));
				yanit = "OK";
				break;
			case "wsUcRezSocket_http.php":
				yanit = rezervasyonServisi(xmlAlani(govde));
				break;
			case "w_getPnr2S.php":
				yanit = pnrServisi(xmlAlani(govde));
				break;
			default:
				yanit = null;
			}
			if (yanit == null) {
				kod = 404;
				yanit = "Bulunamadi: " + yol;
			}
		} catch (Exception e) {
			System.err.println("Rezervasyon sunucusu: " + e);
			kod = 400;
			yanit = "Hatali istek: " + e.getMessage();
		}
		String tur = yanit.startsWith("{") ? "application/json" : yanit.startsWith("<") ? "text/xml" : "text/plain";
		byte[] bayt = yanit.getBytes(StandardCharsets.UTF_8);
		istek.getResponseHeaders().set("Content-Type", tur + "; charset=UTF-8");
		istek.sendResponseHeaders(kod, bayt.length);
		istek.getResponseBody().write(bayt);
		istek.close();
	}

	private String rezervasyonServisi(Element kok) {
		String adim = metin(kok, "body", "adim");
		String modul = metin(kok, "body", "modul");
		if (adim.equals("fltKey") && modul.equals("havaalani")) {
			return plan.havaalaniAra(metin(kok, "body", "parametre", "key"));
		} else if (adim.equals("yerDurum")) {
			return plan.arama(eleman(kok, "body", "parametre"));
		} else if (adim.equals("araSorgu") && modul.equals("W")) {
			return plan.fiyatKontrol(kok);
		} else if (adim.equals("araSorgu") && modul.equals("X")) {
			return rezervasyonlar.odemeSecenekleri(metin(kok, "head", "key"));
		}
		return null;
	}

	private String pnrServisi(Element kok) {
		String islem = metin(kok, "body", "process");
		if (!List.of("PNR_INFO", "PNR_PRICE", "PNR_PAYMENT").contains(islem)) {
			return null;
		}
		return rezervasyonlar.pnr(islem, metin(kok, "body", "parametre", "gdsPnr"),
				metin(kok, "body", "parametre", "surname"));
	}

	/** Form fields of a body or query string, URL-decoded, in the order sent. */
	static Map<String, String> formAlanlari(String govde) {
		Map<String, String> alanlar = new LinkedHashMap<>();
		for (String alan : (govde == null ? "" : govde).split("&")) {
			int esit = alan.indexOf('=');
			if (esit > 0) {
				alanlar.put(coz(alan.substring(0, esit)), coz(alan.substring(esit + 1)));
			}
		}
		return alanlar;
	}

	/** The XML of the form field xml (or XML), without the trailing "***", as a DOM root. */
	static Element xmlAlani(String govde) throws Exception {
		for (Map.Entry<String, String> alan : formAlanlari(govde).entrySet()) {
			if (alan.getKey().equalsIgnoreCase("xml")) {
				String xml = alan.getValue().trim();
				if (xml.endsWith("***")) {
					xml = xml.substring(0, xml.length() - 3);
				}
				DocumentBuilderFactory fabrika = DocumentBuilderFactory.newDefaultInstance();
				fabrika.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				return fabrika.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
			}
		}
		throw new IllegalArgumentException("xml alani yok");
	}

	/** URL decoding that keeps a '%' which starts no escape, as the raw XML may hold one. */
	static String coz(String s) {
		ByteArrayOutputStream bayt = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
					&& Character.digit(s.charAt(i + 2), 16) >= 0) {
				bayt.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else if (c == '+') {
				bayt.write(' ');
			} else {
				int kodNoktasi = s.codePointAt(i);
				bayt.writeBytes(new String(Character.toChars(kodNoktasi)).getBytes(StandardCharsets.UTF_8));
				i += Character.charCount(kodNoktasi) - 1;
			}
		}
		return bayt.toString(StandardCharsets.UTF_8);
	}

	/** The first element along the path of child names below e, or null. */
	static Element eleman(Element e, String... yol) {
		for (String ad : yol) {
			Element bulunan = null;
			for (Node n = e == null ? null : e.getFirstChild(); n != null && bulunan == null; n = n.getNextSibling()) {
				if (n instanceof Element && n.getNodeName().equals(ad)) {
					bulunan = (Element) n;
				}
			}
			e = bulunan;
		}
		return e;
	}

	/** The trimmed text along the path, or "" when the element is missing. */
	static String metin(Element e, String... yol) {
		Element bulunan = eleman(e, yol);
		return bulunan == null ? "" : bulunan.getTextContent().trim();
	}

	/** The child elements of e, none for null. */
	static List<Element> cocuklar(Element e) {
		List<Element> liste = new ArrayList<>();
		for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				liste.add((Element) n);
			}
		}
		return liste;
	}

	private static InputStream kaynak(String ad) throws IOException {
		InputStream girdi = RezervasyonSunucusu.class.getResourceAsStream(ad);
		if (girdi == null) {
			throw new IOException("servis/" + ad + " is not on the class path (stubs/veri)");
		}
		return girdi;
	}

	/** The '|'-separated rows of a data file, without blank and '#' lines. */
	private static List<String[]> satirlar(String ad) throws IOException {
		List<String[]> liste = new ArrayList<>();
		try (InputStream girdi = kaynak(ad)) {
			for (String satir : new String(girdi.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
				if (!satir.isBlank() && !satir.startsWith("#")) {
					liste.add(satir.split("\\|", -1));
				}
			}
		}
		return liste;
	}
}
