package fi.jyu.mit.gui;

/**
 * Taulukko, jonka rivit edustavat olioita. Kuuntelijat saavat tämän lähettäjänä.
 */
public interface IStringTable {

    /**
     * @param row rivin indeksi
     * @return olio, jota rivi edustaa
     */
    Object getObjectAt(int row);
}
