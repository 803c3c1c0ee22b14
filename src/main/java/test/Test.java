package test;

import db.KomunikacijaSaDB;

import domen.Mesto;

public class Test {

    

    public static void main(String[] args) {

            new Mesto(11080L,"Novi Beograd");

        try{
            // The success message prints whenever prikaziSvaMesta throws nothing.
            KomunikacijaSaDB.prikaziSvaMesta();
            System.out.println("Mesto je sacuvano");
        }catch(Exception ex){
            System.out.println("Mesto nije sacuvano");
        }
        }
        
        
    
    
}
