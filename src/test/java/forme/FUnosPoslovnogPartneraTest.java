/*
 * Tests the entry dialog on its own. Each test opens a fresh non-modal dialog over an emptied
 * partner list, fills fields by name, presses save and reads the message box. Then it checks what
 * reached Kontekst's lists and the form's error labels.
 */
package forme;

import static forme.Prozori.polje;
import static forme.Prozori.pritisni;
import static forme.Prozori.upisi;
import static forme.Prozori.zatvoriPoruku;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import domen.FizickoLice;
import domen.PravnoLice;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import kontekst.Kontekst;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FUnosPoslovnogPartneraTest {

    private FUnosPoslovnogPartnera forma;

    @BeforeEach
    void otvori() throws Exception {
        Kontekst.vratiListuPartnera().clear();
        SwingUtilities.invokeAndWait(() -> {
            // Non-modal with no owner, so setVisible returns and the test thread can keep driving
            // the form.
            forma = new FUnosPoslovnogPartnera(null, false);
            forma.setVisible(true);
        });
    }

    @AfterEach
    void zatvori() throws Exception {
        SwingUtilities.invokeAndWait(forma::dispose);
    }

    /**
     * The mesto argument is a combo index; the tests below expect 1 to select Krusevac and 2 to
     * select Pljevlja.
     */
    private void unesiAdresu(int mesto) throws Exception {
        upisi(forma, "jtxtUlica", "Kralja Petra");
        upisi(forma, "jtxtBrojU", "12");
        JComboBox<?> jcMesto = polje(forma, "jcMesto");
        // Combo selection is done on the event thread, like every other change to the form.
        SwingUtilities.invokeAndWait(() -> jcMesto.setSelectedIndex(mesto));
    }

    @Test
    void pravnoLiceSeCuvaSaAdresomIMestom() throws Exception {
        // The name has spaces around it, and the assertion below expects it stored without them.
        upisi(forma, "jtxtNazivPL", " Preduzece d.o.o. ");
        upisi(forma, "jtxtMatBr", "07654321");
        upisi(forma, "jtxtZR", "160-123-45");
        unesiAdresu(1);
        pritisni(forma, "jbtnSacuvaj");
        assertEquals("Uspesno je sacuvan partner!", zatvoriPoruku());

        assertEquals(1, Kontekst.vratiListuPartnera().size());
        PravnoLice pl = Kontekst.vratiListuPravnihLica().get(0);
        assertEquals("Preduzece d.o.o.", pl.getNazivPartnera());
        assertEquals("07654321", pl.getMaticniBroj());
        assertEquals("160-123-45", pl.getZiroRacun());
        assertEquals("Kralja Petra", pl.getAdresa().getNazivUlice());
        assertEquals("12", pl.getAdresa().getBrojUlice());
        assertEquals("Krusevac", pl.getAdresa().getMesto().getNaziv());
    }

    @Test
    void fizickoLiceSeCuvaPoslePromeneTipa() throws Exception {
        pritisni(forma, "jrbFizickoLice");
        upisi(forma, "jtxtImePrezime", "Petar Petrovic");
        upisi(forma, "jtxtJMBG", "0101990710123");
        upisi(forma, "jtxtGodR", "1990");
        unesiAdresu(2);
        // After the type switch, only the natural-person panel is expected to be visible.
        assertTrue(((JPanel) polje(forma, "jpFizickoLice")).isVisible());
        assertFalse(((JPanel) polje(forma, "jpPravnoLice")).isVisible());
        pritisni(forma, "jbtnSacuvaj");
        assertEquals("Uspesno je sacuvan partner!", zatvoriPoruku());

        // Only the natural person is expected in the lists; no legal entity may be stored.
        assertTrue(Kontekst.vratiListuPravnihLica().isEmpty());
        FizickoLice fl = Kontekst.vratiListuFizickihLica().get(0);
        assertEquals("Petar Petrovic", fl.getImePrezime());
        assertEquals("0101990710123", fl.getJMBG());
        assertEquals("Kralja Petra 12", fl.getAdresa().toString());
        assertEquals("Pljevlja", fl.getAdresa().getMesto().getNaziv());
    }

    @Test
    void prazanNazivPravnogLicaSeNeCuva() throws Exception {
        // A name made only of spaces must count as empty.
        upisi(forma, "jtxtNazivPL", "   ");
        pritisni(forma, "jbtnSacuvaj");
        assertEquals("Greska u unosu!", zatvoriPoruku());
        JLabel greska = polje(forma, "jlGreskaNazivPL");
        // The label next to the field changes from its required-field marker to the error text.
        assertEquals("Obavezno polje!", greska.getText());
        assertTrue(Kontekst.vratiListuPartnera().isEmpty());

        // A later successful save puts the required-field marker back.
        upisi(forma, "jtxtNazivPL", "Preduzece d.o.o.");
        pritisni(forma, "jbtnSacuvaj");
        assertEquals("Uspesno je sacuvan partner!", zatvoriPoruku());
        // After the successful save, the label shows the plain "*" marker again.
        assertEquals("*", greska.getText());
    }

    @Test
    void godinaKojaNijeBrojSeNeCuva() throws Exception {
        pritisni(forma, "jrbFizickoLice");
        upisi(forma, "jtxtImePrezime", "Petar Petrovic");
        // "19a0" is not a whole number, so the year check must stop the save.
        upisi(forma, "jtxtGodR", "19a0");
        pritisni(forma, "jbtnSacuvaj");
        assertEquals("Niste uneli lepo godinu rodjenja", zatvoriPoruku());
        // A rejected year leaves the partner list unchanged.
        assertTrue(Kontekst.vratiListuPartnera().isEmpty());
    }
}
