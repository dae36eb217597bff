/*
 * SAX calls startDocument first, then startElement, characters and endElement for each element,
 * and endDocument last. kalemler is complete only after endDocument, which is also when kalemBitti
 * runs, so getters should be read only after the parse has finished.
 */
package com.jaltabex.anitur;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads a web service reply into model objects. A model field is named after its
 * path below the root element: the text of <body><route><fares><totalFare> goes into the field
 * body_route_fares_totalFare. A String field keeps the last text read on its path; an ArrayList
 * field gets one entry per element, empty ones included, so lists read by a shared index stay in
 * line. Only the element's own text counts, so <ptc>ADT<pax>2</pax></ptc> gives "ADT" on the
 * path of ptc and "2" on the path of pax. Paths that the model has no field for are skipped.
 *
 * With an item path, each element on that path starts a new item, and the values read outside
 * the items (head, error, system) are copied into every item at the end. A reply without any
 * item still gives one item, holding those values. Without an item path the whole reply is one
 * item.
 */
public class YanitParser<T> extends DefaultHandler {

	/**
	 * The model class: each item is created through its no-argument constructor and written field
	 * by field through reflection.
	 */
	private final Class<T> sinif;
	/**
	 * The item path, in the joined form that yolAdi builds, for example "body_route"; null makes
	 * the whole reply one item.
	 */
	private final String kalemYolu;

	protected ArrayList<T> kalemler = new ArrayList<T>();
	/**
	 * Pairs of path and text read while no item was open, in reading order; they are copied into
	 * each item at the end.
	 */
	private ArrayList<String[]> genelDegerler = new ArrayList<String[]>();
	/**
	 * Names of the open elements below the root; the root itself is left out.
	 */
	private ArrayList<String> yol = new ArrayList<String>();
	/**
	 * One builder per open element, the root included, so inside the root this list is one longer
	 * than yol.
	 */
	private ArrayList<StringBuilder> metinler = new ArrayList<StringBuilder>();
	/**
	 * The item being filled, or null between items, when read values go to genelDegerler instead.
	 */
	private T kalem = null;

	public YanitParser(Class<T> sinif, String kalemYolu) {
		this.sinif = sinif;
		this.kalemYolu = kalemYolu;
	}

	@Override
	public void startDocument() {
		// Every document starts from fresh state, so one parser can read several replies.
		kalemler = new ArrayList<T>();
		genelDegerler = new ArrayList<String[]>();
		yol = new ArrayList<String>();
		metinler = new ArrayList<StringBuilder>();
		kalem = kalemYolu == null ? yeniKalem() : null;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// The root element is not part of any path.
		if (!metinler.isEmpty()) {
			yol.add(qName);
		}
		metinler.add(new StringBuilder());
		// Checked after the push, so the element on the item path itself starts the item, and its
		// children then write into it.
		if (kalemYolu != null && kalemYolu.equals(yolAdi())) {
			kalem = yeniKalem();
			kalemBasladi(kalem, attributes);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (!metinler.isEmpty()) {
			// SAX may split one text run across several calls; appending joins the parts before
			// endElement trims them.
			metinler.get(metinler.size() - 1).append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// The builder is popped first on every end, the root included, to keep metinler in step
		// with the open elements.
		String metin = metinler.remove(metinler.size() - 1).toString().trim();
		if (yol.isEmpty()) {
			return;
		}
		String yolAdi = yolAdi();
		if (kalem != null) {
			alanaYaz(kalem, yolAdi, metin);
		} else {
			genelDegerler.add(new String[] { yolAdi, metin });
		}
		// The item element's own text has already been written into the item when the item is
		// closed here.
		if (kalemYolu != null && kalemYolu.equals(yolAdi)) {
			kalem = null;
		}
		// Popped last, because yolAdi above needs the full path.
		yol.remove(yol.size() - 1);
	}

	@Override
	public void endDocument() {
		if (kalemYolu == null) {
			// With no item path, the single item created in startDocument is added here, so it is
			// never missing.
			kalemler.add(kalem);
		} else if (kalemler.isEmpty()) {
			kalemler.add(yeniKalem());
		}
		// General values are written after the items' own values, and kalemBitti runs after that,
		// so derived counts see the complete item.
		for (T k : kalemler) {
			for (String[] deger : genelDegerler) {
				alanaYaz(k, deger[0], deger[1]);
			}
			kalemBitti(k);
		}
	}

	/** Called when an element on the item path opens, with the item it starts. */
	protected void kalemBasladi(T yeni, Attributes attributes) {
		kalemler.add(yeni);
	}

	/** Called for every item once the whole reply has been read. */
	protected void kalemBitti(T k) {
	}

	private String yolAdi() {
		StringBuilder sb = new StringBuilder();
		// For example, yol [body, ic, routeId] gives "body_ic_routeId".
		for (String parca : yol) {
			if (sb.length() > 0) {
				sb.append('_');
			}
			sb.append(parca);
		}
		return sb.toString();
	}

	/** A new model object whose list fields are empty lists, so a leg without flights has size 0. */
	private T yeniKalem() {
		try {
			T yeni = sinif.getDeclaredConstructor().newInstance();
			for (Field alan : sinif.getDeclaredFields()) {
				// Only fields declared exactly as ArrayList get a list; fields of other types keep
				// their default.
				if (alan.getType() == ArrayList.class) {
					alan.setAccessible(true);
					alan.set(yeni, new ArrayList<String>());
				}
			}
			return yeni;
		} catch (Exception e) {
			throw new IllegalStateException(sinif.getName() + " cannot be created", e);
		}
	}

	@SuppressWarnings("unchecked")
	private void alanaYaz(T hedef, String alanAdi, String metin) {
		try {
			// getDeclaredField looks only in sinif itself, not in its superclasses, so an
			// inherited field is never filled.
			Field alan = sinif.getDeclaredField(alanAdi);
			alan.setAccessible(true);
			// Only ArrayList and String fields are written; a field of any other type is left as
			// it is.
			if (alan.getType() == ArrayList.class) {
				((ArrayList<String>) alan.get(hedef)).add(metin);
			} else if (alan.getType() == String.class) {
				alan.set(hedef, metin);
			}
		} catch (NoSuchFieldException e) {
			// The model does not keep this part of the reply.
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(alanAdi, e);
		}
	}
}
