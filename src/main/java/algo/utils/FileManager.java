/*
 * Returns a folder named dirName directly under the external storage root, creating it and any
 * missing parents first.
 */
package algo.utils;

import android.os.Environment;

import java.io.File;

public class FileManager {
    public static String FOLDER_NAME = "KidsLearn";
    public FileManager() {
     }

    public static File getOutputFolderName(String dirName) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + dirName);
        if (!file.exists()) file.mkdirs();
        return file;
    }



}
