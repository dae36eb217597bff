/*
 * Turns each <route> into a UcusDis and, once the reply is complete, stores counts taken from the
 * sizes of its lists.
 */
package com.jaltabex.anitur;

import java.util.ArrayList;

/**
 * Reads an international search reply: one UcusDis per <route>, with the segment and passenger
 * type counts that the price check reads.
 */
public class UcusSecParser extends YanitParser<UcusDis> {

	public UcusSecParser() {
		super(UcusDis.class, "body_route");
	}

	@Override
	protected void kalemBitti(UcusDis ucusDis) {
		// The counts are stored as strings. A route with one departure flight and one return
		// flight gives "1" and "1", and a leg without flights gives "0" because its list starts
		// empty.
		ucusDis.setUcusSayisiDeparture(ucusDis.getBody_route_flights_departure_flight_airLine_code().size() + "");
		ucusDis.setUcusSayisiReturn(ucusDis.getBody_route_flights_return_flight_airLine_code().size() + "");
		ucusDis.setPtcSayisi(ucusDis.getBody_route_fares_ptcGroup_ptc_type().size() + "");
	}

	public ArrayList<UcusDis> getUcusDisListesiList() {
		return kalemler;
	}
}
