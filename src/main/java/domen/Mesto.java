package domen;

public class Mesto {

    private long ptt;
    private String naziv;

    public Mesto(long ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public long getPtt() {
        return ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    /**
     * The place combo and the "Mesto" column show a Mesto through its name.
     */
    @Override
    public String toString() {
        return naziv;
    }
}
