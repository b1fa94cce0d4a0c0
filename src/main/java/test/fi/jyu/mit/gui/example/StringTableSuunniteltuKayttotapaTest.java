/*
 * Builds the example window through its main method, then runs all checks on the Swing event
 * thread. It finds the visible frame, takes the StringTable from the centre region and the error
 * label from that table's south region. It checks the sample rows, makes one rejected edit and one
 * accepted edit, and compares what the print button writes to System.out.
 */
package test.fi.jyu.mit.gui.example;

import fi.jyu.mit.gui.StringTable;
import fi.jyu.mit.gui.example.StringTableSuunniteltuKayttotapa;
import fi.jyu.mit.ohj2.Suuntaaja;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Assert;
import org.junit.Test;

/**
 * Testataan esimerkkiikkunaa sellaisena kuin main sen rakentaa (tarvitsee näytön, esim. Xvfb).
 */
public class StringTableSuunniteltuKayttotapaTest {

    /**
     * The cast assumes the container uses BorderLayout; the result is null if nothing occupies the
     * region.
     */
    private static Component alue(Container c, String paikka) {
        return ((BorderLayout) c.getLayout()).getLayoutComponent(paikka);
    }

    /**
     * Editing through the cell editor means stopCellEditing calls JTable.setValueAt, so the edit
     * listeners judge the value, unlike a direct model write.
     */
    private static void muokkaa(JTable table, int r, int c, String arvo) {
        table.editCellAt(r, c);
        ((JTextField) table.getEditorComponent()).setText(arvo);
        table.getCellEditor().stopCellEditing();
    }

    /**
     * Näytteet näkyvät, yli 400 op hylätään virheilmoituksella, kelvollinen arvo tallentuu
     * ja tyhjentää virheen, ja "tulosta kaikki" tulostaa opiskelijat.
     * @throws Exception jos ikkunaa ei voi rakentaa
     */
    @Test
    public void testIkkuna() throws Exception {
        StringTableSuunniteltuKayttotapa.main(null);
        // invokeAndWait runs the block after events already queued and returns only once the block
        // has finished.
        EventQueue.invokeAndWait(() -> {
            StringTableSuunniteltuKayttotapa frame = null;
            for (Frame f : Frame.getFrames())
                if (f instanceof StringTableSuunniteltuKayttotapa && f.isVisible()) frame = (StringTableSuunniteltuKayttotapa) f;
            StringTable st = (StringTable) alue(frame.getContentPane(), BorderLayout.CENTER);
            JLabel virhe = (JLabel) alue(st, BorderLayout.SOUTH);
            JTable table = st.getTable();
            Assert.assertEquals(4, table.getRowCount());
            Assert.assertEquals("Kessu", table.getValueAt(1, 0));
            Assert.assertEquals(46.0, table.getValueAt(3, 2));

            muokkaa(table, 0, 2, "500");
            Assert.assertEquals("Ei saa olla yli 400 op", virhe.getText());
            // The rejected 500 leaves the earlier value 0.0 in the cell.
            Assert.assertEquals(0.0, table.getValueAt(0, 2));
            muokkaa(table, 0, 2, "100");
            Assert.assertEquals("", virhe.getText());
            Assert.assertEquals(100.0, table.getValueAt(0, 2));

            // Output is captured from here until palauta, so only the button's output is compared.
            // ero splits with limit -1, so the expected text, ending in a newline, also requires
            // the printed output to end with one.
            Suuntaaja.StringOutput so = new Suuntaaja.StringOutput();
            for (Component c : ((Container) alue(frame.getContentPane(), BorderLayout.SOUTH)).getComponents())
                if ("tulosta kaikki".equals(((JButton) c).getText())) ((JButton) c).doClick();
            so.palauta();
            Assert.assertNull(so.ero("Masi|50|100.0\nKessu|34|50.0\nAku|1|46.0\nIines|2|46.0\n"));
            // Disposing the frame keeps the window from outliving the test.
            frame.dispose();
        });
    }
}
