package algo.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.evdatec.R;

/**
 * The home screen's rate and share actions, both about this app's page in the app store.
 */
public class Autils {
    private static final String STORE_WEB_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the app's store page in the store app, or on the web where no store app handles it.
     */
    public static void rate(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_PAGE + packageName)));
        }
    }

    public static void share(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + STORE_WEB_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
