/*
 * Keeps all business partners in one static in-memory list shared by every caller;
 * ubaciNovogPartnera appends to it and the read methods work from it. The two filter methods build
 * new lists by trying a cast on each partner and keeping those whose cast succeeds, so a partner
 * of neither kind appears in neither list. vratiMesta is an instance method that builds a new
 * fixed list of three places on each call.
 */
package kontekst;

import domen.FizickoLice;
import domen.Mesto;
import domen.PoslovniPartner;
import domen.PravnoLice;

import java.util.ArrayList;
import java.util.List;

public class Kontekst {
    private static List<PoslovniPartner> listaPartnera = new ArrayList<>();
        /**
         * Returns the shared list itself, not a copy, so a caller that adds or removes entries
         * changes what every later call sees.
         */
        public static List<PoslovniPartner> vratiListuPartnera(){
        return listaPartnera;
    }
     public static List<FizickoLice> vratiListuFizickihLica(){
         List<FizickoLice> lf=new ArrayList<>();
         
         for (PoslovniPartner pp : listaPartnera) {
             try{
                 // A failed cast throws ClassCastException, which the empty handler swallows so
                 // the loop moves on; matching partners keep their order from the shared list.
                 FizickoLice fl=(FizickoLice)pp;
                 lf.add(fl);
             }catch(ClassCastException e){
                 
             }
         }
         return lf;
    }
    public static List<PravnoLice> vratiListuPravnihLica(){
        List<PravnoLice> lp=new ArrayList<>();
        for (PoslovniPartner pp : listaPartnera) {
            try{
                PravnoLice pl=(PravnoLice)pp;
                lp.add(pl);
            }catch(ClassCastException e){
                
            }
        }
        return lp;
    }
    
    public List<Mesto> vratiMesta() {

        List<Mesto> lista = new ArrayList<>();
        lista.add(new Mesto(11000L, "Beograd"));
        lista.add(new Mesto(37000L, "Krusevac"));
        lista.add(new Mesto(84210L, "Pljevlja"));
        return lista;
    }

    public static void ubaciNovogPartnera(PoslovniPartner pp) {
        listaPartnera.add(pp);
    }
}
