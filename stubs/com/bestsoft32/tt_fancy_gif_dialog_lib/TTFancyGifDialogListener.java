/*
 * Stand-in for the fancy GIF dialog library's button listener (not served here).
 */
package com.bestsoft32.tt_fancy_gif_dialog_lib;

public interface TTFancyGifDialogListener {
    void OnClick();
}
