/*
 * Feeds hand-written XML replies through a JDK SAX parser into each reply parser and checks the
 * fields by path. It also covers the rules that keep parallel lists aligned and the single item an
 * error reply gives.
 */
package com.jaltabex.anitur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** Each parser reads a small reply the way its screen does: field name = path below the root. */
public class ParserTest {

	/**
	 * A shared head giving key and sayac, which the item parsers copy into every item.
	 */
	private static final String HEAD = "<?xml version=\"1.0\"?><xmlResponse><head><key>K7</key><sayac>42</sayac></head>";

	/**
	 * Two routes. The first has two departure flights, one of them with an empty p1, and two
	 * passenger types. The second has one departure flight and one return flight, so the return
	 * counts of the two routes differ.
	 */
	private static final String DIS_UCUS = HEAD + "<body><system>international</system>"
			+ "<route><routeId>R1</routeId><routeModule>W</routeModule><modPar><p4>000196</p4></modPar>"
			+ "<fares><totalFare>650.00</totalFare><ptcGroup><ptc><type>ADT</type><pax>2</pax></ptc>"
			+ "<ptc><type>INF</type><pax>1</pax></ptc></ptcGroup></fares><flights><departure>"
			+ "<flight><origin><code>IST</code></origin><parameters><p1></p1></parameters><airLine><code>TK</code></airLine></flight>"
			+ "<flight><origin><code>FRA</code></origin><parameters><p1>1</p1></parameters><airLine><code>LH</code></airLine></flight>"
			+ "</departure></flights></route>"
			+ "<route><routeId>R2</routeId><flights><departure><flight><airLine><code>TK</code></airLine></flight>"
			+ "</departure><return><flight><airLine><code>TK</code></airLine></flight></return></flights></route>"
			+ "</body></xmlResponse>";

	private static <T extends DefaultHandler> T oku(T parser, String xml) throws Exception {
		// The default factory is not namespace-aware, so handlers get the plain tag names in
		// qName, which YanitParser builds its paths from.
		XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		xr.setContentHandler(parser);
		xr.parse(new InputSource(new StringReader(xml)));
		// Returns the same handler, so a test can call its getter straight away.
		return parser;
	}

	@Test
	public void internationalSearchGivesOneItineraryPerRouteWithListsInLine() throws Exception {
		UcusSecParser parser = oku(new UcusSecParser(), DIS_UCUS);
		// One item per route; the K7 checked below comes from the head values copied in at the
		// end.
		assertEquals(2, parser.getUcusDisListesiList().size());
		UcusDis ilk = parser.getUcusDisListesiList().get(0);
		assertEquals("K7", ilk.getHead_key());
		assertEquals("R1", ilk.getBody_route_routeId());
		assertEquals("000196", ilk.getBody_route_modPar_p4());
		assertEquals(Arrays.asList("IST", "FRA"), ilk.getBody_route_flights_departure_flight_origin_code());
		// the empty terminal keeps its place, so index 1 is still the second flight's
		assertEquals(Arrays.asList("", "1"), ilk.getBody_route_flights_departure_flight_parameters_p1());
		// Set by kalemBitti: two departure flights, no return flight and two ptc types.
		assertEquals("2", ilk.getUcusSayisiDeparture());
		assertEquals("0", ilk.getUcusSayisiReturn());
		assertEquals("2", ilk.getPtcSayisi());
		assertEquals(Arrays.asList("2", "1"), ilk.getBody_route_fares_ptcGroup_ptc_pax());
		// The second route's single return flight counts as "1".
		assertEquals("1", parser.getUcusDisListesiList().get(1).getUcusSayisiReturn());

		UcusGenParser gen = oku(new UcusGenParser(), DIS_UCUS);
		// the general part is read once, whatever the number of itineraries
		assertEquals(1, gen.getUcusGenListesiList().size());
		assertEquals("international", gen.getUcusGenListesiList().get(0).getBody_system());
		assertEquals("42", gen.getUcusGenListesiList().get(0).getHead_sayac());
	}

	@Test
	public void searchErrorStillGivesOneItemCarryingTheError() throws Exception {
		String xml = HEAD + "<body><system>international</system><err><kod>101</kod><msj>Ucus yok</msj></err></body></xmlResponse>";
		// There is no route element, so endDocument adds one empty item and fills it with the
		// error values.
		UcusDis tek = oku(new UcusSecParser(), xml).getUcusDisListesiList().get(0);
		assertEquals("101", tek.getBody_err_kod());
		assertEquals("Ucus yok", tek.getBody_err_msj());
		assertEquals(1, oku(new UcusGenParser(), xml).getUcusGenListesiList().size());
	}

	@Test
	public void domesticSearchSeparatesOutboundAndReturnOptions() throws Exception {
		String xml = HEAD + "<body><system>domestic</system>"
				+ "<ic yon=\"gidis\"><routeId>G1</routeId><fares><totalFare>300.00</totalFare></fares></ic>"
				+ "<ic yon=\"donus\"><routeId>D1</routeId></ic>"
				+ "<ic yon=\"gidis\"><routeId>G2</routeId><flights><flight><airLine><code>AJ</code></airLine></flight></flights></ic>"
				+ "</body></xmlResponse>";
		UcusIcParser parser = oku(new UcusIcParser(), xml);
		// The outbound list keeps reply order with the return option removed, so G2 is at index 1.
		assertEquals(2, parser.getucusIcGidisListesiList().size());
		assertEquals("G2", parser.getucusIcGidisListesiList().get(1).getBody_ic_routeId());
		assertEquals(Arrays.asList("AJ"), parser.getucusIcGidisListesiList().get(1).getBody_ic_flights_flight_airLine_code());
		assertEquals(1, parser.getucusIcDonusListesiList().size());
		UcusIc donus = parser.getucusIcDonusListesiList().get(0);
		assertEquals("D1", donus.getBody_ic_routeId());
		// System and head values reach the return option too, because general values are copied
		// into every item.
		assertEquals("domestic", donus.getBody_system());
		assertEquals("42", donus.getHead_sayac());
		// The reply has no err element, so this field is never written.
		assertNull(donus.getBody_err_kod());
	}

