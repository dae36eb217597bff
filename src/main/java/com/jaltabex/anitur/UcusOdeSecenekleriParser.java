/*
 * Gives one UcakOdeSecenekleri per reply; each odeGrup becomes one entry in every odeGrup_ list,
 * and the lists line up by index.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Reads a payment options reply (araSorgu, modul X): one entry per <odeGrup> option in each
 * odeGrup_ list. The whole reply is one UcakOdeSecenekleri.
 */
public class UcusOdeSecenekleriParser extends YanitParser<UcakOdeSecenekleri> {

	public UcusOdeSecenekleriParser() {
		super(UcakOdeSecenekleri.class, null);
	}

	/**
	 * Holds exactly one element after a parse.
	 */
	public ArrayList<UcakOdeSecenekleri> getUcusOdeSartlariListesiList() {
		return kalemler;
	}
}
