package com.jaltabex.anitur;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Reads the general part of a search reply (head, system, error, modPar, buro) into one UcusGen.
 * The search screen indexes this list by the position of the itinerary clicked, so the list
 * holds that UcusGen once per itinerary of the reply (<route> or <ic>), and at least once.
 */
public class UcusGenParser extends YanitParser<UcusGen> {

	private int secenekSayisi = 0;

	public UcusGenParser() {
		super(UcusGen.class, null);
	}

	@Override
	public void startDocument() {
		super.startDocument();
		secenekSayisi = 0;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		super.startElement(uri, localName, qName, attributes);
		if (qName.equals("route") || qName.equals("ic")) {
			secenekSayisi++;
		}
	}

	@Override
	public void endDocument() {
		super.endDocument();
		while (kalemler.size() < secenekSayisi) {
			kalemler.add(kalemler.get(0));
		}
	}

	public ArrayList<UcusGen> getUcusGenListesiList() {
		return kalemler;
	}
}
