/*
 * Fragment that only inflates fragment_sound and adds no behaviour of its own; newInstance returns
 * a fresh instance with no arguments.
 */
package algo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdatec.R;

public class FragmentSound extends Fragment {

    public FragmentSound() {
        // Required empty public constructor
    }
    public static FragmentSound newInstance() {
        return new FragmentSound();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sound, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the base class runs here, so nothing in the inflated layout has listeners or data
        // bound.
        super.onViewCreated(view, savedInstanceState);
    }


}
