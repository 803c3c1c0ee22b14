/*
 * Runs test.Test.main against the database from db.properties and compares everything it prints.
 * One test covers the normal run; the other hides table mesto and expects the failure message.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import db.KomunikacijaSaDB;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/**
 * Runs test.Test against the database loaded from baza.sql, with the settings of db.properties.
 */
class TestProgramaTest {

    /**
     * Swaps System.out for an in-memory stream during the run and always restores it in finally.
     * It also turns the platform line separator into "\n" so the expected strings hold on every
     * system.
     */
    private static String pokreni() {
        PrintStream staro = System.out;
        ByteArrayOutputStream izlaz = new ByteArrayOutputStream();
        System.setOut(new PrintStream(izlaz, true));
        try {
            test.Test.main(new String[0]);
        } finally {
            System.setOut(staro);
        }
        return izlaz.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    void cuvaNovoMestoIIspisujeSvaMesta() throws Exception {
        try (Connection c = KomunikacijaSaDB.otvoriKonekciju(); Statement st = c.createStatement()) {
            // The row is deleted first, so the place listed in the expected output can only have
            // come from this run's save.
            st.execute("DELETE FROM mesto WHERE ptt = 11080");
        }
        assertEquals("Beograd\nNovi Beograd\nKrusevac\nPljevlja\nMesto je sacuvano\n", pokreni());
    }

    @Test
    void bezTabeleMestoJavljaGresku() throws Exception {
        try (Connection c = KomunikacijaSaDB.otvoriKonekciju(); Statement st = c.createStatement()) {
            // Renaming the table makes it look missing to the program.
            st.execute("RENAME TABLE mesto TO mesto_skriveno");
            try {
                assertEquals("Mesto nije sacuvano\n", pokreni());
            } finally {
                // The rename is undone in finally, so later tests find table mesto even when the
                // assertion fails.
                st.execute("RENAME TABLE mesto_skriveno TO mesto");
            }
        }
    }
}
