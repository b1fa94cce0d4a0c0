/*
 * Tests the generic LinkitettyLista. lisaa appends at the end, and toString writes each element
 * followed by a space, with "" for an empty list. poistaKaikki empties the list and kaanna
 * reverses its order. The iterator must throw NoSuchElementException past the end and
 * IllegalStateException on remove before next. It must also throw ConcurrentModificationException
 * once the list is changed outside it.
 */
package test.demo.d10;

import demo.d10.LinkitettyLista;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Assert;
import org.junit.Test;

/**
 * LinkitettyLista -luokan testit
 */
public class LinkitettyListaTest {

	/**
	 * Testataan alkioiden lisääminen.
	 */
	@Test
	public void testLisaa52() {
		LinkitettyLista<Integer> lista = new LinkitettyLista<Integer>();
		Assert.assertEquals("From: LinkitettyLista line: 54", "", lista.toString());
		lista.lisaa(1);
		Assert.assertEquals("From: LinkitettyLista line: 55", "1 ", lista.toString());
		lista.lisaa(2);
		Assert.assertEquals("From: LinkitettyLista line: 56", "1 2 ", lista.toString());
		lista.lisaa(99);
		Assert.assertEquals("From: LinkitettyLista line: 57", "1 2 99 ", lista.toString());
	}
	
	
	/**
	 * Testataan poistaKaikki.
	 */
	@Test
	public void testPoistaKaikki109() {
		LinkitettyLista<Integer> lista = new LinkitettyLista<Integer>();
		lista.lisaa(1);
		lista.lisaa(2);
		lista.lisaa(99);
		Assert.assertEquals("From: LinkitettyLista line: 112", "1 2 99 ", lista.toString());
		lista.poistaKaikki();
		Assert.assertEquals("From: LinkitettyLista line: 114", "", lista.toString());
	}
	
	
	/**
	 * Testataan listan kääntäminen
	 */
	@Test
	public void testKaanna135() {
		LinkitettyLista<Integer> lista = new LinkitettyLista<Integer>();
		lista.lisaa(1);
		Assert.assertEquals("From: LinkitettyLista line: 138", "1 ", lista.toString());
		// Reversing a one-element list leaves it unchanged.
		lista.kaanna();
		Assert.assertEquals("From: LinkitettyLista line: 138", "1 ", lista.toString());
		
		lista.lisaa(2);
		Assert.assertEquals("From: LinkitettyLista line: 140", "1 2 ", lista.toString());
		lista.kaanna();
		Assert.assertEquals("From: LinkitettyLista line: 140", "2 1 ", lista.toString());
		
		lista.lisaa(99);
		Assert.assertEquals("From: LinkitettyLista line: 142", "2 1 99 ", lista.toString());
		lista.kaanna();
		// Traced: "2 1 99 " reversed is "99 1 2 ", and the next lisaa still appends at the new
		// end.
		Assert.assertEquals("From: LinkitettyLista line: 142", "99 1 2 ", lista.toString());
		
		lista.lisaa(77);
		Assert.assertEquals("From: LinkitettyLista line: 144", "99 1 2 77 ", lista.toString());
		lista.kaanna();
		Assert.assertEquals("From: LinkitettyLista line: 144", "77 2 1 99 ", lista.toString());
   	}
	

	/**
	 * Testataan metodia hasNext() ja myöhempien virheiden ilmestymistä, jos
	 * tehdään jotain epäsäännöllistä hakemisen aikana
	 */
	@Test
	public void testHasNext187() {
		Iterator<Integer> i;
		
		LinkitettyLista<Integer> lista = new LinkitettyLista<Integer>();
		i = lista.iterator();
		Assert.assertEquals("From: LinkitettyLista line: 193", false, i.hasNext());
		
		try {
			// next on an empty list must throw instead of returning null.
			i.next();
			Assert.fail("LinkitettyLista: 194 Did not throw NoSuchElementException");
		} catch (NoSuchElementException e) {
			e.getMessage();
		}
		
		lista.lisaa(1);
		i = lista.iterator();
		Assert.assertEquals("From: LinkitettyLista line: 198", true, i.hasNext());

		// Uusi iteraattori ja listan läpikäynti, jonka jälkeen listaa muutetaan
		i = lista.iterator();
		Assert.assertEquals("From: LinkitettyLista line: 201", true, i.hasNext());  
		Assert.assertEquals("From: LinkitettyLista line: 201", 1, i.next().intValue());  
		Assert.assertEquals("From: LinkitettyLista line: 202", false, i.hasNext());
		// The list is changed after the iterator was created and has already returned its only
		// element.
		lista.lisaa(2);
		
		try {
			// The exception must come from hasNext itself; if hasNext returns normally, the fail
			// on the next line reports it.
			Assert.assertEquals("From: LinkitettyLista line: 204", true, i.hasNext());
			Assert.fail("LinkitettyLista: 204 Did not throw ConcurrentModificationException");
		} catch (ConcurrentModificationException e) {
			e.getMessage();
		}

		lista.lisaa(99);
		// A fresh iterator sees the current list 1, 2, 99, so the third next returns 99.
		i = lista.iterator();
		i.next();
		i.next();
		Assert.assertEquals("From: LinkitettyLista line: 207", 99, i.next().intValue());  
	}


	/**
	 * Tehdään testausta alkioiden poistamisen kanssa.
	 */
	@Test
	public void testRemove238() {
		Iterator<Integer> i;
		LinkitettyLista<Integer> lista = new LinkitettyLista<Integer>();
		
		i = lista.iterator();
		
		// remove ennen next-kutsua ei ole sallittu
		try {
			// remove before any next call has no current element to remove.
			i.remove();
			Assert.fail("LinkitettyLista: 244 Did not throw IllegalStateException");
		} catch (IllegalStateException e) {
			e.getMessage();
		}
		
		lista.lisaa(1);
		lista.lisaa(2);
		lista.lisaa(99);
		
		i = lista.iterator();
		// Alternating next and remove deletes each element in turn, leaving the list empty.
		i.next();
		i.remove();
		i.next();
		i.remove();
		i.next();
		i.remove();
		
		Assert.assertEquals("From: LinkitettyLista line: 250", "", lista.toString());  // Kaikki poistettu, lista on tyhjä
		
		lista.lisaa(1);
		lista.lisaa(2);
		lista.lisaa(99);
		
		i = lista.iterator();
		i.next();
		// Adding between next and remove must make remove fail with
		// ConcurrentModificationException.
		lista.lisaa(2);
		try {
			i.remove();
			Assert.fail("LinkitettyLista: 256 Did not throw ConcurrentModificationException");
		} catch (ConcurrentModificationException e) {
			e.getMessage();
		}
	}
}
