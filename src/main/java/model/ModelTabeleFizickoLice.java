/*
 * Adapts a list of natural persons to a Swing table with four columns: full name, JMBG, address
 * and place name. Every call reads the list passed to the constructor directly, so later changes
 * to that list show once the table redraws.
 */
package model;

import domen.FizickoLice;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModelTabeleFizickoLice extends AbstractTableModel{

    List<FizickoLice> LF;
    
    public ModelTabeleFizickoLice(List<FizickoLice> LF) {
                this.LF=LF;

    }
    @Override
    public int getRowCount() {
        if(LF.size()==0)
        return 0;
        return LF.size();
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        
        FizickoLice fl= LF.get(rowIndex);
        if(columnIndex==0){
           
            return fl.getImePrezime();
        }  
        if(columnIndex==1){
           
            return fl.getJMBG();
        }
        if(columnIndex==2){
           
          // Column 2 returns the address object itself, so the cell shows whatever text Swing
          // derives from that object.
          return fl.getAdresa();
        }
        if(columnIndex==3){
            
            // The place name is reached through the address, so a person whose address or place is
            // null throws NullPointerException here.
            return fl.getAdresa().getMesto().getNaziv();
        }
        
        return "nikad";
    }
    @Override
        public String getColumnName(int column){
        if(column==0){
            return "Ime i Prezime";
        }
         if(column==1){
            return "JMBG";
        }
        if(column==2){
            return "Adresa";
        }
        if(column==3){
            return "Mesto";
        }
      
        return "mora nesto od prethodnog";
        
    }
}
