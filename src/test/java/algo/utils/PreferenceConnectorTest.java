/*
 * Checks that after writeString and then clear with the same "name" argument, readString returns
 * its null default.
 */
package algo.utils;

import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceConnectorTest {
    @Test
    public void clearRemovesTheStoredValues() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceConnector.writeString(context, "name", "value");
        PreferenceConnector.clear(context, "name");
        assertNull(PreferenceConnector.readString(context, "name", null));
    }
}
