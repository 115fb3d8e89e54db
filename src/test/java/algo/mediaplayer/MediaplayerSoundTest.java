/*
 * Checks MediaplayerSound against Robolectric's fake players. The constructor must create four
 * players, each reported as 200 ms long. With sound on, the game sounds start and destroy ends
 * them. With Store's sound setting off, neither the button sound nor tik-tok leaves PREPARED.
 */
package algo.mediaplayer;

import static org.junit.Assert.assertEquals;

import algo.utils.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MediaplayerSoundTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MediaplayerSound sound;

    @Before
    public void create() {
        // A 200 ms media info for any data source keeps prepare from failing.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Players are recorded as MediaplayerSound makes them, so list indices follow its creation
        // order.
        sound = new MediaplayerSound(RuntimeEnvironment.getApplication());
    }

    private State state(int player) {
        return players.get(player).getState();
    }

    @Test
    public void theGameSoundsPlayWhenSoundIsOnAndAreReleased() {
        // Created in order: click, tik-tok, correct, incorrect.
        assertEquals(4, players.size());
        sound.play_tik_tok();
        sound.play_sound_correct();
        sound.play_sound_incorrect();
        assertEquals(State.STARTED, state(1));
        assertEquals(State.STARTED, state(2));
        assertEquals(State.STARTED, state(3));
        // END is the state a fake player reaches after release.
        sound.destroy();
        assertEquals(State.END, state(1));
        assertEquals(State.END, state(3));
    }

    @Test
    public void nothingPlaysWhenSoundIsOff() {
        Store.setSound(false);
        sound.play_sound_button();
        sound.play_tik_tok();
        // PREPARED means the player was readied but never started.
        assertEquals(State.PREPARED, state(0));
        assertEquals(State.PREPARED, state(1));
    }
}
