package test;

import db.KomunikacijaSaDB;

import domen.Mesto;

public class Test {

    

    public static void main(String[] args) {

            Mesto mesto = new Mesto(11080L,"Novi Beograd");

        try{
            // The success message prints once the place is stored and the places are listed.
            KomunikacijaSaDB.sacuvajMesto(mesto);
            KomunikacijaSaDB.prikaziSvaMesta();
            System.out.println("Mesto je sacuvano");
        }catch(Exception ex){
            System.out.println("Mesto nije sacuvano");
        }
        }
        
        
    
    
}
