package algo.model;

import android.graphics.Bitmap;

/**
 * One image of a grid or pager: a home cell or a category item.
 */
public class KidsImageItemsModel {
    private Bitmap bitmap;

    public KidsImageItemsModel(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
