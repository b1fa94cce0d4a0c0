/*
 * Tests KouluLuokka by printing the class into a byte stream after each change and comparing it to
 * text built with String.format. The header carries the pupil count through %d, and %n gives the
 * platform line separator. t collects the expected pupil rows in the order they were added, and
 * bs.reset() makes each check see only one print.
 */
package test.demo.d10;

import demo.d10.KouluLuokka;

import java.io.ByteArrayOutputStream;

import org.junit.Assert;
import org.junit.Test;

/**
 * Testiluokka luokalle KouluLuokka
 */
public class KouluLuokkaTest {

	/**
	 * Testimetodi oppilaan lisäämiselle.
	 * Lisäksi testataan samalla tulostaa-metodi.
	 */
	@Test
	public void testLisaa64() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		String alku = "%n%n"+
				  "Luokka: 1b oppilaita: %d%n"+
				  "==========================================%n";
		String loppu= "==========================================%n";
		String t = "";  // tähän mennessä tulostuvat oppilasrivit
		// An empty class prints only the header with count 0 and the closing line.
		KouluLuokka luokka = new KouluLuokka("1b");
		
		luokka.tulosta(bs);
		Assert.assertEquals("From: KouluLuokka line: 80", String.format(alku+t+loppu,0), bs.toString());
		bs.reset();
		
		luokka.lisaa(new KouluLuokka.Oppilas("Ankka Aku",5));
		luokka.tulosta(bs);
		// Each row pads the name so "keskiarvo:" starts at the same column, followed by the
		// average with two decimals.
		t += "Ankka Aku              keskiarvo:  5.00%n";
		Assert.assertEquals("From: KouluLuokka line: 81", String.format(alku+t+loppu,1), bs.toString());
		bs.reset();
		
		luokka.lisaa(new KouluLuokka.Oppilas("Ankka Tupu",7));
		luokka.tulosta(bs);
		t += "Ankka Tupu             keskiarvo:  7.00%n";
		Assert.assertEquals("From: KouluLuokka line: 82", String.format(alku+t+loppu,2), bs.toString());
		bs.reset();

		
		luokka.lisaa(new KouluLuokka.Oppilas("Hiiri Mikki",9));
		luokka.tulosta(bs);
		t += "Hiiri Mikki            keskiarvo:  9.00%n";
		Assert.assertEquals("From: KouluLuokka line: 83", String.format(alku+t+loppu,3), bs.toString());
		bs.reset();

		// After poistaKaikki the count drops to 0 and t is reset to match the empty print.
		luokka.poistaKaikki();
		luokka.tulosta(bs);
		t = "";
		Assert.assertEquals("From: KouluLuokka line: 94", String.format(alku+t+loppu,0), bs.toString());
		bs.reset();
		
		// The check that follows shows that adding still works after everything was removed.
		luokka.lisaa(new KouluLuokka.Oppilas("Hiiri Mikki",9));
		luokka.tulosta(bs);
		t += "Hiiri Mikki            keskiarvo:  9.00%n";
		Assert.assertEquals("From: KouluLuokka line: 95", String.format(alku+t+loppu,1), bs.toString());
		bs.reset();
	}

}
