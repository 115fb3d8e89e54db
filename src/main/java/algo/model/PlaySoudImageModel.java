/*
 * Holds one pager item: up to three bitmaps plus color name, color code and shape name strings,
 * any of which may be null. Which fields are set depends on the category that built it:
 * single-image categories set only img_first, the alphabet sets all three images, and colors set
 * only the strings. The setters replace single fields after construction.
 */
package algo.model;

import android.graphics.Bitmap;

public class PlaySoudImageModel {
    /**
     * For alphabet items these are the small letter, the capital letter and the picture, in that
     * order.
     */
    private Bitmap img_first , img_second,img_thirds;
    private  String colorCode;
    private String shapeName;

    public PlaySoudImageModel(Bitmap img_first, Bitmap img_second, Bitmap img_thirds, String colorName, String colorCode, String shapeName) {
        this.img_first = img_first;
        this.img_second = img_second;
        this.img_thirds = img_thirds;
        // colorName is declared further down the class; a field's position does not affect this
        // assignment.
        this.colorName = colorName;
        this.colorCode = colorCode;
        this.shapeName = shapeName;
    }

    private String colorName;

    public Bitmap getImg_first() {
        return img_first;
    }

    public void setImg_first(Bitmap img_first) {
        this.img_first = img_first;
    }

    public Bitmap getImg_second() {
        return img_second;
    }

    public void setImg_second(Bitmap img_second) {
        this.img_second = img_second;
    }

    public Bitmap getImg_thirds() {
        return img_thirds;
    }

    public void setImg_thirds(Bitmap img_thirds) {
        this.img_thirds = img_thirds;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }
}
