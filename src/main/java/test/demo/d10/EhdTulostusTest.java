/*
 * Tests EhdTulostus.main with standard input and output redirected through Suuntaaja. One test
 * writes a sample file, gives its name as input and checks that only the lines beginning with "**"
 * are echoed. For example, "*** tämä saa tulostua!" is printed, while a line starting with a
 * single '*' or with "/ *" is not. The other test gives a name that does not exist and expects the
 * program to report it.
 */
package test.demo.d10;

import demo.d10.EhdTulostus;

import fi.jyu.mit.ohj2.Suuntaaja;
import fi.jyu.mit.ohj2.VertaaTiedosto;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Testiluokka demoluokalle EhdTulostus
 */
public class EhdTulostusTest {

    @Test
    public void testMain40() throws IOException {
        Suuntaaja.StringInput si = new Suuntaaja.StringInput("");
        Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
        String testi1 =
        		"/ * tämä ei saa tulostua!\n" +
        	    "*** tämä saa tulostua!\n" + 
        		"    tämä ei tulostu\n" +
                "**  tämä on 2. tulostuva rivi\n" + 
                "*   tämä ei tietenkään tulostu\n"+
        		"    eikä tämäkään ****************\n" + 
                "****tämäpäs tulostuu * /";
        VertaaTiedosto.kirjoitaTiedosto( "koe.txt", testi1);
        // Input is set only after the file exists, because main reads the name and opens the file
        // at once.
        si.input("koe.txt\n");  // syötteenä tiedoston nimi ja rivinvaihto

        EhdTulostus.main(null);
        String tulostus = 
        		"\nTämä ohjelma tulostaa halutun tiedoston kaikki\n" +
        	    "'**'-alkuiset rivit\n" +
        		"Anna tiedoston nimi (demo/EhdTulostus.java) >\n"+
        		"*** tämä saa tulostua!\n" + 
        		"**  tämä on 2. tulostuva rivi\n" + 
        		"****tämäpäs tulostuu * /\n";
        // ero returns null when the captured output equals the expected text.
        Assert.assertEquals("From: EhdTulostus line: 66", null, so.ero(tulostus));
        so.palauta();
        // Streams are restored and the sample file is deleted so later tests run with normal
        // console I/O and no leftover file.
        si.palauta();
        VertaaTiedosto.tuhoaTiedosto("koe.txt");
    }

    /**
     * Tiedosto, joka ei aukea: ohjelma kertoo sen nimen.
     */
    @Test
    public void testMainEiAukea() {
        Suuntaaja.StringInput si = new Suuntaaja.StringInput("eiole.txt\n");
        Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
        EhdTulostus.main(null);
        // The streams are restored before the assertion, so a failing check does not leave
        // System.out redirected.
        so.palauta();
        si.palauta();
        Assert.assertNull(so.ero("\nTämä ohjelma tulostaa halutun tiedoston kaikki\n'**'-alkuiset rivit\n" +
                "Anna tiedoston nimi (demo/EhdTulostus.java) >\nTiedosto eiole.txt ei aukea\n"));
    }
}
