/*
 * Home screen that loads every image in the Store.getKidsPlayItems asset folder as a bitmap and
 * shows them in a two-column grid. A tap on an image plays the button sound and opens a
 * FragmentThumbSound with the tapped position in its arguments. onViewCreated fixes the order: it
 * casts the activity and places the banner, fills the list before init hands it to the adapter,
 * then sets the sound icon and creates MediaplayerSound. The sound, rate and share buttons each
 * bounce, and then toggle the stored sound flag, rate or share.
 */
package algo.fragments;

import algo.adapter.KidsPlayItemsAdapter;
import algo.animation.MAnimation;
import algo.app.MApplication;
import algo.mediaplayer.MediaplayerSound;
import algo.model.KidsImageItemsModel;
import algo.utils.Autils;
import algo.utils.RecyclerItemClickListener;
import algo.utils.Store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatec.MainActivity;
import com.evdatec.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FragmentIndex extends Fragment implements View.OnClickListener, Animation.AnimationListener {
    private MainActivity activity;
    private ImageView imv_sound,imv_rate,imv_share;
    /**
     * Chooses what onAnimationEnd opens: 1 and 2 each open a FragmentThumbSound, and any other
     * value opens nothing.
     */
    private int onClickButton=0;
    private RecyclerView recyclerview;
    private List<KidsImageItemsModel> kidsImageItemsModelList;
    private KidsPlayItemsAdapter kidsPlayItemsAdapter;
    private MediaplayerSound mediaplayerSound;

    public FragmentIndex() {
    }
    public static FragmentIndex newInstance() {
        return new FragmentIndex();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a MainActivity, or this cast throws; listAllImages and the grid tap
        // handler both use this field.
        activity = (MainActivity) getActivity();

        init_ad(); // show banner ad

        // create list to recall items images form assets folder
        kidsImageItemsModelList = new ArrayList<>();
        // Because the list is filled before init builds the adapter, the grid shows every image
        // without any change notification.
        listAllImages(getView());
        init(getView());

        // on/off sound
        boolean isOn = Store.getSound();
        imv_sound.setImageResource(isOn ? R.mipmap.sound : R.mipmap.sound_off);


        // play sound on_click buttons
        mediaplayerSound = new MediaplayerSound(getActivity());
    }
    private void init_ad() {
        MApplication app = (MApplication)getActivity().getApplication();
        app.init_banner(getActivity(), null);
    }
    private void toggle_sound() {
        // Reads the stored flag, negates it and writes it back; the icon is then set from a fresh
        // read, so it shows what Store now holds.
        Store.setSound(!Store.getSound());
        boolean isOn = Store.getSound();
        imv_sound.setImageResource(isOn ? R.mipmap.sound : R.mipmap.sound_off);
    }
    private void init(View view){
        imv_sound = view.findViewById(R.id.imv_sound);
        imv_rate = view.findViewById(R.id.imv_rate);
        imv_share = view.findViewById(R.id.imv_share);
        imv_sound.setOnClickListener(this);
        imv_rate.setOnClickListener(this);
        imv_share.setOnClickListener(this);

        recyclerview = view.findViewById(R.id.recyclerview);
        kidsPlayItemsAdapter = new KidsPlayItemsAdapter(getActivity(), kidsImageItemsModelList);
        // Span count 2 lays the cells in two columns; for example, 5 images fill rows of 2, 2 and
        // 1.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerview.setAdapter(kidsPlayItemsAdapter);

        recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mediaplayerSound.play_sound_button();
                FragmentThumbSound fragmentThumbSound = FragmentThumbSound.newInstance();
                Bundle bundle = new Bundle();
                // The position from the click listener goes into the arguments under
                // BUNDLE_ARG_POSITION, for FragmentThumbSound to read.
                bundle.putInt(FragmentThumbSound.BUNDLE_ARG_POSITION, position);
                fragmentThumbSound.setArguments(bundle);
                activity.setFragment(fragmentThumbSound, "FragmentSound");
            }
        }));

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.imv_sound:
                toggle_sound();
                mediaplayerSound.play_sound_button();
                MAnimation.animationbounce(getActivity(),getView(), R.id.imv_sound,null);

                break;
            case  R.id.imv_rate:
                MAnimation.animationbounce(getActivity(),getView(), R.id.imv_rate,this);
                // rate is called right away, not from onAnimationEnd, so it does not wait for the
                // bounce to finish.
                Autils.rate(getActivity());
                break;
            case R.id.imv_share:
                MAnimation.animationbounce(getActivity(), getView(), R.id.imv_share, null );
                Autils.share(getActivity());

                break;
        }

    }


    /**
     * Lists the file names in the asset folder and decodes each file in listed order, so entry i
     * matches file i. An IOException on any file ends the loop, keeping the bitmaps decoded so
     * far. A file BitmapFactory cannot decode gives a null bitmap, which is still added.
     */
    public void listAllImages(View v) { // list all images to add to recyclerview
        try {
            String[] fList = activity.getAssets().list(Store.getKidsPlayItems());
            for (int i = 0; i < fList.length; i++) {
                InputStream istr = activity.getAssets().open(Store.getKidsPlayItems()+"/" + fList[i]);
                Bitmap bitmap = BitmapFactory
                        .decodeStream(istr);
                istr.close();
                kidsImageItemsModelList.add(new KidsImageItemsModel(bitmap));
                // Index i matches the entry just added only because onViewCreated starts the list
                // empty.
                Log.d("song ", "song path " +kidsImageItemsModelList.get(i));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the rate button passes this listener, so this runs after its bounce. Nothing sets
        // onClickButton, so it stays 0 and nothing opens.
        switch (onClickButton)
        {
            case 1:
                activity.setFragment(FragmentThumbSound.newInstance(), "FragmentThumbSound");
                break;
            case 2:

                activity.setFragment(FragmentThumbSound.newInstance(), "FragmentThumbSound");

                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
