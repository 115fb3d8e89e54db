package algo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture of a view as drawn and stores it as a PNG.
 */
public class ScreenshotUtils {

    /**
     * Returns null for a view that has no size yet, as it can't be drawn.
     */
    public static Bitmap getBitscreenShot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File getMainDirectoryName(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "Screenshots");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File store(Bitmap bm, String fileName, File saveFilePath) {
        File file = new File(saveFilePath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
