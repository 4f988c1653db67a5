/*
 * Builds a non-cancelable full-screen dialog from a layout, keeps its root, percent and tip views,
 * and lets callers recolour, fill and hide them. The setters work even before showSplash, since
 * the views are found once the constructor has set the content view.
 */
package com.lantero.gamemfsdld;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.Random;

/**
 * The full-screen loading screen over the game, driven by the game through JSBridge.
 */
public class SplashDialog extends Dialog {
    private final View mRoot;
    private final TextView mPercent;
    private final TextView mTips;
    private final Random mRandom = new Random();

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        // Back presses cannot close it, so it stays until it is dismissed in code.
        setCancelable(false);
        mRoot = findViewById(R.id.splash_root);
        mPercent = findViewById(R.id.splash_percent);
        mTips = findViewById(R.id.splash_tips);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setPercent(int percent) {
        // The doubled sign is a literal percent in the format, so an int of 42 shows as 42%.
        mPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
    }

    /** Shows one of the game's tips, picked at random. */
    public void setTips(String[] tips) {
        // An empty array keeps the tip already shown; nextInt's bound is the length, so any index
        // from 0 to length-1 can come up.
        if (tips.length > 0) {
            mTips.setText(tips[mRandom.nextInt(tips.length)]);
        }
    }

    public void setFontColor(int color) {
        mPercent.setTextColor(color);
        mTips.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE rather than GONE keeps both texts' space in the layout.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mPercent.setVisibility(visibility);
        mTips.setVisibility(visibility);
    }
}
