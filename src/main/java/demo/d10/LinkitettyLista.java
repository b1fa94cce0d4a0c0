/*
 * Singly linked list that keeps both a head and a tail node, so appending needs no walk. Every
 * mutating method, including the iterator's remove, increments one counter. Each iterator stores a
 * copy of that counter and throws ConcurrentModificationException once the two differ.
 */
package demo.d10;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yhteen suuntaan linkitetty lista.
 * @param <T> alkioiden tyyppi
 */
public class LinkitettyLista<T> implements Iterable<T> {

    private static class Solmu<T> {
        private final T arvo;
        private Solmu<T> seuraava;

        private Solmu(T arvo) {
            this.arvo = arvo;
        }
    }

    private Solmu<T> alku;
    private Solmu<T> loppu;
    /**
     * Each iterator compares its copy of this counter with the current value on every call.
     */
    private int muutokset;

    /**
     * Lisää alkion listan loppuun.
     * @param arvo lisättävä alkio
     */
    public void lisaa(T arvo) {
        Solmu<T> uusi = new Solmu<>(arvo);
        // The list is empty exactly when loppu is null, so the first node becomes both head and
        // tail.
        if (loppu == null) alku = uusi;
        else loppu.seuraava = uusi;
        loppu = uusi;
        muutokset++;
    }

    /** Tyhjentää listan. */
    public void poistaKaikki() {
        alku = null;
        loppu = null;
        muutokset++;
    }

    /** Kääntää listan järjestyksen. */
    public void kaanna() {
        Solmu<T> edellinen = null;
        Solmu<T> solmu = alku;
        // The old head becomes the new tail; on an empty list both stay null.
        loppu = alku;
        // For A→B→C the loop relinks B→A and then C→B, leaving edellinen at C, which becomes the
        // new head.
        while (solmu != null) {
            Solmu<T> seuraava = solmu.seuraava;
            solmu.seuraava = edellinen;
            edellinen = solmu;
            solmu = seuraava;
        }
        alku = edellinen;
        muutokset++;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every element is followed by a space, so "1 2 " has a trailing blank and an empty list
        // gives "".
        for (Solmu<T> s = alku; s != null; s = s.seuraava) sb.append(s.arvo).append(' ');
        return sb.toString();
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private Solmu<T> seuraava = alku;
            private Solmu<T> palautettu;  // viimeksi next:llä palautettu
            private Solmu<T> edellinen;   // palautettua edeltävä solmu
            private boolean poistettavissa;
            private int odotetutMuutokset = muutokset;

            private void tarkista() {
                if (muutokset != odotetutMuutokset) throw new ConcurrentModificationException();
            }

            @Override
            public boolean hasNext() {
                tarkista();
                return seuraava != null;
            }

            @Override
            public T next() {
                tarkista();
                if (seuraava == null) throw new NoSuchElementException();
                // The predecessor moves forward only if the last returned node was not removed.
                // For A, B, C: next gives A, remove, next gives B, and edellinen stays null, so
                // removing B makes C the head.
                if (poistettavissa) edellinen = palautettu;
                palautettu = seuraava;
                seuraava = seuraava.seuraava;
                poistettavissa = true;
                return palautettu.arvo;
            }

            @Override
            public void remove() {
                tarkista();
                if (!poistettavissa) throw new IllegalStateException();
                if (edellinen == null) alku = seuraava;
                else edellinen.seuraava = seuraava;
                // Removing the tail makes its predecessor the tail, or null when the list becomes
                // empty.
                if (palautettu == loppu) loppu = edellinen;
                poistettavissa = false;
                // Storing the new count in this iterator too lets it continue, while other open
                // iterators fail on their next call.
                odotetutMuutokset = ++muutokset;
            }
        };
    }
}
