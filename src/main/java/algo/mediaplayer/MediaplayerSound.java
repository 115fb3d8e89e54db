/*
 * Plays the app's short effect sounds and sound files from the assets. The constructor creates one
 * player per raw effect, and each play_ method starts its player only when Store.getSound() is
 * true and the player is not already playing. playSounds releases the previous asset player before
 * opening the next file, so at most one asset sound plays at a time. stop halts the asset sound;
 * destroy releases all five players, after which none of them can be started again.
 */
package algo.mediaplayer;

import algo.utils.Store;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.evdatec.R;

/**
 * The click, tik-tok, correct and incorrect players are created in the constructor. Asset sounds
 * share one player that is replaced on each playSounds call.
 */
public class MediaplayerSound {
    private Context ctx;
    private MediaPlayer sound_tik_tok;
    private MediaPlayer sound_correct;
    private MediaPlayer sound_incorrect;
    private MediaPlayer sound_button;
    private MediaPlayer soundPlayer;

    /**
     * Stops, resets and releases the current asset player, then returns a new one that the caller
     * stores in soundPlayer.
     */
    private MediaPlayer getMediaPlayer() {
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.reset();
            soundPlayer.release();
            soundPlayer = null;
        }
        return new MediaPlayer();
    }
    public void playSounds(Context ctx, String songName, String path) {
        // stop previous sound
        soundPlayer = getMediaPlayer();
        try {
            //load media
            AssetFileDescriptor descriptor = ctx.getAssets().openFd(path+"/"+songName);
            // Start offset and length are passed because the descriptor points into the packaged
            // file, not at a standalone file.
            soundPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength());
            descriptor.close();
            //play songs music
            soundPlayer.prepare();
            soundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediaplayerSound(Context ctx) {
        this.ctx = ctx;
        sound_button = init_media(R.raw.click_button) ;
        sound_tik_tok = init_media(R.raw.tik_tok);
        sound_correct = init_media(R.raw.correct);
        sound_incorrect = init_media(R.raw.incorrect);
    }

    private MediaPlayer init_media(int res_id) {
        // Builds an android.resource URI from the package name and the numeric raw resource id.
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + ctx.getPackageName() + "/" + res_id);
        MediaPlayer mp = MediaPlayer.create(ctx, uri);
        // Each sound plays at a tenth of full volume on both channels.
        mp.setVolume(0.1f, 0.1f);
        return mp ;
    }

    public void play_tik_tok(){
        // playSounds does not check this setting; only the four effect players do.
        if(!Store.getSound()){
            return;
        }
        // A call while the sound is already playing is ignored instead of restarting it.
        if(!sound_tik_tok.isPlaying()){
            sound_tik_tok.start();
        }
    }

    public  void play_sound_correct(){
        if(!Store.getSound()){
            return;
        }
        if(!sound_correct.isPlaying()){
            sound_correct.start();
        }
    }

    public  void play_sound_incorrect(){
        if(!Store.getSound()){
            return;
        }
        if(!sound_incorrect.isPlaying()){
            sound_incorrect.start();
        }
    }

    public  void play_sound_button(){
        if(!Store.getSound()){
            return;
        }
        if(!sound_button.isPlaying()){
            sound_button.start();
        }
    }

    public void destroy(){
        sound_tik_tok.release();
        sound_correct.release();
        sound_incorrect.release();
        sound_button.release();
        if(soundPlayer != null){
            soundPlayer.release();
        }
    }

    public void stop(){
        if(soundPlayer != null){
            soundPlayer.stop();
        }
    }


}