	@Test
	public void priceCheckReadsPassengerTypesAndFlights() throws Exception {
		String xml = HEAD + "<body><araSorgu><ticketAriline><cur>EUR</cur><total>260.00</total></ticketAriline>"
				+ "<passenger><ptc>ADT<pax>2</pax><base>100.00</base><baggage>20K</baggage></ptc>"
				+ "<ptc>INF<pax>1</pax><base>10.00</base><baggage></baggage></ptc></passenger>"
				+ "<ucus><gidis><ucak><airline>TK</airline><deptime>0930</deptime></ucak></gidis></ucus>"
				+ "</araSorgu></body></xmlResponse>";
		WspanPriceCheck fiyat = oku(new WspanPriceCheckParser(), xml).getWspanPriceList().get(0);
		assertNull(fiyat.getBody_araSorgu_err_kod());
		assertEquals("260.00", fiyat.getBody_araSorgu_ticketAriline_total());
		// passenger_ptc holds only each ptc's own text, not the text of the nested pax, base or
		// baggage elements.
		assertEquals(Arrays.asList("ADT", "INF"), fiyat.getBody_araSorgu_passenger_ptc());
		assertEquals(Arrays.asList("2", "1"), fiyat.getBody_araSorgu_passenger_ptc_pax());
		// The second type's empty baggage still takes index 1, as "".
		assertEquals(Arrays.asList("20K", ""), fiyat.getBody_araSorgu_passenger_ptc_baggage());
		assertEquals(Arrays.asList("0930"), fiyat.getBody_araSorgu_ucus_gidis_ucak_deptime());
		// No donus flights: the list exists but is empty, as yeniKalem created it.
		assertEquals(0, fiyat.getBody_araSorgu_ucus_donus_ucak_airline().size());
	}

	@Test
	public void paymentOptionsKeepOneEntryPerGroup() throws Exception {
		// This reply has no head or body, so paths start right below the root, for example
		// iata_kod.
		String xml = "<xmlResponse><key>K7</key><iata><kod>000196</kod></iata>"
				+ "<odeGrup><aciklama>Tek cekim</aciklama><sonTaksit>1</sonTaksit><vadeDurum>0</vadeDurum><vadeOran></vadeOran></odeGrup>"
				+ "<odeGrup><aciklama>3 taksit</aciklama><sonTaksit>3</sonTaksit><vadeDurum>1</vadeDurum><vadeOran>4.5</vadeOran></odeGrup>"
				+ "</xmlResponse>";
		UcakOdeSecenekleri secenek = oku(new UcusOdeSecenekleriParser(), xml).getUcusOdeSartlariListesiList().get(0);
		assertEquals("000196", secenek.getIata_kod());
		assertEquals(Arrays.asList("1", "3"), secenek.getOdeGrup_sonTaksit());
		// The first group's empty vadeOran keeps the second group's value at index 1.
		assertEquals(Arrays.asList("", "4.5"), secenek.getOdeGrup_vadeOran());
	}

	@Test
	public void pnrReplyReadsTheBookingOrItsError() throws Exception {
		String xml = "<xmlResponse><pnrdata><gdsPnr>ABC123</gdsPnr><status2>K\ufffdsm\ufffd Odeme</status2></pnrdata>"
				+ "<passengerData><passenger><ptc>ADT</ptc><name>AYSE</name></passenger><passenger><ptc>CNN</ptc><name>ALI</name></passenger></passengerData>"
				+ "<payment><selections><sayac>9</sayac><payable>100.00</payable></selections>"
				+ "<selections><sayac>9</sayac><payable>104.50</payable></selections></payment></xmlResponse>";
		UcakData pnr = oku(new UcakDataParser(), xml).getUcakDataListesiList().get(0);
		assertEquals("ABC123", pnr.getPnrdata_gdsPnr());
		assertEquals("K\ufffdsm\ufffd Odeme", pnr.getPnrdata_status2());
		assertEquals(Arrays.asList("AYSE", "ALI"), pnr.getPassengerData_passenger_name());
		assertEquals(Arrays.asList("100.00", "104.50"), pnr.getPayment_selections_payable());
		// Both selections carry a sayac; as a String field it keeps the last text read.
		assertEquals("9", pnr.getPayment_selections_sayac());
		// The reply has no ssr elements, so the list is empty, not null.
		assertEquals(0, pnr.getSsrData_ssr_txt().size());

		// An error-only reply still gives one item, with the booking fields null and err_msj
		// filled.
		UcakData hata = oku(new UcakDataParser(), "<xmlResponse><err><msj>Rezervasyon bulunamadi</msj></err></xmlResponse>")
				.getUcakDataListesiList().get(0);
		assertNull(hata.getPnrdata_gdsPnr());
		assertEquals("Rezervasyon bulunamadi", hata.getErr_msj());
	}
}
