/*
 * Hosts the app's screens as fragments in one container, starting with FragmentIndex. Fragments
 * are swapped with replace and no back stack, so the activity tracks the visible one in
 * currentFragment and handles Back itself. FragmentThumbSound gets its own onBackPressed, and
 * anything else opens an exit confirmation. Ad calls on MApplication run at start and again before
 * the exit dialog.
 */
package com.evdatec;

import algo.app.MApplication;
import algo.fragments.FragmentIndex;
import algo.fragments.FragmentThumbSound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialog;
import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Set only by the two fragment-swapping methods; Back behaviour depends on it.
     */
    Fragment currentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init_ad();


        // Runs on every creation, including recreation, so the index screen replaces whatever
        // fragment was restored.
        setFragment(FragmentIndex.newInstance(),"FragmentIndex");


    }

    public void setFragment(Fragment fragment, String className) {
        if (fragment != null) {
            currentFragment = fragment;
            // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
            // the change not being restored if the activity is rebuilt.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right)
                    .replace(R.id.container, fragment, className).commitAllowingStateLoss();
        }
    }
    /**
     * Same swap as setFragment, but with the opposite-direction slide animations.
     */
    public void setFragmentOnBackRightLeft(Fragment fragment, String className) {
        if (fragment != null) {
            currentFragment = fragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_enter_from_left,R.anim.slide_exit_toright)
                    .replace(R.id.container, fragment, className).commitAllowingStateLoss();
        }
    }
    private void init_ad() {
        ((MApplication) getApplication()).init_banner(this,null);
        ((MApplication)getApplication()).showFullpage();
    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the default finish never runs from Back.
        if (currentFragment instanceof FragmentThumbSound) {
            ((FragmentThumbSound) currentFragment).onBackPressed();
        } else {

            exitDialog();

        }
    }

    private void exitDialog(){

        ((MApplication)getApplication()).showFullpage();
        new TTFancyGifDialog.Builder(this)
                .setTitle("Exit Alert!!")
                .setMessage("Are you sure you want to close this app?")
                .setPositiveBtnText("Yes")
                .setPositiveBtnBackground("#22b573")
                .setNegativeBtnText("Cancel")
                .setNegativeBtnBackground("#c1272d")
                .setGifResource(R.drawable.exit)   //pass your gif, png or jpg
                .isCancellable(true)
                .OnPositiveClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {

                        // Only the Yes button closes the activity; Cancel and dismissing the
                        // dialog do nothing.
                        finish();

                    }
                })
                .OnNegativeClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {



                    }
                })
                .build();

    }

}
