package demo.d10;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Koululuokka, jossa on oppilaita.
 */
public class KouluLuokka {

    /**
     * Luokan oppilas.
     */
    public static class Oppilas {
        private final String nimi;
        private final double keskiarvo;

        /**
         * @param nimi oppilaan nimi
         * @param keskiarvo oppilaan keskiarvo
         */
        public Oppilas(String nimi, double keskiarvo) {
            this.nimi = nimi;
            this.keskiarvo = keskiarvo;
        }
    }

    private final String nimi;
    private final ArrayList<Oppilas> oppilaat = new ArrayList<>();

    /**
     * @param nimi luokan nimi
     */
    public KouluLuokka(String nimi) {
        this.nimi = nimi;
    }

    /**
     * Lisää oppilaan luokan loppuun.
     * @param oppilas lisättävä oppilas
     */
    public void lisaa(Oppilas oppilas) {
        oppilaat.add(oppilas);
    }

    /** Poistaa kaikki oppilaat. */
    public void poistaKaikki() {
        oppilaat.clear();
    }

    /**
     * Tulostaa luokan tiedot ja oppilaat lisäysjärjestyksessä.
     * @param os tietovirta, johon tulostetaan
     */
    public void tulosta(OutputStream os) {
        PrintStream out = os instanceof PrintStream ? (PrintStream) os : new PrintStream(os);
        out.println();
        out.println();
        out.println("Luokka: " + nimi + " oppilaita: " + oppilaat.size());
        out.println("=".repeat(42));
        for (Oppilas o : oppilaat)
            out.printf(Locale.ROOT, "%-23skeskiarvo: %5.2f%n", o.nimi, o.keskiarvo);
        out.println("=".repeat(42));
        out.flush();
    }
}
