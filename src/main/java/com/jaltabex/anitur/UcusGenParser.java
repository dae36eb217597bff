/*
 * Builds exactly one UcusGen per reply, because a null item path makes the whole reply a single
 * item.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Reads the general part of a search reply (head, system, error, modPar, buro) into one UcusGen.
 */
public class UcusGenParser extends YanitParser<UcusGen> {

	public UcusGenParser() {
		super(UcusGen.class, null);
	}

	/**
	 * After a parse the list holds exactly one element, even for an error reply.
	 */
	public ArrayList<UcusGen> getUcusGenListesiList() {
		return kalemler;
	}
}
