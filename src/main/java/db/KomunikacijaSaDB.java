package db;

import domen.Mesto;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

public class KomunikacijaSaDB {

    /**
     * Prints every place of table mesto. The connection settings come from db.properties; a
     * server that can't be reached or a missing table ends in an Exception for the caller.
     */
    public static void prikaziSvaMesta() throws Exception {
        try (Connection konekcija = otvoriKonekciju();
                Statement st = konekcija.createStatement();
                ResultSet rs = st.executeQuery("SELECT ptt, naziv FROM mesto")) {
            while (rs.next()) {
                Mesto mesto = new Mesto(rs.getLong("ptt"), rs.getString("naziv"));
                System.out.println(mesto);
            }
        }
    }

    /**
     * Stores the place in table mesto, with the settings of db.properties; a place with the same
     * ptt gets the new name. Any failure ends in an Exception for the caller.
     */
    public static void sacuvajMesto(Mesto mesto) throws Exception {
        try (Connection konekcija = otvoriKonekciju();
                PreparedStatement ps = konekcija.prepareStatement(
                        "INSERT INTO mesto (ptt, naziv) VALUES (?, ?) ON DUPLICATE KEY UPDATE naziv = VALUES(naziv)")) {
            ps.setLong(1, mesto.getPtt());
            ps.setString(2, mesto.getNaziv());
            ps.executeUpdate();
        }
    }

    /**
     * Opens a connection with the url, user and password of db.properties.
     */
    public static Connection otvoriKonekciju() throws Exception {
        Properties podesavanja = new Properties();
        try (InputStream in = KomunikacijaSaDB.class.getResourceAsStream("/db.properties")) {
            podesavanja.load(in);
        }
        return DriverManager.getConnection(podesavanja.getProperty("url"),
                podesavanja.getProperty("user"), podesavanja.getProperty("password"));
    }
}
