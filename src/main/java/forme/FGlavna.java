/*
 * The program's main window: the three partner tables in tabs and a button that opens the entry
 * dialog. When the modal dialog closes, the tables get fresh models over Kontekst's lists.
 */
package forme;

import javax.swing.JFrame;

import kontekst.Kontekst;

import model.ModelTabeleFizickoLice;
import model.ModelTabelePravnoLice;
import model.ModelZaPoslovnePartnere;

public class FGlavna extends JFrame {

    public FGlavna() {
        initComponents();
        postaviModele();
    }

    private void initComponents() {

        jtpPartneri = new javax.swing.JTabbedPane();
        jtblPartneri = new javax.swing.JTable();
        jtblFizickaLica = new javax.swing.JTable();
        jtblPravnaLica = new javax.swing.JTable();
        jbtnUnos = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Poslovni partneri");

        jtpPartneri.addTab("Svi partneri", new javax.swing.JScrollPane(jtblPartneri));
        jtpPartneri.addTab("Fizicka lica", new javax.swing.JScrollPane(jtblFizickaLica));
        jtpPartneri.addTab("Pravna lica", new javax.swing.JScrollPane(jtblPravnaLica));

        jbtnUnos.setText("Unos poslovnog partnera");
        jbtnUnos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnUnosActionPerformed(evt);
            }
        });

        getContentPane().add(jtpPartneri, java.awt.BorderLayout.CENTER);
        getContentPane().add(jbtnUnos, java.awt.BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The dialog is modal, so setVisible returns only once it is closed, and then the tables show
     * the partners saved in it.
     */
    private void jbtnUnosActionPerformed(java.awt.event.ActionEvent evt) {
        new FUnosPoslovnogPartnera(this, true).setVisible(true);
        postaviModele();
    }

    /**
     * vratiListuFizickihLica and vratiListuPravnihLica build a new list on each call, so every
     * refresh needs new models.
     */
    private void postaviModele() {
        jtblPartneri.setModel(new ModelZaPoslovnePartnere(Kontekst.vratiListuPartnera()));
        jtblFizickaLica.setModel(new ModelTabeleFizickoLice(Kontekst.vratiListuFizickihLica()));
        jtblPravnaLica.setModel(new ModelTabelePravnoLice(Kontekst.vratiListuPravnihLica()));
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FGlavna().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jbtnUnos;
    private javax.swing.JTabbedPane jtpPartneri;
    private javax.swing.JTable jtblFizickaLica;
    private javax.swing.JTable jtblPartneri;
    private javax.swing.JTable jtblPravnaLica;
}
