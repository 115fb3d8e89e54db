/*
 * Drives the real MainActivity under Robolectric from its home grid. It taps each of the six
 * category cells and checks the category screen's title image and pager. It presses each built
 * play button, checks which asset sound started, then goes home. It also covers the sound toggle
 * and the rate and share buttons. Media players are faked and recorded as they are created. Asset
 * descriptors become data sources keyed by their offset, so a played sound can be matched to an
 * asset path. Each step ends by running a second of main-looper time.
 */
package algo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import algo.animation.MyBounceInterpolator;
import algo.utils.Store;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdatec.MainActivity;
import com.evdatec.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FragmentIndexTest {
    /**
     * Filled in creation order by the create listener, so the last entry is the player made most
     * recently.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void start() {
        // Every data source is given a 200 ms sound, so prepare and start succeed without real
        // media.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // An asset's sound is known by where it starts inside the app's package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // setup() runs the activity through create, start and resume. settle then lets posted
        // fragment and layout work finish before any view is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    private void settle() {
        // Advances the paused main looper's clock by one second and runs every task due in that
        // time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * findViewByPosition needs a laid-out grid and returns null for a cell not on screen, which
     * would fail at the next line.
     */
    private void tapCell(int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        View cell = grid.getLayoutManager().findViewByPosition(position);
        // The centre of the cell, in the grid's own coordinates, since the events are dispatched
        // to the grid itself.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under Android's default long-press timeout, so
        // it counts as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Builds the same "asset@offset" key that the transform in start gives an asset's descriptor,
     * so expected and played sounds compare equal.
     */
    private DataSource asset(String path) throws Exception {
        return DataSource.toDataSource("asset@" + activity.getAssets().openFd(path).getStartOffset());
    }

    @Test
    public void eachCellOpensItsCategoryWhosePlayButtonsPlayTheirItemsSounds() throws Exception {
        // Expected title images and sound folders in grid order. Both arrays must stay aligned
        // with the six cells.
        int[] titles = {R.mipmap.alaphabet_text, R.mipmap.color_text, R.mipmap.subject_fruits_text,
                R.mipmap.number_text, R.mipmap.shape_text, R.mipmap.vegatables};
        String[] sounds = {"alphabate", "color", "fruits", "numbers", "shpaesName", "vegetables"};
        for (int category = 0; category < 6; category++) {
            tapCell(category);
            assertTrue(shown() instanceof FragmentThumbSound);
            ImageView title = activity.findViewById(R.id.imv_play_itemstype);
            assertEquals(titles[category], shadowOf(title.getDrawable()).getCreatedFromResId());
            ViewPager pager = activity.findViewById(R.id.viewPager);
            // Each category's pager has three items.
            assertEquals(3, pager.getAdapter().getCount());

            // The pager holds the first two pages; each play button plays its own item's sound.
            Set<DataSource> played = new HashSet<>();
            // Loops over the pager's built children rather than the adapter count.
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).findViewById(R.id.imv_play).performClick();
                // The press is expected to create a new player, so the last one recorded belongs
                // to this button.
                ShadowMediaPlayer player = players.get(players.size() - 1);
                assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
                played.add(player.getDataSource());
            }
            String folder = sounds[category] + "/sound/";
            // Compared as sets, so child order does not matter. For category 2 it expects
            // fruits/sound/1.wav and fruits/sound/2.wav.
            assertEquals(Set.of(asset(folder + "1.wav"), asset(folder + "2.wav")), played);

            // Returning to the grid is needed, because the next tapCell looks for the
            // recyclerview.
            activity.findViewById(R.id.imv_home).performClick();
            settle();
            assertTrue(shown() instanceof FragmentIndex);
        }
    }

    @Test
    public void soundToggleSwitchesTheSettingAndItsIcon() {
        // One click must turn sound off and a second click turn it on again, so the test relies on
        // sound being on when the activity starts.
        ImageView toggle = activity.findViewById(R.id.imv_sound);
        toggle.performClick();
        assertFalse(Store.getSound());
        assertEquals(R.mipmap.sound_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertTrue(Store.getSound());
        assertEquals(R.mipmap.sound, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rateAndShareBounceAndStartTheirIntents() {
        View rate = activity.findViewById(R.id.imv_rate);
        rate.performClick();
        // The animation is read right after the click, while the bounce is still set on the view.
        assertTrue(rate.getAnimation().getInterpolator() instanceof MyBounceInterpolator);
        // Robolectric does not check activities by default, so the market: intent is recorded as
        // started even with no store app.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.evdatec"), market.getData());

        // Where no store app handles it, the store's web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.evdatec"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        rate.performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Turned back off so the share chooser below starts without needing a registered handler.
        shadowOf(activity.getApplication()).checkActivities(false);

        View share = activity.findViewById(R.id.imv_share);
        share.performClick();
        assertTrue(share.getAnimation().getInterpolator() instanceof MyBounceInterpolator);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evdatec"));
    }

    @Test
    public void rateAfterTheSoundToggleStaysHome() {
        // Toggles sound, then presses rate and lets three seconds of main-looper time pass. The
        // home grid must still be shown, and no viewPager may exist, so no category screen opened.
        activity.findViewById(R.id.imv_sound).performClick();
        activity.findViewById(R.id.imv_rate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown() instanceof FragmentIndex);
        assertNull(activity.findViewById(R.id.viewPager));
    }
}
