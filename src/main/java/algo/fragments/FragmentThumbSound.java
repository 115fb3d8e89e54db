/*
 * Shows one learning category as a swipeable pager of items and plays each item's sound from the
 * assets. onViewCreated reads the "position" argument, picks a title image, fills
 * playSoudImageModelList from asset images or string arrays, and lists the file names under
 * "<folder>/sound" into soundNameModelList. Only after both lists are filled does init build the
 * pager adapter over the items. When the adapter reports a play, the sound name at the same index
 * is played, so the n-th sound file is paired with the n-th item by listing order. The home button
 * and back both switch to FragmentIndex and call the application's showFullpage.
 */
package algo.fragments;

import algo.adapter.SounderPagerAdapter;
import algo.app.MApplication;
import algo.mediaplayer.MediaplayerSound;
import algo.model.KidsImageItemsModel;
import algo.model.PlaySoudImageModel;
import algo.model.SoundNameModel;
import algo.utils.Store;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdatec.MainActivity;
import com.evdatec.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FragmentThumbSound extends Fragment implements  View.OnClickListener, SounderPagerAdapter.CallbackOnPlay {
    public static final String TAG = "FragmentBirdSound";
    private List<KidsImageItemsModel> thumbImageModels;
    private ViewPager viewPager;
    private MainActivity activity;
    /**
     * Argument key read in onViewCreated; newInstance sets no arguments, so the caller must supply
     * a Bundle with this key before the view is created.
     */
    static final String BUNDLE_ARG_POSITION = "position";
    /**
     * Selects the category in the switch below, 0 to 5; any other value fills no list and leaves
     * resourceId at 0.
     */
    private int pos;  // position is index
    private SounderPagerAdapter sounderPagerAdapter;
   private MediaplayerSound mediaplayerSound;
   private  int resourceId;
   private ImageView imv_play_itemstype;
    /**
     * Holds one entry per file in the songPaths asset folder, in the order AssetManager.list
     * returns them; on_selected_Play indexes it by pager position.
     */
    private List<SoundNameModel> soundNameModelList;
    private List<PlaySoudImageModel> playSoudImageModelList;
   /**
    * Asset folder of the current category's sounds, e.g. pos 2 gives "fruits/sound"; it is also
    * passed to playSounds as the folder to open from.
    */
   private String songPaths;



    public  static FragmentThumbSound newInstance(){
        return new FragmentThumbSound();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play_sound, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for opening assets in the listing methods and for setFragment on home or back.
        activity = (MainActivity)getActivity();

        this.pos = getArguments().getInt(BUNDLE_ARG_POSITION);
        init_ad();


        thumbImageModels = new ArrayList<>();
        playSoudImageModelList = new ArrayList<>();
        soundNameModelList = new ArrayList<>();
        mediaplayerSound = new MediaplayerSound(getActivity());

        // pos selects the category: 0 alphabet, 1 color, 2 fruits, 3 number, 4 shapes, 5 vegetables
        switch (pos) {
            case 0:
                resourceId = R.mipmap.alaphabet_text;
                listAllImages(getView());
                // The alphabet's item count comes from the capital-letter folder, while its sounds
                // come from this folder.
                songPaths = "alphabate"+"/"+"sound";
                storeSoundName(songPaths);
                break;
            case 1:
                resourceId = R.mipmap.color_text;
                listAllColorName();
                songPaths = "color"+"/"+"sound";
                storeSoundName(songPaths);
                break;
            case 2:
                resourceId = R.mipmap.subject_fruits_text;
                listAllSingleImages(getView(), Store.getFruits());
                songPaths = "fruits"+"/"+"sound";
                storeSoundName(songPaths);
                break;
            case 3:
                resourceId = R.mipmap.number_text;
                listAllSingleImages(getView(), Store.getNumber());
                songPaths ="numbers"+"/"+"sound";
                storeSoundName(songPaths);
                break;
            case 4:
                resourceId = R.mipmap.shape_text;
                listAllShapeImage(getView(),Store.getShape());
                songPaths ="shpaesName"+"/"+"sound";
                storeSoundName(songPaths);

                break;
            // Here the sounds are listed before the images; the two lists are independent, so the
            // order of these calls does not change either one.
            case 5:
                resourceId = R.mipmap.vegatables;
                songPaths ="vegetables"+"/"+"sound";
                storeSoundName(songPaths);
                listAllSingleImages(getView(), Store.getVegetable());
                break;
        }
        // Must run after the switch so the adapter is built over the complete item list.
        init(getView());
        // imv_play_itemstype is only assigned inside init, so this line has to follow it.
        imv_play_itemstype.setImageResource(resourceId);
    }



    private void init(View view) {
        view.findViewById(R.id.imv_home).setOnClickListener(this);
        imv_play_itemstype = view.findViewById(R.id.imv_play_itemstype);


        viewPager = view.findViewById(R.id.viewPager);
        // The adapter also receives the category index along with the item list.
        sounderPagerAdapter = new SounderPagerAdapter(getActivity(), playSoudImageModelList, pos);

        // Registering this fragment routes the adapter's play events to on_selected_Play.
        sounderPagerAdapter.setCallbackOnPlay(this);
        viewPager.setAdapter(sounderPagerAdapter);

    }

    private void init_ad() {
        ((MApplication) getActivity().getApplication()).init_banner(getActivity(), null);
    }




    @Override
    public void onClick(View view) {
        // Only the home button is handled: it plays the click sound, replaces this fragment with
        // the index and then calls showFullpage.
        switch (view.getId()) {
            case R.id.imv_home:
                mediaplayerSound.play_sound_button();
                activity.setFragment(FragmentIndex.newInstance(),"FragmentIndex");
                ((MApplication) getActivity().getApplication()).showFullpage();
                break;
        }
    }

    /**
     * Lists three parallel asset folders and pairs their files by index: the loop length comes
     * from the capital-letter folder, so the picture and small-letter folders need at least that
     * many files. Each item holds the small letter as img_first, the capital as img_second and the
     * picture as img_thirds. An IOException ends the loop, keeping the items added before it.
     */
    public void listAllImages(View view) {
        {
            try {
                String[] image_list = getActivity().getAssets().list(Store.getAlphabateImage());
                String[] atoz_list = getActivity().getAssets().list(Store.getAtoz());
                String[] smalltoz_list = getActivity().getAssets().list(Store.getSmallAtoz());
                for (int i = 0; i < atoz_list.length; i++) {
                    InputStream image_stream = activity.getAssets().open(Store.getAlphabateImage() + "/" + image_list[i]);
                    InputStream atoz_stream = activity.getAssets().open(Store.getAtoz() + "/" + atoz_list[i]);
                    InputStream smalltoz_stream = activity.getAssets().open(Store.getSmallAtoz() + "/" + smalltoz_list[i]);
                    Bitmap image_bmp = BitmapFactory.decodeStream(image_stream);
                    Bitmap atoz_bmp = BitmapFactory.decodeStream(atoz_stream);
                    Bitmap smalltoz_bmp = BitmapFactory.decodeStream(smalltoz_stream);
                    image_stream.close();
                    atoz_stream.close();
                    smalltoz_stream.close();

                    playSoudImageModelList.add(new PlaySoudImageModel(smalltoz_bmp, atoz_bmp, image_bmp, null, null, null));
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Adds one item per file in the folder, with the decoded bitmap as img_first and every other
     * field null.
     */
    public void listAllSingleImages(View view, String folder) {
        {
            try {
                String[] image_list = getActivity().getAssets().list(folder);
                for (int i = 0; i < image_list.length; i++) {
                    InputStream istr = activity.getAssets().open(folder + "/" + image_list[i]);
                    Bitmap bmp = BitmapFactory.decodeStream(istr);
                    istr.close();

                    playSoudImageModelList.add(new PlaySoudImageModel(bmp, null, null, null, null, null));
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Like listAllSingleImages, but file i also takes colorCode from comman_color_code[i] and
     * shapeName from shape_name[i]. Both arrays need at least as many entries as the folder has
     * files; an index error is not an IOException and is not caught here.
     */
    public void listAllShapeImage(View view, String folder) {
        {
            try {
                String[] image_list = getActivity().getAssets().list(folder);
                for (int i = 0; i < image_list.length; i++) {
                    InputStream istr = activity.getAssets().open(folder + "/" + image_list[i]);
                    Bitmap bmp = BitmapFactory.decodeStream(istr);
                    istr.close();

                    playSoudImageModelList.add(new PlaySoudImageModel(bmp, null, null, null,
                            getResources().getStringArray(R.array.comman_color_code)[i], getResources().getStringArray(R.array.shape_name)[i]));
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds image-less items, one per entry of color_name: colorName from color_name[i],
     * colorCode from color_code[i], and comman_color_code[i] in the sixth constructor slot, which
     * the model stores as shapeName.
     */
    private void listAllColorName() {

        for (int i = 0; i < getResources().getStringArray(R.array.color_name).length; i++) {
            playSoudImageModelList.add(new PlaySoudImageModel(null, null, null, getResources().getStringArray(R.array.color_name)[i],
                    getResources().getStringArray(R.array.color_code)[i], getResources().getStringArray(R.array.comman_color_code)[i]));

        }

    }

    /**
     * Builds image-less items, one per shape_name entry, taking colorCode from color_code[i] and
     * shapeName from shape_name[i].
     */
    private void listAllShape() {
        for (int i = 0; i < getResources().getStringArray(R.array.shape_name).length; i++) {
            playSoudImageModelList.add(new PlaySoudImageModel(null, null, null, null,
                    getResources().getStringArray(R.array.color_code)[i], getResources().getStringArray(R.array.shape_name)[i]));
        }

    }
    /**
     * Fills soundNameModelList with the bare file names in the given asset folder; a null listing
     * adds nothing and an IOException keeps the names added so far.
     */
    private void storeSoundName(String name) {
        String[] sound_list;
        AssetManager assets = getActivity().getAssets();
        try {
            sound_list = assets.list(name);
            if (sound_list != null) {
                for (int i = 0; i < sound_list.length; i++) {
                    soundNameModelList.add(new SoundNameModel(sound_list[i]));

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same destination as the home button, but without the click sound, and showFullpage is called
     * before the fragment switch.
     */
    public void onBackPressed() {
        ((MApplication) getActivity().getApplication()).showFullpage();
        activity.setFragment(FragmentIndex.newInstance(),"FragmentIndex");
    }

    @Override
    public void on_selected_Play(int  position, ImageView view) {
        // The position must be below the number of sound files, else get throws; the name is
        // joined to songPaths inside playSounds.
        mediaplayerSound.playSounds(getActivity(), soundNameModelList.get(position).getSound_name(), songPaths);
    }
}
