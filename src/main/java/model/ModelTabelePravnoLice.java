/*
 * Presents a list of legal entities as a three-column Swing table of partner name, registration
 * number and account number. Row count and cells both read the constructor's list through getPl on
 * every call.
 */
package model;

import domen.PravnoLice;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModelTabelePravnoLice extends AbstractTableModel {

    private List<PravnoLice> pl;

    public ModelTabelePravnoLice(List<PravnoLice> pl) {
        this.pl = pl;
    }

    @Override
    public int getRowCount() {
        if (getPl().size() == 0) {
            return 0;
        } else {
            return getPl().size();
        }
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // rowIndex must be below getRowCount; an index outside the list makes get throw
        // IndexOutOfBoundsException.
        PravnoLice pr = getPl().get(rowIndex);
        if(columnIndex==0){
            return pr.getNazivPartnera();
        }
        if(columnIndex==1){
            return pr.getMaticniBroj();
        }
        if(columnIndex==2){
            return pr.getZiroRacun();
        }
          
        
        return "nikad";
    }
    @Override
        public String getColumnName(int column){
        if(column==0){
            return "Naziv partnera";
        }
        if(column==1){
            return "Maticni broj";
        }
         if(column==2){
            return "Ziro racun";
        }
      
        // Any column index outside 0 to 2 gets a fixed placeholder header rather than an error.
        return "mora nesto od prethodnog";
        
    }

    public List<PravnoLice> getPl() {
        return pl;
    }
    
    

}
