package fi.jyu.mit.gui;

/**
 * Kuuntelija, jolle kerrotaan muokkauksen virheestä tai sen poistumisesta.
 */
public interface TableErrorListener {

    /**
     * @param sender taulukko, jossa virhe tapahtui
     * @param row rivi
     * @param column sarake
     * @param virhe virheilmoitus tai null, kun virhettä ei enää ole
     */
    void tableError(IStringTable sender, int row, int column, String virhe);
}
