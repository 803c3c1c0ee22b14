/*
 * A natural person as a business partner: name, JMBG and birth year on top of the address kept by
 * the base class.
 */
package domen;

public class FizickoLice extends PoslovniPartner {

    private String imePrezime;
    private String JMBG;
    private int godinaRodjenja;

    public String getImePrezime() {
        return imePrezime;
    }

    public void setImePrezime(String imePrezime) {
        this.imePrezime = imePrezime;
    }

    public String getJMBG() {
        return JMBG;
    }

    public void setJMBG(String JMBG) {
        this.JMBG = JMBG;
    }

    public void setGodinaRodjenja(int godinaRodjenja) {
        this.godinaRodjenja = godinaRodjenja;
    }

    @Override
    public String vratiOsnovnePodatke() {
        // Name and JMBG only, for example "Petar Petrovic, JMBG: 0101990710123"; the birth year is
        // left out.
        return imePrezime + ", JMBG: " + JMBG;
    }
}
