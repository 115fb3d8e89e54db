package algo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RelativeLayout;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContstantTest {
    private Activity activity;
    private RelativeLayout layout;

    @Before
    public void create() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RelativeLayout(activity);
        layout.setBackgroundColor(Color.YELLOW);
    }

    @Test
    public void sharesAndSavesAPictureOfTheLayout() throws Exception {
        // layout() gives the view a 120x80 size without any window. Without it, width and height
        // stay 0.
        layout.layout(0, 0, 120, 80);
        Contstant.sharemessage(activity, layout, "100", "Kids Learn");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared URI's path is read as a local file, so a non-zero length proves the PNG was
        // written.
        File shared = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("image/*", sent.getType());
        assertEquals("kbcprice.png", shared.getName());
        assertTrue(shared.length() > 0);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Kids Learn"));

        // The copy in the app's folder is written in the background.
        File folder = FileManager.getOutputFolderName(FileManager.FOLDER_NAME);
        // The background save runs on its own thread. The test polls up to 50 times, 100 ms apart
        // (about 5 s), idling the main looper each round, until a file appears.
        for (int i = 0; i < 50 && folder.list().length == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one file is expected, so the folder must be empty when the test starts.
        assertEquals(1, folder.list().length);
    }

    @Test
    public void aLayoutNotYetDrawnGivesTheFailureToast() {
        // No layout call here, so the layout is 0x0.
        Contstant.sharemessage(activity, layout, "100", "Kids Learn");
        assertEquals("share message failed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
