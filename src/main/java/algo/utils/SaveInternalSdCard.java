package algo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

/**
 * Saves a bitmap in the background into the app's folder on external storage; a null bitmap saves
 * nothing.
 */
public class SaveInternalSdCard extends AsyncTask<Void, Void, File> {
    private Bitmap bitmap;

    public SaveInternalSdCard(Activity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected File doInBackground(Void... voids) {
        if (bitmap == null) return null;
        return ScreenshotUtils.store(bitmap, "screenshot_" + System.currentTimeMillis() + ".png",
                FileManager.getOutputFolderName(FileManager.FOLDER_NAME));
    }
}
