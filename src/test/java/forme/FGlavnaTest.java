/*
 * Drives the main window end to end. It opens the entry dialog, saves one legal and one natural
 * person, closes the dialog and checks that all three tables show them.
 */
package forme;

import static forme.Prozori.cekaj;
import static forme.Prozori.polje;
import static forme.Prozori.pritisni;
import static forme.Prozori.upisi;
import static forme.Prozori.zatvoriPoruku;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import kontekst.Kontekst;

import org.junit.jupiter.api.Test;

class FGlavnaTest {

    @Test
    void sacuvaniPartneriSeVideUTabelamaPoZatvaranjuDijaloga() throws Exception {
        // The partner list comes from a static call and outlives each test, so it is emptied first
        // to make the row counts start at zero.
        Kontekst.vratiListuPartnera().clear();
        // A one-element array, because the lambda can only capture an effectively final local.
        FGlavna[] glavna = new FGlavna[1];
        SwingUtilities.invokeAndWait(() -> {
            glavna[0] = new FGlavna();
            glavna[0].setVisible(true);
        });
        // Each JTable object stays the same when postaviModele swaps its model, so these
        // references show the refreshed rows later.
        JTable svi = polje(glavna[0], "jtblPartneri");
        JTable fizicka = polje(glavna[0], "jtblFizickaLica");
        JTable pravna = polje(glavna[0], "jtblPravnaLica");
        assertEquals(0, svi.getRowCount());

        pritisni(glavna[0], "jbtnUnos");
        FUnosPoslovnogPartnera unos = (FUnosPoslovnogPartnera) cekaj(w -> w instanceof FUnosPoslovnogPartnera);
        // No type button is pressed, so these legal-entity fields are filled in the form's
        // starting mode.
        upisi(unos, "jtxtNazivPL", "Preduzece d.o.o.");
        upisi(unos, "jtxtMatBr", "07654321");
        upisi(unos, "jtxtZR", "160-123-45");
        upisi(unos, "jtxtUlica", "Kralja Petra");
        upisi(unos, "jtxtBrojU", "12");
        pritisni(unos, "jbtnSacuvaj");
        assertEquals("Uspesno je sacuvan partner!", zatvoriPoruku());

        // The same open dialog saves a second partner, this time a natural person.
        pritisni(unos, "jrbFizickoLice");
        upisi(unos, "jtxtImePrezime", "Petar Petrovic");
        upisi(unos, "jtxtJMBG", "0101990710123");
        upisi(unos, "jtxtGodR", "1990");
        pritisni(unos, "jbtnSacuvaj");
        assertEquals("Uspesno je sacuvan partner!", zatvoriPoruku());
        // Disposing the modal dialog lets setVisible return in jbtnUnosActionPerformed, which then
        // calls postaviModele. The empty task waits until that handler has finished.
        SwingUtilities.invokeAndWait(unos::dispose);
        SwingUtilities.invokeAndWait(() -> { });

        // Rows follow the save order: the legal entity first, the natural person second.
        assertEquals(2, svi.getRowCount());
        assertEquals("Preduzece d.o.o., MB: 07654321", svi.getValueAt(0, 0));
        assertEquals("Petar Petrovic, JMBG: 0101990710123", svi.getValueAt(1, 0));
        assertEquals("Kralja Petra", svi.getValueAt(1, 1));
        assertEquals("12", svi.getValueAt(1, 2));
        // The place combo was never touched, so the first place is expected. The cell holds a
        // Mesto, which is compared through its toString.
        assertEquals("Beograd", svi.getValueAt(1, 3).toString());

        assertEquals(1, fizicka.getRowCount());
        assertEquals("Petar Petrovic", fizicka.getValueAt(0, 0));
        assertEquals("0101990710123", fizicka.getValueAt(0, 1));
        // This cell holds the Adresa, whose toString joins the street and the number with a space.
        assertEquals("Kralja Petra 12", fizicka.getValueAt(0, 2).toString());
        assertEquals("Beograd", fizicka.getValueAt(0, 3));

        assertEquals(1, pravna.getRowCount());
        assertEquals("Preduzece d.o.o.", pravna.getValueAt(0, 0));
        assertEquals("07654321", pravna.getValueAt(0, 1));
        assertEquals("160-123-45", pravna.getValueAt(0, 2));
        SwingUtilities.invokeAndWait(glavna[0]::dispose);
    }
}
