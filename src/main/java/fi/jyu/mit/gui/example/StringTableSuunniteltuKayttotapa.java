/*
 * A Swing window that shows a list of Opiskelija objects in a StringTable and ties each table row
 * to its object. The constructor does the setup. It registers an error listener that writes
 * messages to a red label, and an edit listener that hands each edited value to the row's object
 * for checking. It installs a typed three-column model and adds four buttons, then fills lista and
 * copies it into the table. alkiotTaulukkoon rebuilds every row from lista, so lista and the table
 * hold the same data twice and each change to lista is followed by a rebuild.
 */
package fi.jyu.mit.gui.example;

import fi.jyu.mit.gui.IStringTable;
import fi.jyu.mit.gui.StringTable;
import fi.jyu.mit.gui.TableEditListener;
import fi.jyu.mit.gui.TableErrorListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Esimerkkiohjelma, jossa StringTableä käytetään SUUNNITELLUSTI.
 */
public class StringTableSuunniteltuKayttotapa extends JFrame {
    private static final long serialVersionUID = 1L;
    private JPanel contentPane;
    private final StringTable table;
    private final JPanel panelValikot = new JPanel();
    private JButton btnPoistaValittuRivi;
    private JButton btnHaeArvo;
    private JButton btnTulostaKaikki;
    private JButton btnLisaa;
    private JLabel labelVirhe;

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            // If the system look and feel cannot be set, the stack trace is printed and the window
            // still opens with the default look.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The frame is built and shown on the event dispatch thread, where Swing components must
        // be created and changed.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    StringTableSuunniteltuKayttotapa frame = new StringTableSuunniteltuKayttotapa();
                    frame.setVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Create the frame.
     */
    public StringTableSuunniteltuKayttotapa() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(100, 100, 500, 300);
        contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BorderLayout(0, 0));
        setContentPane(contentPane);

        this.table = new StringTable();  // 1) Normaali luonti

        this.table.addTableErrorListener(
                new TableErrorListener() {     // 2) Anonyymi sisäinen luokka, jossa toteutetaan
                    // vain yksi metodi
                    public void tableError(IStringTable sender, int row, int column, String virhe) {
                        // Errors reported by the table reach the label through setError; the row
                        // and column are passed on but not used there.
                        setError(sender, row, column, virhe); }
                });
        this.table.addTableEditListener(
                new TableEditListener() {
                    public String tableEdit(IStringTable sender, int row, int column, Object s) {
                        // Returns null when the value was accepted, or the error text when it was
                        // not.
                        return checkNewValue(sender, row, column, s);
                    }
                });
        // With row selection off, a click selects a single cell instead of a whole row.
        this.table.getTable().setRowSelectionAllowed(false);


        // This local JTable hides the StringTable field for the rest of the constructor. That is
        // why the button listeners below reach the StringTable through
        // StringTableSuunniteltuKayttotapa.this.table.
        JTable table = this.table.getTable();
        table.setModel(new DefaultTableModel(
                new Object[][] {
                        {null, null, null},
                        {null, new Integer(12), new Double(30.0)},
                        {null, null, null},
                        {null, null, null},
                },
                new String[] {
                        "Nimi", "Nro", "Op"
                }
        ) {
            private static final long serialVersionUID = 1L;
            // The column classes let the JTable choose per-column renderers and editors: text,
            // whole number and decimal number, in the same order as the Opiskelija attributes 0, 1
            // and 2. An index outside 0..2 throws ArrayIndexOutOfBoundsException.
            private Class[] columnTypes = new Class[] {
                    String.class, Integer.class, Double.class
            };
            public Class getColumnClass(int columnIndex) {
                return columnTypes[columnIndex];
            }
        });
        contentPane.add(this.table, BorderLayout.CENTER);


        labelVirhe = new JLabel("");
        // A JLabel is transparent by default, so it must be made opaque for the red background to
        // show.
        labelVirhe.setOpaque(true);
        labelVirhe.setBackground(Color.RED);
        this.table.add( labelVirhe, BorderLayout.SOUTH);
        contentPane.add(panelValikot, BorderLayout.SOUTH);

        btnPoistaValittuRivi = new JButton("Poista valittu rivi");
        btnPoistaValittuRivi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                StringTableSuunniteltuKayttotapa.this.table.removeSelectedRow();
            }
        });
        panelValikot.add(btnPoistaValittuRivi);

        btnHaeArvo = new JButton("Hae arvo");
        btnHaeArvo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // With a null parent the dialog is not attached to this frame.
                JOptionPane.showMessageDialog(null, StringTableSuunniteltuKayttotapa.this.table.getSelectedValue());
            }
        });
        panelValikot.add(btnHaeArvo);

        btnTulostaKaikki = new JButton("tulosta kaikki");
        btnTulostaKaikki.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Prints each student with toString, for example "Masi|50|0.0" for the first
                // initial entry.
                for (Opiskelija o : lista) System.out.println(o);
            }
        });
        panelValikot.add(btnTulostaKaikki);
        btnLisaa = new JButton("Lisää");
        btnLisaa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Adds a blank student to lista and rebuilds the table, so the new empty row
                // appears at the end.
                lisaaOppilas();

            }
        });
        panelValikot.add(btnLisaa);

        // The list must be filled before it is copied into the table; lista is already non-null
        // here because field initializers run before the constructor body.
        alustaAlkiot();
        alkiotTaulukkoon();
    }

    private ArrayList<Opiskelija> lista = new ArrayList<>();


    protected void lisaaOppilas() {
        // The no-argument constructor gives the name "" and a number and credits of zero.
        lista.add(new Opiskelija());
        alkiotTaulukkoon();

    }

    /** Näytetään virheilmoitus
     * @param sender taulukko, joka lähetti virheilmoituksen
     * @param r rivi jossa virhe tapahtui
     * @param c sarake josta virhe tapahtui
     * @param virhe virheilmoitus tai null
     */
    protected void setError(IStringTable sender, int r, int c, String virhe) {
        String s = virhe;
        // A null message becomes an empty string, so the label is cleared when the error goes
        // away.
        if (s == null) s = "";
        labelVirhe.setText(s);

    }

    /** Tarkistaa, onko uusi arvo kelvollinen, ja asettaa sen olioon
     * @param sender taulukko, jossa arvoa muutettiin
     * @param r muutettava rivi
     * @param c muutettava sarake
     * @param s uusi arvo
     * @return null jos kelvollinen tai virheilmoitus jos ei
     */
    protected String checkNewValue(IStringTable sender, int r, int c, Object s) {
        // The object was stored with the row by setObjectAt in alkiotTaulukkoon. The column index
        // is passed straight on as the attribute index, so column order must match Opiskelija's
        // attribute order.
        Opiskelija o = (Opiskelija) sender.getObjectAt(r);
        return o.setAttribute(c, s);
    }


    private void alustaAlkiot() {
        lista.add(new Opiskelija("Masi", 50, 0));
        lista.add(new Opiskelija("Kessu", 34, 50));
        lista.add(new Opiskelija("Aku", 1, 46));
        lista.add(new Opiskelija("Iines", 2, 46));
    }

    private void alkiotTaulukkoon() {
        // Clears the table, then adds one row per student in list order, stores the student with
        // that row and copies its three attributes into columns 0 to 2.
        table.clear();
        for (Opiskelija o : lista) {
            int r = table.addRow();
            table.setObjectAt(o, r);
            table.setValueAt(o.getAttribute(0), r, 0);   // 4) Samaa dataa ylläpidetään kahteen kertaan
            table.setValueAt(o.getAttribute(1), r, 1);
            table.setValueAt(o.getAttribute(2), r, 2);
        }
        // The colour is set again on every rebuild, after the rows exist.
        table.setCellColor(2, 1, Color.YELLOW);
    }


    /**
     * Esimerkki yksittäisen olion tietojen esittämisestä ylläoleväm StringTable-taulukossa.
     */
    public static class Opiskelija {
        /**
         * Attribute 0; getAttribute and setAttribute reach the fields only through the indices 0
         * to 2.
         */
        private String nimi;
        private int opiskelijanro;
        private double opintopisteita;

        /**
         * Konstruktori ilman parametreja. Nimeksi tulee tyhjä merkkijono, muut kentät jäävät oletusarvoihin
         */
        public Opiskelija() {
            nimi = "";
        }

        /**
         * Kertoo miksi luokaksi jonkin kentän arvot vaikuttaisivat kuuluvan
         * @param r indeksi kentän, jonka luokka tarvitaan
         * @return kentän luokka
         */
        public Class<?> getClass(int r) {
            // Overloads Object.getClass with an index argument. Index 0 gives String, 1 gives
            // Integer, 2 gives Double, and any other index falls through to String.class.
            switch (r) {
                case 0:
                    return String.class;
                case 1:
                    return Integer.class;
                case 2:
                    return Double.class;
            }
            return String.class;
        }

        /**
         * Antaa oliosta attribuutin
         * @param r attribuutin indeksi
         * @return attribuutin arvo
         */
        public Object getAttribute(int r) {
            switch (r) {
                case 0:
                    return getNimi();
                case 1:
                    // The int and the double are boxed to Integer and Double, matching the model's
                    // column classes.
                    return opiskelijanro;
                case 2:
                    return opintopisteita;
                default:
                    return null;
            }
        }

        /** Asettaa olion attribuutin.
         * @param r attribuutin indeksi
         * @param attribute asetettava attribuutti
         * @return attribuutin asetuksessa syntynyt virheviesti
         */
        public String setAttribute(int r, Object attribute) {
            // Each case casts the value to its field's type, so a value of another type throws
            // ClassCastException. A null for index 1 or 2 throws NullPointerException when it is
            // unboxed.
            switch (r) {
                case 0:
                    nimi = (String) attribute;
                    return null;
                case 1:
                    opiskelijanro = (Integer) attribute;
                    return null;
                case 2:
                    Double p = (Double) attribute;
                    // A value above 400 is rejected and the field keeps its old value. For
                    // example, 401.0 returns the message, while 400.0 is stored and returns null.
                    if ( p > 400 ) return "Ei saa olla yli 400 op";
                    opintopisteita = p;
                    return null;
                default:
                    return "Väärä kentän indeksi";
            }
        }

        /**
         * Anntaa sarakkeen otsikko
         * @param r sarakkeen indeksi
         * @return sarakkeen otsikko
         */
        public String getHeader(int r) {
            switch (r) {
                case 0:
                    return "nimi";
                case 1:
                    return "opiskelijanro";
                case 2:
                    return "opintopisteitä";
                default:
                    return null;
            }

        }

        /**
         * Konstruktori opiskelijan alustamiseksi
         * @param kuka opiskelijan nimi
         * @param nro opiskelijan numero
         * @param pisteita opiskelijan pisteet
         */
        public Opiskelija(String kuka, int nro, double pisteita) {
            this.nimi = kuka;
            this.opiskelijanro = nro;
            this.opintopisteita = pisteita;
        }

        /**
         * Kertoo attribuuttien määrän.
         * @return attribuuttien määrä
         */
        public static int getAttributeCount() {
            // Matches the three indices 0 to 2 handled by getAttribute and setAttribute.
            return 3;
        }

        /**
         * Kertoo opiskelijan nimen
         * @return opiskelijan nimi
         */
        public String getNimi() {
            return nimi;
        }

        @Override
        public String toString() {
            // Fields are joined with '|'; for example, Opiskelija("Kessu", 34, 50) gives
            // "Kessu|34|50.0".
            StringBuilder arvo = new StringBuilder();
            arvo.append(nimi).append('|');
            arvo.append(opiskelijanro).append('|');
            arvo.append(opintopisteita);
            return arvo.toString();
        }
    }

}
