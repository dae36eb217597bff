/*
 * Single-item parser for the price check reply; after endDocument the list holds exactly one
 * WspanPriceCheck.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Reads a price check reply (araSorgu, modul W): the ticket total, one entry per passenger type
 * and per flight of each leg. The whole reply is one WspanPriceCheck.
 */
public class WspanPriceCheckParser extends YanitParser<WspanPriceCheck> {

	public WspanPriceCheckParser() {
		super(WspanPriceCheck.class, null);
	}

	public ArrayList<WspanPriceCheck> getWspanPriceList() {
		return kalemler;
	}
}
