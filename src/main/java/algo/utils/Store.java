/*
 * Holds the app's user settings as named getters and setters over PreferenceConnector, each with a
 * fixed key and a default. setContext must be called before any other method, because every call
 * passes the static context straight to PreferenceConnector. Folder-style defaults such as
 * alphabate/atoz are returned until a setter stores another string, and string and boolean writes
 * go through commit.
 */
package algo.utils;

import android.content.Context;

public class Store {

    /**
     * The keys are private, so other code reaches these entries only through this class; they must
     * stay stable, or values saved earlier are no longer found.
     */
    private static final String SP_KEY_SOUND = "sound";
    private static final String SP_KEY_SOUND_NAME = "sound_name";
    private static final String SP_KEY_PLAY_THUMB_ITEMS = "kids_thumb_items";
    private static final String SP_KEY_PLAY_ALPHABETE = "kids_thumb_albhabate";
    private static final String SP_KEY_PLAY_ATOZ = "kids_thumb_albhabate_atoz";
    private static final String SP_KEY_PLAY_SMALLATOZ = "kids_thumb_albhabate_smallatoz";
    private static final String SP_KEY_PLAY_NUMBER= "kids_thumb_play_number";
    private static final String SP_KEY_PLAY_FRUITS= "kids_thumb_play_fruits";
    private static final String SP_KEY_PLAY_VEGETABLES = "kids_thumb_play_vegetable";
    private static final String SP_KEY_PLAY_SHAPE = "kids_thumb_play_shape";


    /**
     * Shared by every method and kept until replaced; a null context makes each call fail inside
     * PreferenceConnector.
     */
    private static Context context;

    public static void setContext(Context context) {
        Store.context = context;
    }

    public static boolean getSound() {

        // Defaults to true, so sound is on until setSound(false) is stored.
        return PreferenceConnector.readBoolean(context, SP_KEY_SOUND, true);
    }

    public static void setSound(boolean sound) {
        PreferenceConnector.writeBoolean(context, SP_KEY_SOUND, sound);
    }

    public static String getKidsPlayItems() {

        // Returns kidsimage until setKidsPlayItems stores something else.
        return PreferenceConnector.readString(context, SP_KEY_PLAY_THUMB_ITEMS,"kidsimage");
    }

    public static void setKidsPlayItems(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_THUMB_ITEMS,data);
    }

    public static String getAlphabateImage() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_ALPHABETE,"alphabate/alphabetImages");
    }

    public static void setAlphabateImage(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_ALPHABETE,data);
    }

    public static String getAtoz() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_ATOZ,"alphabate/atoz");
    }

    public static void setAtoz(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_ATOZ,data);
    }

    public static String getSmallAtoz() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_SMALLATOZ, "alphabate/smallatoz");
    }

    public static void setSmallAtoz(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_SMALLATOZ,data);
    }

    public static String getNumber() {


        // Each topic reads and writes one key; for example, setNumber(x) followed by getNumber()
        // returns x, while a fresh install returns numbers/numberImage.
        return PreferenceConnector.readString(context, SP_KEY_PLAY_NUMBER, "numbers/numberImage");
    }

    public static void setNumber(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_NUMBER,data);
    }
    public static String getFruits() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_FRUITS,"fruits/fruitsImage");
    }

    public static void setFruits(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_FRUITS,data);
    }
    public static String getVegetable() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_VEGETABLES,"vegetables/vegitableImage");
    }

    public static void setVegetable(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_VEGETABLES,data);
    }
    /**
     * Unlike the other getters, the caller supplies the default: getSoundName(p) returns p when no
     * sound name has been saved.
     */
    public static String getSoundName(String path) {

        return PreferenceConnector.readString(context, SP_KEY_SOUND_NAME,path);
    }

    public static void setSoundName(String data) {
        PreferenceConnector.writeString(context, SP_KEY_SOUND_NAME,data);
    }
    public static String getShape() {

        return PreferenceConnector.readString(context, SP_KEY_PLAY_SHAPE,"shpaesName/shape");
    }

    public static void setShape(String data) {
        PreferenceConnector.writeString(context, SP_KEY_PLAY_SHAPE,data);
    }

}
