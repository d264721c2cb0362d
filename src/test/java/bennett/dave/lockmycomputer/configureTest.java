/*
 * Robolectric tests of the configure screen: open() starts a fresh activity and rebinds the shared
 * host and port fields, shown() reads what a new launch loads, and save() fills both fields and
 * clicks the save control.
 */
package bennett.dave.lockmycomputer;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class configureTest {
    private EditText host, port;

    private configure open() {
        configure c = Robolectric.setupActivity(configure.class);
        host = c.findViewById(R.id.txtAddress);
        port = c.findViewById(R.id.txtPort);
        return c;
    }

    private String shown() {
        open();
        return host.getText() + ":" + port.getText();
    }

    private configure save(String address, String number) {
        configure c = open();
        host.setText(address);
        port.setText(number);
        ((ViewGroup) port.getParent()).getChildAt(2).performClick();
        return c;
    }

    @Test
    public void opensEmptyThenShowsSavedValues() {
        // ":0" means an empty address and port 0 before anything is stored.
        assertEquals(":0", shown());
        assertTrue(save(" pc ", "4444").isFinishing());
        assertEquals("Values Saved", ShadowToast.getTextOfLatestToast());
        // The padded " pc " is expected back trimmed.
        assertEquals("pc:4444", shown());
    }

    @Test
    public void refusesMissingEntries() {
        // Blank address, zero port, blank port and a port beyond int range must each be refused.
        for (String[] e : new String[][] {{" ", "4444"}, {"pc", "0"}, {"pc", " "}, {"pc", "99999999999"}}) {
            assertFalse(save(e[0], e[1]).isFinishing());
            assertEquals("Please specify a valid address and port", ShadowToast.getTextOfLatestToast());
            // Still ":0" after every case shows that a refusal stores nothing.
            assertEquals(":0", shown());
        }
    }
}
