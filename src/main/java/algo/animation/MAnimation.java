package algo.animation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evdatec.R;

/**
 * Static helpers that run R.anim.bounce with MyBounceInterpolator(0.1, 0.5).
 */
public class MAnimation {
    private static Context context;
  /**
   * view must not be null; listener may be null.
   */
  public  static void bounce(Activity activity, View view, Animation.AnimationListener listener) { // use this method to make a bounce animation
          Animation animation = AnimationUtils.loadAnimation(activity,R.anim.bounce); // Use bounce.xml to load Animation
            animation.setInterpolator(new MyBounceInterpolator(0.1, 0.5));
        view.startAnimation(animation);// start animation
        if (listener != null) // check if listener is not null then set the AnimationListener
            animation.setAnimationListener(listener); // set the listener
        view.startAnimation(animation);
    }




    public static void animationbounce(Activity activity, View view, int id , Animation.AnimationListener listener){ // use this method to make a bounce animation on one view
            // id must exist under view, or findViewById returns null and startAnimation throws
            // NullPointerException.
            view = view.findViewById(id); // use the view param to find the specific id
            Animation animation = AnimationUtils.loadAnimation(activity,R.anim.bounce);// Use bounce.xml to load Animation
            animation.setInterpolator(new MyBounceInterpolator(0.1, 0.5));
            if (listener != null)
                animation.setAnimationListener(listener); // set the listener
            view.startAnimation(animation);
    }
        public static void setContext(Context context){ // set the context here
            MAnimation.context = context;
        }
    }
