/*
 * Captures a view as a bitmap, saves it as a PNG and hands it to the system share chooser along
 * with a congratulation text. sharemessage drives the flow and calls shareScreenshot only when a
 * bitmap was produced. The path constants group the bird and animal thumbnail, image and sound
 * folders.
 */
package algo.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;

public class Contstant {

    /**Birds**/
    public static final String BIRDS_THUMB_PATH = "birds/thumb";
    public static final String BIRDS_IMAGE_PATH = "birds/image";
    public static final String BIRDS_SOUND_PATH = "birds/sound";
    /**Animals**/
    public static final String ANIMAL_THUMB_PATH = "animals/thumb";
    public static final String ANIMAL_IMAGE_PATH = "animals/image";
    public static final String ANIMAL_SOUND_PATH = "animals/sound";


    public static void sharemessage(
            Activity mContext, RelativeLayout container, String amount,String name)
    {

        final Bitmap bitmap = ScreenshotUtils.getBitscreenShot(container);
        // The background save is started before the null check, so it is handed the bitmap even
        // when capture returned null.
        new SaveInternalSdCard(mContext,bitmap).execute();

        if (bitmap != null) {
            // The file is always stored under the fixed name kbcprice.png in the directory
            // returned by ScreenshotUtils.getMainDirectoryName.
            shareScreenshot(mContext,ScreenshotUtils.store(bitmap, "kbcprice.png", ScreenshotUtils.getMainDirectoryName(mContext)),amount,name);


        } else {
            //If bitmap is null show toast message
            Toast.makeText(mContext, "share message failed.", Toast.LENGTH_SHORT).show();
        }



    }

    // share custom message
    public static void shareScreenshot(Activity mContext, File file,String amount,String name) {
        Uri uri = Uri.fromFile(file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // amount and name are concatenated as given, so a null shows up as the text null in the
        // message.
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Hey I won Rs "+amount+" in kids Kbc.\nYou can also win,install free "+name);
        mContext.startActivity(Intent.createChooser(shareIntent, "share_title"));
    }


}
