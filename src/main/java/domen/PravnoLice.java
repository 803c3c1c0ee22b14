/*
 * A legal entity as a business partner: name, registration number and giro account, plus the
 * address kept by the base class.
 */
package domen;

public class PravnoLice extends PoslovniPartner {

    private String nazivPartnera;
    private String maticniBroj;
    private String ziroRacun;

    public String getNazivPartnera() {
        return nazivPartnera;
    }

    public void setNazivPartnera(String nazivPartnera) {
        this.nazivPartnera = nazivPartnera;
    }

    public String getMaticniBroj() {
        return maticniBroj;
    }

    public void setMaticniBroj(String maticniBroj) {
        this.maticniBroj = maticniBroj;
    }

    public String getZiroRacun() {
        return ziroRacun;
    }

    public void setZiroRacun(String ziroRacun) {
        this.ziroRacun = ziroRacun;
    }

    @Override
    public String vratiOsnovnePodatke() {
        // Name and registration number, for example "Preduzece d.o.o., MB: 07654321"; the giro
        // account is left out.
        return nazivPartnera + ", MB: " + maticniBroj;
    }
}
