package demo.d10;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Ohjelma, joka laskee tiedostojen merkkien esiintymät.
 */
public class Merkit {

    /**
     * Merkkien esiintymien laskuri annetulle merkkikoodien välille.
     */
    public static class Esiintymat {
        private final int min;
        private final int[] lkm;

        /**
         * @param min pienin laskettava merkkikoodi
         * @param max merkkikoodi, josta alkaen merkkejä ei enää lasketa
         */
        public Esiintymat(int min, int max) {
            this.min = min;
            lkm = new int[max - min];
        }

        /**
         * Lisää merkin esiintymän, jos merkki on laskettavalla välillä.
         * @param c lisättävä merkki
         */
        public void lisaa(char c) {
            int i = c - min;
            if (0 <= i && i < lkm.length) lkm[i]++;
        }

        /**
         * Lisää jonon jokaisen merkin esiintymän.
         * @param s jono, jonka merkit lisätään
         */
        public void lisaa(String s) {
            for (int i = 0; i < s.length(); i++) lisaa(s.charAt(i));
        }

        /**
         * Tulostaa esiintyneet merkit ja niiden määrät merkkikoodin järjestyksessä,
         * yhdeksän riville.
         * @param os tietovirta, johon tulostetaan
         */
        public void tulosta(OutputStream os) {
            PrintStream out = os instanceof PrintStream ? (PrintStream) os : new PrintStream(os);
            int n = 0;
            for (int i = 0; i < lkm.length; i++) {
                if (lkm[i] == 0) continue;
                char c = (char) (min + i);
                String merkki = Character.isISOControl(c) ? String.format("%02x", (int) c) : "" + c;
                out.printf("%2s = %3d", merkki, lkm[i]);
                if (++n % 9 == 0) out.println();
            }
            if (n == 0 || n % 9 != 0) out.println();
            out.flush();
        }
    }

    /**
     * Laskee komentoriviltä annettujen tiedostojen merkit ja tulostaa niiden esiintymät.
     * @param args tiedostojen nimet
     */
    public static void main(String[] args) {
        Esiintymat esiintymat = new Esiintymat(0, 256);
        for (String nimi : args) {
            try {
                esiintymat.lisaa(Files.readString(Path.of(nimi), StandardCharsets.UTF_8));
            } catch (IOException e) {
                System.out.println("Tiedosto " + nimi + " ei aukea");
            }
        }
        esiintymat.tulosta(System.out);
    }
}
