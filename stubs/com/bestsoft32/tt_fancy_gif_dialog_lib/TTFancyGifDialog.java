/*
 * Stand-in for the fancy GIF dialog library (not served here): a plain dialog with the title,
 * message, picture and two coloured buttons; a button calls its listener and closes the dialog.
 */
package com.bestsoft32.tt_fancy_gif_dialog_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;

public class TTFancyGifDialog {

    public static class Builder {
        private Activity activity;
        private String title, message, positiveBtnText, negativeBtnText, pBtnColor, nBtnColor;
        private int gifResource;
        private boolean cancel;
        private TTFancyGifDialogListener pListener, nListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setPositiveBtnBackground(String pBtnColor) {
            this.pBtnColor = pBtnColor;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setNegativeBtnBackground(String nBtnColor) {
            this.nBtnColor = nBtnColor;
            return this;
        }

        public Builder setGifResource(int gifResource) {
            this.gifResource = gifResource;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder OnPositiveClicked(TTFancyGifDialogListener pListener) {
            this.pListener = pListener;
            return this;
        }

        public Builder OnNegativeClicked(TTFancyGifDialogListener nListener) {
            this.nListener = nListener;
            return this;
        }

        /**
         * Shows the dialog.
         */
        public TTFancyGifDialog build() {
            ImageView picture = new ImageView(activity);
            picture.setImageResource(gifResource);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(picture)
                    .setCancelable(cancel)
                    .setPositiveButton(positiveBtnText, (d, which) -> {
                        if (pListener != null) pListener.OnClick();
                    })
                    .setNegativeButton(negativeBtnText, (d, which) -> {
                        if (nListener != null) nListener.OnClick();
                    })
                    .show();
            paint(dialog.getButton(AlertDialog.BUTTON_POSITIVE), pBtnColor);
            paint(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), nBtnColor);
            return new TTFancyGifDialog();
        }

        private static void paint(Button button, String color) {
            button.setBackgroundColor(Color.parseColor(color));
            button.setTextColor(Color.WHITE);
        }
    }
}
