/*
 * Confirms that the static ConfigMessage.setName both marks the name present for hasName and
 * stores the value that getName returns.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.measurement.client.ConfigMessage;

import org.junit.Test;

public class ConfigMessageTest {
    @Test
    public void setNameIsSeenByHasName() {
        ConfigMessage message = new ConfigMessage();
        ConfigMessage.setName(message, "beta");
        assertTrue(message.hasName());
        assertEquals("beta", message.getName());
    }
}
