/*
 * Launches the app the way a launcher would. The package manager's launch intent for com.evdatec
 * names the activity class, which is loaded by reflection and started with that intent. After a
 * second of main-looper time, it checks that the home grid shows six cells and that the sound,
 * rate and share buttons have images. It also checks that an AdView sits in the adView container
 * and one full-page ad was shown. Finally it draws the whole window into a bitmap and writes it
 * out as a PNG.
 */
package com.evdatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/**
 * The start: the launcher activity of the manifest, as Android opens it, with a picture of the
 * screen left at target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startShowsHomeGridButtonsAndAds() throws Exception {
        // The host plays no media of itself: it tells every player that its sound lasts 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(200, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evdatec");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(6, grid.getAdapter().getItemCount());
        // A child count equal to the item count means all six cells were laid out, not just bound.
        assertEquals(6, grid.getChildCount());
        for (int id : new int[] {R.id.imv_sound, R.id.imv_rate, R.id.imv_share}) {
            assertTrue(((ImageView) activity.findViewById(id)).getDrawable() != null);
        }
        ViewGroup adView = activity.findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof AdView);
        // The InterstitialAd stub logs under this tag on each show, so one entry means one
        // full-page ad was shown during start.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // The NATIVE graphics mode lets draw render real pixels. The decor view covers the whole
        // window.
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, so the file lands in target under the working directory, which must
        // already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/home-screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
