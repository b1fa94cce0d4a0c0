/*
 * Tests Merkit, which counts character occurrences within a code range. Each entry prints as the
 * character padded to two places, or as two hex digits for control characters such as "0d" and
 * "0a", then " = " and a three-wide count. Entries are listed in character code order. One test
 * drives Esiintymat directly; the others run main on temporary files with output captured through
 * Suuntaaja.
 */
package test.demo.d10;

import demo.d10.Merkit;

import fi.jyu.mit.ohj2.Suuntaaja;
import fi.jyu.mit.ohj2.VertaaTiedosto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Testiluokka Merkit-demoluokalle
 */
public class MerkitTest {

	/**
	 * Testataan Esiintymat-luokan lisaa- ja tulosta-metodeja
	 */
	@Test
	public void testLisaa74() {
		String NL = Suuntaaja.getNL();
		Merkit.Esiintymat esiintymat = new Merkit.Esiintymat(0,256);
		ByteArrayOutputStream byteoutput = new ByteArrayOutputStream();
		esiintymat.tulosta(byteoutput);
		// With nothing counted, only a line separator is printed.
		Assert.assertEquals("From: Merkit line: 85", NL, byteoutput.toString());
		byteoutput.reset();
		
		esiintymat.lisaa('a');
		esiintymat.tulosta(byteoutput);
		Assert.assertEquals("From: Merkit line: 86"," a =   1"+NL, byteoutput.toString());
		byteoutput.reset(); 
		
		esiintymat.lisaa('\r');
		esiintymat.tulosta(byteoutput);
		// '\r' has the code 13, so it is listed as "0d" and comes before 'a' (97).
		Assert.assertEquals("From: Merkit line: 87","0d =   1 a =   1"+NL,byteoutput.toString());
		byteoutput.reset();
		
		esiintymat.lisaa("kissa");
		esiintymat.tulosta(byteoutput);
		// Counts accumulate: "kissa" adds one more 'a' (2 in all), two 's', one 'i' and one 'k'.
		Assert.assertEquals("From: Merkit line: 88","0d =   1 a =   2 i =   1 k =   1 s =   2"+NL,byteoutput.toString());
		byteoutput.reset();
		
		// With the range 98 to 109, 'i' (105) and 'k' (107) are counted, while 'a' (97) and 's'
		// (115) fall outside.
		esiintymat = new Merkit.Esiintymat(98,109);
		esiintymat.lisaa("kissa");
		esiintymat.tulosta(byteoutput);
		Assert.assertEquals("From: Merkit line: 93"," i =   1 k =   1"+NL,byteoutput.toString());
	}
	
	
	/**
	 * Testataan pääohjelma. Tehdään tiedosto, ajetaan ohjelma sillä,
	 * verrataan tulostusta ja poistetaan tiedosto. 
	 * @throws IOException kun ei voi kirjoittaa tiedostoon
	 */
	@Test
	public void testMain109() throws IOException {
		Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
		
		VertaaTiedosto.kirjoitaTiedosto("koe.txt",
				"123456789012345678901234567890123456789012345678901234567890\n"+
				"Kissa istuu puussa\n"+
				"ja ihmettelee\n"+
				"mualiman menoa\n");
		Merkit.main(new String[]{"koe.txt"});
		// The expected text breaks the line after every nine entries. The 60-character line gives
		// each digit 6, the four lines give 4 newlines ("0a"), and there are 4 spaces. Upper-case
		// 'K' is counted apart from lower case.
		String tulostus = 
				"0a =   4   =   4 0 =   6 1 =   6 2 =   6 3 =   6 4 =   6 5 =   6 6 =   6\n"+
				" 7 =   6 8 =   6 9 =   6 K =   1 a =   6 e =   5 h =   1 i =   4 j =   1\n"+
				" l =   2 m =   4 n =   2 o =   1 p =   1 s =   5 t =   3 u =   5\n";
		Assert.assertEquals("From: Merkit line: 127", null, so.ero(tulostus));
		so.palauta();
		
		VertaaTiedosto.tuhoaTiedosto("koe.txt");
	}

	/**
	 * Tiedosto, joka ei aukea: ilmoitus nimen kanssa, ja muut tiedostot lasketaan silti.
	 * @throws IOException kun ei voi kirjoittaa tiedostoon
	 */
	@Test
	public void testMainEiAukea() throws IOException {
		Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
		VertaaTiedosto.kirjoitaTiedosto("koe2.txt", "ab");
		Merkit.main(new String[]{"eiole.txt", "koe2.txt"});
		so.palauta();
		VertaaTiedosto.tuhoaTiedosto("koe2.txt");
		// The missing file is reported and counting goes on with the next file; "ab" has no
		// newline, so no "0a" entry appears.
		Assert.assertNull(so.ero("Tiedosto eiole.txt ei aukea\n a =   1 b =   1\n"));
	}
}
