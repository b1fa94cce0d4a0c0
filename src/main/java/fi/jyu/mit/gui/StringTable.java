package fi.jyu.mit.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Taulukkokomponentti, jonka jokainen rivi voi edustaa yhtä oliota.
 * Käyttäjän muokkaukset tarkistetaan kuuntelijoilla ennen kuin ne tulevat soluun.
 */
public class StringTable extends JPanel implements IStringTable {
    private static final long serialVersionUID = 1L;
    private final ArrayList<TableEditListener> editListeners = new ArrayList<>();
    private final ArrayList<TableErrorListener> errorListeners = new ArrayList<>();
    private final ArrayList<Object> olioita = new ArrayList<>();
    private final HashMap<Point, Color> varit = new HashMap<>();

    private final JTable table = new JTable() {
        private static final long serialVersionUID = 1L;

        @Override
        public void setValueAt(Object arvo, int rivi, int sarake) {
            if (hyvaksy(arvo, rivi, sarake)) super.setValueAt(arvo, rivi, sarake);
        }

        @Override
        public Component prepareRenderer(TableCellRenderer renderer, int rivi, int sarake) {
            // Palautetaan edellisen värityksen jäljiltä taulukon omat värit
            if (renderer instanceof DefaultTableCellRenderer) ((DefaultTableCellRenderer) renderer).setBackground(null);
            Component c = super.prepareRenderer(renderer, rivi, sarake);
            Color vari = varit.get(new Point(rivi, sarake));
            if (vari != null && !isCellSelected(rivi, sarake)) c.setBackground(vari);
            return c;
        }
    };

    /** Luo tyhjän taulukon. */
    public StringTable() {
        super(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * Kysyy muokkauskuuntelijoilta, kelpaako uusi arvo, ja kertoo tuloksen virhekuuntelijoille.
     */
    private boolean hyvaksy(Object arvo, int rivi, int sarake) {
        String virhe = null;
        for (TableEditListener l : editListeners) {
            virhe = l.tableEdit(this, rivi, sarake, arvo);
            if (virhe != null) break;
        }
        for (TableErrorListener l : errorListeners) l.tableError(this, rivi, sarake, virhe);
        return virhe == null;
    }

    /** @return taulukon sisällä oleva JTable */
    public JTable getTable() {
        return table;
    }

    /** @param l kuuntelija, jolta muokkauksen kelpaavuus kysytään */
    public void addTableEditListener(TableEditListener l) {
        editListeners.add(l);
    }

    /** @param l kuuntelija, jolle virheet kerrotaan */
    public void addTableErrorListener(TableErrorListener l) {
        errorListeners.add(l);
    }

    private DefaultTableModel malli() {
        return (DefaultTableModel) table.getModel();
    }

    /**
     * Lisää tyhjän rivin loppuun.
     * @return lisätyn rivin indeksi
     */
    public int addRow() {
        malli().addRow(new Object[0]);
        olioita.add(null);
        return malli().getRowCount() - 1;
    }

    /** Poistaa kaikki rivit. */
    public void clear() {
        malli().setRowCount(0);
        olioita.clear();
    }

    /**
     * @param o olio, jota rivi edustaa
     * @param row rivin indeksi
     */
    public void setObjectAt(Object o, int row) {
        olioita.set(row, o);
    }

    @Override
    public Object getObjectAt(int row) {
        return olioita.get(row);
    }

    /**
     * Asettaa solun arvon kysymättä kuuntelijoilta.
     * @param value uusi arvo
     * @param row rivi
     * @param column sarake
     */
    public void setValueAt(Object value, int row, int column) {
        malli().setValueAt(value, row, column);
    }

    /**
     * @param row rivi
     * @param column sarake
     * @param c solun taustaväri
     */
    public void setCellColor(int row, int column, Color c) {
        varit.put(new Point(row, column), c);
        table.repaint();
    }

    /** Poistaa valitun solun rivin ja sen olion. */
    public void removeSelectedRow() {
        int rivi = table.getSelectedRow();
        if (rivi < 0) return;
        if (table.isEditing()) table.getCellEditor().cancelCellEditing();
        malli().removeRow(rivi);
        olioita.remove(rivi);
    }

    /** @return valitun solun arvo tai null, jos mitään ei ole valittu */
    public Object getSelectedValue() {
        int rivi = table.getSelectedRow();
        int sarake = table.getSelectedColumn();
        if (rivi < 0 || sarake < 0) return null;
        return table.getValueAt(rivi, sarake);
    }
}
