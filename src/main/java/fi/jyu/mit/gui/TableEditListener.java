package fi.jyu.mit.gui;

/**
 * Kuuntelija, jolta kysytään, kelpaako solun uusi arvo.
 */
public interface TableEditListener {

    /**
     * @param sender taulukko, jossa arvoa muutettiin
     * @param row muutettava rivi
     * @param column muutettava sarake
     * @param s uusi arvo
     * @return null jos arvo kelpaa, muuten virheilmoitus
     */
    String tableEdit(IStringTable sender, int row, int column, Object s);
}
