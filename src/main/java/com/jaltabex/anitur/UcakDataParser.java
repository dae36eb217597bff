/*
 * Parses a reply into UcakData items through YanitParser and hands out the inherited kalemler list
 * itself rather than a copy.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Reads a PNR service reply (PNR_INFO, PNR_PRICE, PNR_PAYMENT): the booking, or err_msj when none
 * matches. The whole reply is one UcakData.
 */
public class UcakDataParser extends YanitParser<UcakData> {

	public UcakDataParser() {
		super(UcakData.class, null);
	}

	public ArrayList<UcakData> getUcakDataListesiList() {
		return kalemler;
	}
}
