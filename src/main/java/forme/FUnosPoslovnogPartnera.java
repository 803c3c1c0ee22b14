/*
 * Shows a modal-capable dialog for entering one business partner, either as a legal entity or as a
 * natural person, together with an address. Two radio buttons in one group pick the partner type,
 * and their handlers show that type's panel and hide the other one. The address panel stays
 * visible for both types. Its place combo is filled once from Kontekst.vratiMesta when the dialog
 * is built. Pressing the save button reads the visible type's fields and builds a PravnoLice or
 * FizickoLice with an Adresa attached, then passes it to Kontekst.ubaciNovogPartnera, and any
 * failure along the way ends in an error message box.
 */
package forme;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;
import domen.PoslovniPartner;
import domen.PravnoLice;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import kontekst.Kontekst;

public class FUnosPoslovnogPartnera extends JDialog {

    /**
     * initComponents must run first because every widget field is null until it does. The
     * visibility calls then match the radio button that initComponents pre-selects, and the place
     * list can only be filled once jcMesto exists.
     */
    public FUnosPoslovnogPartnera(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // setSelected(true) on jrbPravnoLice inside initComponents does not fire an ActionEvent,
        // so the handlers never run at startup and the starting visibility has to be set here by
        // hand.
        jpFizickoLice.setVisible(false);
        jpPravnoLice.setVisible(true);
        // The combo is filled once, so places that Kontekst gains after the dialog opens do not
        // appear until a new dialog is created.
        popuniListuMesta();

    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The ButtonGroup made here is what keeps the two type radio buttons mutually exclusive
        // once both are added to it below.
        jbtngPoslovniPartner = new javax.swing.ButtonGroup();
        jpPoslovniPartner = new javax.swing.JPanel();
        jrbPravnoLice = new javax.swing.JRadioButton();
        jrbFizickoLice = new javax.swing.JRadioButton();
        jpPravnoLice = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtNazivPL = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jtxtMatBr = new javax.swing.JTextField();
        jtxtZR = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        // Starts as a red "*" that marks the legal-entity name as required, and the save handler
        // swaps its text for an error message.
        jlGreskaNazivPL = new javax.swing.JLabel();
        jpFizickoLice = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jtxtImePrezime = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jtxtJMBG = new javax.swing.JTextField();
        jtxtGodR = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        // This panel holds the address fields, titled "Adresa" below, and no
        // handler ever hides it, so both partner types share it.
        jpAdresa = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jtxtUlica = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jtxtBrojU = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        // Every item added to this combo must be a Mesto, because the save handler casts
        // getSelectedItem() to Mesto.
        jcMesto = new javax.swing.JComboBox<>();
        jbtnSacuvaj = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE releases the dialog when it is closed, so entered text is not kept for
        // a later opening.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Forma za unos poslovnog partnera");

        jpPoslovniPartner.setBorder(javax.swing.BorderFactory.createTitledBorder("Izaberite tip poslovnog partnera"));

        jbtngPoslovniPartner.add(jrbPravnoLice);
        // This default selection must stay in step with the constructor, which shows jpPravnoLice
        // and hides jpFizickoLice to match it.
        jrbPravnoLice.setSelected(true);
        jrbPravnoLice.setText("Pravno lice");
        jrbPravnoLice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbPravnoLiceActionPerformed(evt);
            }
        });

        jbtngPoslovniPartner.add(jrbFizickoLice);
        jrbFizickoLice.setText("Fizicko lice");
        jrbFizickoLice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jrbFizickoLiceActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpPoslovniPartnerLayout = new javax.swing.GroupLayout(jpPoslovniPartner);
        jpPoslovniPartner.setLayout(jpPoslovniPartnerLayout);
        jpPoslovniPartnerLayout.setHorizontalGroup(
            jpPoslovniPartnerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpPoslovniPartnerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jrbPravnoLice)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jrbFizickoLice)
                .addGap(26, 26, 26))
        );
        jpPoslovniPartnerLayout.setVerticalGroup(
            jpPoslovniPartnerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpPoslovniPartnerLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jpPoslovniPartnerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jrbPravnoLice)
                    .addComponent(jrbFizickoLice)))
        );

        jpPravnoLice.setBorder(javax.swing.BorderFactory.createTitledBorder("Pravno lice"));

        jLabel1.setText("Naziv pravnog lice:");

        jLabel2.setText("Maticni broj:");

        jLabel3.setText("Ziro racun:");

        // Red foreground, so both the "*" marker and the later "Obavezno polje!" text show up as a
        // warning next to the name field.
        jlGreskaNazivPL.setForeground(new java.awt.Color(255, 0, 51));
        jlGreskaNazivPL.setText("*");

        javax.swing.GroupLayout jpPravnoLiceLayout = new javax.swing.GroupLayout(jpPravnoLice);
        jpPravnoLice.setLayout(jpPravnoLiceLayout);
        // The fields column is a non-resizable parallel group, so the three text fields and the
        // error label share one width, with 207 as each field's preferred width.
        jpPravnoLiceLayout.setHorizontalGroup(
            jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpPravnoLiceLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGap(30, 30, 30)
                .addGroup(jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtZR, javax.swing.GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addComponent(jtxtMatBr, javax.swing.GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addComponent(jtxtNazivPL, javax.swing.GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addComponent(jlGreskaNazivPL, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jpPravnoLiceLayout.setVerticalGroup(
            jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpPravnoLiceLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jlGreskaNazivPL)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNazivPL, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jtxtMatBr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpPravnoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtZR, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jpFizickoLice.setBorder(javax.swing.BorderFactory.createTitledBorder("Fizicko lice"));

        jLabel4.setText("Ime i prezime:");

        jLabel5.setText("Maticni broj:");

        jLabel6.setText("Godina rodjenja: ");

        javax.swing.GroupLayout jpFizickoLiceLayout = new javax.swing.GroupLayout(jpFizickoLice);
        jpFizickoLice.setLayout(jpFizickoLiceLayout);
        jpFizickoLiceLayout.setHorizontalGroup(
            jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpFizickoLiceLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtJMBG, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtImePrezime, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtGodR, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(19, 19, 19))
        );
        jpFizickoLiceLayout.setVerticalGroup(
            jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpFizickoLiceLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtImePrezime, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtJMBG, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFizickoLiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jtxtGodR, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jpAdresa.setBorder(javax.swing.BorderFactory.createTitledBorder("Adresa"));

        jLabel7.setText("Ulica:");

        jLabel8.setText("Broj ulice:");

        jLabel9.setText("Mesto:");

        javax.swing.GroupLayout jpAdresaLayout = new javax.swing.GroupLayout(jpAdresa);
        jpAdresa.setLayout(jpAdresaLayout);
        jpAdresaLayout.setHorizontalGroup(
            jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpAdresaLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 76, Short.MAX_VALUE)
                .addGroup(jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtBrojU, javax.swing.GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addComponent(jtxtUlica, javax.swing.GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addComponent(jcMesto, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(19, 19, 19))
        );
        jpAdresaLayout.setVerticalGroup(
            jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpAdresaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jtxtUlica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jtxtBrojU, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpAdresaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jcMesto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jbtnSacuvaj.setText("Sacuvaj");
        jbtnSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSacuvajActionPerformed(evt);
            }
        });

        // Both type panels are stacked in the same vertical sequence. GroupLayout honors
        // visibility by default, so the hidden panel takes no space and the visible one appears
        // directly under the radio buttons.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jpPoslovniPartner, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jpPravnoLice, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jpFizickoLice, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jpAdresa, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jbtnSacuvaj)
                .addGap(28, 28, 28))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jpPoslovniPartner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jpPravnoLice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jpFizickoLice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jpAdresa, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jbtnSacuvaj)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack() runs here, before the constructor hides jpFizickoLice, so the dialog is sized
        // with all four panels counted.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows the natural-person fields and hides the legal-entity ones. Text typed into the hidden
     * panel stays, but save ignores it because it only reads the selected type's fields.
     */
    private void jrbFizickoLiceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbFizickoLiceActionPerformed
        jpFizickoLice.setVisible(true);
        jpPravnoLice.setVisible(false);
    }//GEN-LAST:event_jrbFizickoLiceActionPerformed

    /**
     * Mirror of the natural-person handler. It shows the legal-entity panel and hides the
     * natural-person one.
     */
    private void jrbPravnoLiceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jrbPravnoLiceActionPerformed
        jpPravnoLice.setVisible(true);
        jpFizickoLice.setVisible(false);
    }//GEN-LAST:event_jrbPravnoLiceActionPerformed

    /**
     * Every validation failure is thrown as an Exception whose message is the text the user sees,
     * so the single catch at the end both aborts the save and reports the cause. The form is not
     * cleared on success, so pressing save again submits a second partner with the same data.
     */
    private void jbtnSacuvajActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnSacuvajActionPerformed
        try {
            PoslovniPartner pp;
            // The selected radio button alone decides the subtype. The ButtonGroup guarantees that
            // when jrbFizickoLice is not selected, jrbPravnoLice is.
            if (jrbFizickoLice.isSelected()) {
                pp = new FizickoLice();
                String ime = jtxtImePrezime.getText().trim();
                String jmbg = jtxtJMBG.getText().trim();
                String godina = jtxtGodR.getText().trim();
                // Starts at 0 only so the variable is definitely assigned. A failed parse never
                // reaches a setter, so 0 is never stored.
                int godinai = 0;

                try {
                    // Only the format of the year is checked. For example, "1990" becomes 1990,
                    // while an empty field or "19a0" throws NumberFormatException. Any integer
                    // parseInt accepts, such as 0 or -5, gets through. The setters sit inside the
                    // same try, so a bad year leaves the half-built partner unused.
                    godinai = Integer.parseInt(godina);
                    ((FizickoLice) pp).setImePrezime(ime);
                    ((FizickoLice) pp).setJMBG(jmbg);
                    ((FizickoLice) pp).setGodinaRodjenja(godinai);
                } catch (NumberFormatException e) {
                    // The parse error goes to standard output only. The new Exception does not
                    // wrap it, so the dialog shows just the friendly message.
                    System.out.println("Greska!" + e.getMessage());
                    throw new Exception("Niste uneli lepo godinu rodjenja");
                }

            } else {
                // Only the name is required for a legal entity. The registration-number and
                // account fields may be empty and are stored as they are after trimming.
                pp = new PravnoLice();
                String naziv = jtxtNazivPL.getText().trim();
                // The check runs on trimmed text, so a name of only spaces counts as empty and is
                // rejected too.
                if (naziv.isEmpty()) {
                    // This message stays on the label until a later successful save resets it to
                    // "*". A different failure in between leaves it showing.
                    jlGreskaNazivPL.setText("Obavezno polje!");
                    throw new Exception("Greska u unosu!");
                }
                String mbr = jtxtMatBr.getText().trim();
                String ziroR = jtxtZR.getText().trim();
                ((PravnoLice) pp).setMaticniBroj(mbr);
                ((PravnoLice) pp).setZiroRacun(ziroR);
                ((PravnoLice) pp).setNazivPartnera(naziv);
            }

            // The address is built for both partner types without any checks, so empty street and
            // number strings are accepted.
            Adresa a = new Adresa();
            String ulica = jtxtUlica.getText().trim();
            String brulice = jtxtBrojU.getText().trim();
            // getSelectedItem() returns null when the combo has no items, and then the address
            // gets a null place. When the list is not empty, the first added place is selected by
            // default, so a place is always chosen.
            Mesto mesto = (Mesto) jcMesto.getSelectedItem();
            a.setBrojUlice(brulice);
            a.setNazivUlice(ulica);
            a.setMesto(mesto);

            // The address is attached before the partner is handed to Kontekst, so the partner
            // already carries it when it is passed on.
            pp.setAdresa(a);
            Kontekst.ubaciNovogPartnera(pp);
            // Restores the required-field marker after a success, so a stale "Obavezno polje!"
            // from an earlier failed attempt disappears.
            jlGreskaNazivPL.setText("*");
            // A null parent makes the message box use a default frame instead of this dialog as
            // its owner.
            JOptionPane.showMessageDialog(null, "Uspesno je sacuvan partner!");
        } catch (Exception e) {
            // This catch handles the validation exceptions thrown above and anything thrown by
            // Kontekst.ubaciNovogPartnera, and shows the exception's message under a fixed title.
            JOptionPane.showMessageDialog(null, e.getMessage(), "Greska u unosu partnera", JOptionPane.ERROR_MESSAGE);

        }

    }//GEN-LAST:event_jbtnSacuvajActionPerformed

    /**
     * vratiMesta is called on a new Kontekst instance, while saving uses the static
     * ubaciNovogPartnera. An empty list leaves the combo empty, and then every saved address gets
     * a null place.
     */
    private void popuniListuMesta() {
        Kontekst k = new Kontekst();
        List<Mesto> lista = k.vratiMesta();
        for (Mesto mesto : lista) {
            // Items are added in list order, and with the combo's default model the first one
            // added becomes the selected item.
            jcMesto.addItem(mesto);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JButton jbtnSacuvaj;
    /**
     * Groups jrbPravnoLice and jrbFizickoLice, so exactly one type is selected at any time.
     */
    private javax.swing.ButtonGroup jbtngPoslovniPartner;
    /**
     * Declared with a raw type, so the compiler does not check what the combo holds. The cast in
     * the save handler depends on popuniListuMesta adding only Mesto objects.
     */
    private javax.swing.JComboBox jcMesto;
    /**
     * The red required-field marker for the legal-entity name, also used to show that field's
     * validation message.
     */
    private javax.swing.JLabel jlGreskaNazivPL;
    /**
     * Visible only while jrbFizickoLice is selected. Its visibility is switched by the two radio
     * handlers and set at construction.
     */
    private javax.swing.JPanel jpFizickoLice;
    /**
     * The address panel, which stays visible for both partner types.
     */
    private javax.swing.JPanel jpAdresa;
    private javax.swing.JPanel jpPoslovniPartner;
    /**
     * Visible only while jrbPravnoLice is selected, which is also the state the dialog opens in.
     */
    private javax.swing.JPanel jpPravnoLice;
    private javax.swing.JRadioButton jrbFizickoLice;
    private javax.swing.JRadioButton jrbPravnoLice;
    private javax.swing.JTextField jtxtBrojU;
    /**
     * Read only when the natural-person type is selected, and must hold text that Integer.parseInt
     * accepts once trimmed.
     */
    private javax.swing.JTextField jtxtGodR;
    private javax.swing.JTextField jtxtImePrezime;
    private javax.swing.JTextField jtxtJMBG;
    private javax.swing.JTextField jtxtMatBr;
    /**
     * The one required field of the legal-entity panel. It is checked after trimming.
     */
    private javax.swing.JTextField jtxtNazivPL;
    private javax.swing.JTextField jtxtUlica;
    private javax.swing.JTextField jtxtZR;
    // End of variables declaration//GEN-END:variables
}
