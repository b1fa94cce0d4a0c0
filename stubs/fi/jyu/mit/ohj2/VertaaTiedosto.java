// Stand-in: a small working replacement of the outside test helper library fi.jyu.mit.ohj2,
// which can't be had here. Only the members that this project's tests call.
package fi.jyu.mit.ohj2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Testitiedostojen kirjoitus ja poisto.
 */
public class VertaaTiedosto {

    /**
     * @param nimi tiedoston nimi
     * @param sisalto tiedostoon kirjoitettava teksti
     * @throws IOException jos tiedostoon ei voi kirjoittaa
     */
    public static void kirjoitaTiedosto(String nimi, String sisalto) throws IOException {
        Files.writeString(Path.of(nimi), sisalto, StandardCharsets.UTF_8);
    }

    /**
     * @param nimi poistettavan tiedoston nimi
     */
    public static void tuhoaTiedosto(String nimi) {
        new File(nimi).delete();
    }
}
