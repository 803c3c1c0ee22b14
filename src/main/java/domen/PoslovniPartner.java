package domen;

public abstract class PoslovniPartner {

    private Adresa adresa;

    public Adresa getAdresa() {
        return adresa;
    }

    public void setAdresa(Adresa adresa) {
        this.adresa = adresa;
    }

    /**
     * The partner's basic data in one line, whatever its type.
     */
    public abstract String vratiOsnovnePodatke();
}
