package algo.model;

/**
 * The file name of one item's sound, inside its category's sound folder.
 */
public class SoundNameModel {
    private String sound_name;

    public SoundNameModel(String sound_name) {
        this.sound_name = sound_name;
    }

    public String getSound_name() {
        return sound_name;
    }
}
