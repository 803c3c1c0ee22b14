/*
 * Holds a partner's street, house number and place. The number is kept as text, and toString
 * leaves the place out, since the tables show the place in a separate column.
 */
package domen;

public class Adresa {

    private String nazivUlice;
    private String brojUlice;
    /**
     * A whole Mesto, not just its name; getMesto().getNaziv() gives the place name.
     */
    private Mesto mesto;

    public Adresa() {
    }

    public String getNazivUlice() {
        return nazivUlice;
    }

    public void setNazivUlice(String nazivUlice) {
        this.nazivUlice = nazivUlice;
    }

    public String getBrojUlice() {
        return brojUlice;
    }

    public void setBrojUlice(String brojUlice) {
        this.brojUlice = brojUlice;
    }

    public Mesto getMesto() {
        return mesto;
    }

    public void setMesto(Mesto mesto) {
        this.mesto = mesto;
    }

    /**
     * Street and number only; the place has its own column in the tables.
     */
    @Override
    public String toString() {
        return nazivUlice + " " + brojUlice;
    }
}
