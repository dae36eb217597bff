// Stand-in for the booking web service the app talks to: builds its XML replies.
package servis;

/** An <xmlResponse> document written element by element; text values are escaped. */
final class XmlYanit {

	private final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><xmlResponse>");

	/** Opens an element; the tag may carry attributes, e.g. ic yon="gidis". */
	XmlYanit ac(String etiket) {
		sb.append('<').append(etiket).append('>');
		return this;
	}

	XmlYanit kapa(String ad) {
		sb.append("</").append(ad).append('>');
		return this;
	}

	XmlYanit metin(String deger) {
		sb.append(deger.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		return this;
	}

	XmlYanit ekle(String ad, String deger) {
		return ac(ad).metin(deger).kapa(ad);
	}

	XmlYanit hata(String kod, String mesaj) {
		return ac("err").ekle("kod", kod).ekle("msj", mesaj).kapa("err");
	}

	String bitir() {
		return sb.append("</xmlResponse>").toString();
	}
}
