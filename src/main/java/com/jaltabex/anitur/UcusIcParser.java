/*
 * Splits the <ic> options into outbound and return lists by the yon attribute, keeping reply order
 * in both.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Reads a domestic search reply: one UcusIc per <ic>. An option marked <ic yon="donus"> is a
 * return option, any other an outbound one.
 */
public class UcusIcParser extends YanitParser<UcusIc> {

	/**
	 * The options whose opening tag carried yon="donus", in reading order; each of them is also in
	 * kalemler.
	 */
	private ArrayList<UcusIc> donusler = new ArrayList<UcusIc>();

	public UcusIcParser() {
		super(UcusIc.class, "body_ic");
	}

	@Override
	public void startDocument() {
		super.startDocument();
		// Reset together with the base lists, so that a reused parser does not keep return options
		// from an earlier reply.
		donusler = new ArrayList<UcusIc>();
	}

	@Override
	protected void kalemBasladi(UcusIc ucusIc, Attributes attributes) {
		// The base call adds the option to kalemler first. A missing yon attribute gives null, so
		// the option counts as outbound.
		super.kalemBasladi(ucusIc, attributes);
		if ("donus".equals(attributes.getValue("yon"))) {
			donusler.add(ucusIc);
		}
	}

	public ArrayList<UcusIc> getucusIcGidisListesiList() {
		ArrayList<UcusIc> gidisler = new ArrayList<UcusIc>(kalemler);
		// UcusIc does not override equals, so removeAll drops exactly the return objects and never
		// an outbound option with equal contents.
		gidisler.removeAll(donusler);
		return gidisler;
	}

	public ArrayList<UcusIc> getucusIcDonusListesiList() {
		ArrayList<UcusIc> donusListesi = new ArrayList<UcusIc>(kalemler);
		donusListesi.retainAll(donusler);
		return donusListesi;
	}
}
