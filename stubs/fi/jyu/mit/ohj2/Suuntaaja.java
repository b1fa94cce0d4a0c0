// Stand-in: a small working replacement of the outside test helper library fi.jyu.mit.ohj2,
// which can't be had here. Only the members that this project's tests call.
package fi.jyu.mit.ohj2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Ohjaa System.in- ja System.out-virrat merkkijonoihin testejä varten.
 */
public class Suuntaaja {

    /**
     * @return alustan rivinvaihto
     */
    public static String getNL() {
        return System.lineSeparator();
    }

    /**
     * Ohjaa System.in:n lukemaan annettua merkkijonoa.
     */
    public static class StringInput {
        private final InputStream vanha = System.in;

        /**
         * @param s merkkijono, jota System.in tästä eteenpäin lukee
         */
        public StringInput(String s) {
            input(s);
        }

        /**
         * @param s merkkijono, jota System.in tästä eteenpäin lukee aiemman sijaan
         */
        public void input(String s) {
            System.setIn(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
        }

        /** Palauttaa aiemman System.in:n. */
        public void palauta() {
            System.setIn(vanha);
        }
    }

    /**
     * Ottaa talteen sen, mitä System.out:iin tulostetaan.
     */
    public static class StringOutput {
        private final PrintStream vanha = System.out;
        private final ByteArrayOutputStream tulostettu = new ByteArrayOutputStream();

        /** Ohjaa System.out:n talteen. */
        public StringOutput() {
            System.setOut(new PrintStream(tulostettu, true, StandardCharsets.UTF_8));
        }

        /**
         * Vertaa tulostettua odotettuun rivi riviltä.
         * @param odotettu odotettu tulostus
         * @return null jos samat, muuten kuvaus ensimmäisestä eroavasta rivistä
         */
        public String ero(String odotettu) {
            String[] odotetut = odotettu.split("\\r?\\n", -1);
            String[] tulostetut = tulostettu.toString(StandardCharsets.UTF_8).split("\\r?\\n", -1);
            for (int i = 0; i < Math.max(odotetut.length, tulostetut.length); i++) {
                String o = i < odotetut.length ? odotetut[i] : null;
                String t = i < tulostetut.length ? tulostetut[i] : null;
                if (!Objects.equals(o, t))
                    return "Rivi " + (i + 1) + ": odotettiin \"" + o + "\", tulostui \"" + t + "\"";
            }
            return null;
        }

        /** Palauttaa aiemman System.out:n. */
        public void palauta() {
            System.setOut(vanha);
        }
    }
}
