/*
 * Asks for a file name on standard input and uses a default path when the line is empty or input
 * has already ended. It then reads the file as UTF-8 and echoes only the lines that start with
 * "**". Any IOException while opening or reading prints a single message naming the file.
 */
package demo.d10;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

/**
 * Ohjelma, joka tulostaa tiedostosta ne rivit, jotka alkavat "**".
 */
public class EhdTulostus {

    /**
     * Kysyy tiedoston nimen ja tulostaa tiedoston '**'-alkuiset rivit.
     * @param args ei käytössä
     */
    public static void main(String[] args) {
        System.out.println();
        System.out.println("Tämä ohjelma tulostaa halutun tiedoston kaikki");
        System.out.println("'**'-alkuiset rivit");
        System.out.println("Anna tiedoston nimi (demo/EhdTulostus.java) >");
        Scanner syotto = new Scanner(System.in, StandardCharsets.UTF_8);
        // Checking hasNextLine avoids the exception nextLine would throw on closed input, and the
        // empty string it yields then selects the default path below.
        String nimi = syotto.hasNextLine() ? syotto.nextLine() : "";
        if (nimi.isEmpty()) nimi = "demo/EhdTulostus.java";

        // An IOException raised partway through readLine also reaches the catch, so some matching
        // lines may already be printed before the error message.
        try (BufferedReader tiedosto = Files.newBufferedReader(Path.of(nimi), StandardCharsets.UTF_8)) {
            String rivi;
            while ((rivi = tiedosto.readLine()) != null)
                if (rivi.startsWith("**")) System.out.println(rivi);
        } catch (IOException e) {
            System.out.println("Tiedosto " + nimi + " ei aukea");
        }
    }
}
