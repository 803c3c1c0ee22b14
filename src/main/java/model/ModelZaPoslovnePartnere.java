/*
 * Shows any mix of business partners in one four-column Swing table. The summary column comes from
 * vratiOsnovnePodatke, and the street name, street number and place come from each partner's
 * address. It reads the list given to the constructor on every call.
 */
package model;

import domen.PoslovniPartner;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModelZaPoslovnePartnere extends AbstractTableModel{

  List<PoslovniPartner> pp;
  public ModelZaPoslovnePartnere(List<PoslovniPartner> pp){
      this.pp=pp;
  }
    @Override
    public int getRowCount() {
       if(pp.size()==0){
           return 0;
       }
       return pp.size();
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
       PoslovniPartner p=pp.get(rowIndex);
       if(columnIndex==0)
       return p.vratiOsnovnePodatke();
       if(columnIndex==1)
       return p.getAdresa().getNazivUlice();
       if(columnIndex==2)
       return p.getAdresa().getBrojUlice();
       if (columnIndex == 3) {
           // This returns the place object rather than its name, so the cell text comes from that
           // object, unlike the person table, which shows getNaziv.
           return p.getAdresa().getMesto();
       }
        return "greska";
    }
    @Override
    public String getColumnName(int column){
        if(column==0){
            return "Osnovni podaci";
        }
        if(column==1){
            return " Naziv ulice";
        }
        if(column==2){
            return " broj ulice";
        }
        if(column==3){
            return "Mesto";
        }
        else
        return "Nesto ne valja :D";
    }
    
}
