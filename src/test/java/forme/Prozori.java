package forme;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the forms as a user does: fields are reached by their names, buttons are pressed on the
 * event thread, and the blocking message boxes are read and closed from the test thread.
 */
class Prozori {

    @SuppressWarnings("unchecked")
    static <T> T polje(Object forma, String ime) throws Exception {
        Field f = forma.getClass().getDeclaredField(ime);
        f.setAccessible(true);
        return (T) f.get(forma);
    }

    static void upisi(Object forma, String ime, String tekst) throws Exception {
        JTextComponent t = polje(forma, ime);
        SwingUtilities.invokeAndWait(() -> t.setText(tekst));
    }

    /**
     * invokeLater, since the button may open a modal window that blocks until it is closed.
     */
    static void pritisni(Object forma, String ime) throws Exception {
        AbstractButton b = polje(forma, ime);
        SwingUtilities.invokeLater(b::doClick);
    }

    static Window cekaj(Predicate<Window> uslov) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && uslov.test(w)) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Prozor se nije pojavio");
    }

    /**
     * Waits for the message box, closes it, waits for the handler that opened it to finish and
     * returns the message.
     */
    static String zatvoriPoruku() throws Exception {
        JDialog d = (JDialog) cekaj(w -> w instanceof JDialog
                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane);
        String poruka = (String) ((JOptionPane) d.getContentPane().getComponent(0)).getMessage();
        SwingUtilities.invokeAndWait(d::dispose);
        SwingUtilities.invokeAndWait(() -> { });
        return poruka;
    }
}
