/*
 * Stand-in for the LoadToast library (net.steamcrafted:load-toast), which no registry serves.
 * Only the members that AdvisorGuest calls: a rounded label over the activity with a spinner while
 * it shows, then the outcome (a tick or a cross) for a moment before it hides.
 */
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadToast {
    private static final long OUTCOME_MILLIS = 1500;

    private final LinearLayout view;
    private final ProgressBar progress;
    private final TextView label;
    private final GradientDrawable shape = new GradientDrawable();
    private String text = "";

    public LoadToast(Context context) {
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(32, 16, 32, 16);
        shape.setCornerRadius(48);
        view.setBackground(shape);
        progress = new ProgressBar(context);
        view.addView(progress, new LinearLayout.LayoutParams(48, 48));
        label = new TextView(context);
        label.setPadding(16, 0, 0, 0);
        view.addView(label);
        view.setVisibility(View.GONE);
        if (context instanceof Activity) {
            ((Activity) context).addContentView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public LoadToast setText(String message) {
        text = message;
        label.setText(message);
        return this;
    }

    public LoadToast setBorderColor(int color) {
        shape.setStroke(3, color);
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        shape.setColor(color);
        return this;
    }

    public LoadToast setTextColor(int color) {
        label.setTextColor(color);
        return this;
    }

    public LoadToast setTranslationY(int pixels) {
        view.setTranslationY(pixels);
        return this;
    }

    public LoadToast setProgressColor(int color) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    /**
     * Shows the toast at once, whereas the library slides it into place with an animation.
     */
    public void show() {
        progress.setVisibility(View.VISIBLE);
        label.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    public void success() {
        finish("\u2713 " + text, Color.rgb(0, 160, 80));
    }

    public void error() {
        finish("\u2717 " + text, Color.rgb(226, 89, 83));
    }

    /**
     * In this stub the outcome is a text tick or cross on a recoloured background, whereas the
     * library animates a drawn icon; in both, the toast then hides by itself.
     */
    private void finish(String outcome, int color) {
        progress.setVisibility(View.GONE);
        label.setText(outcome);
        shape.setColor(color);
        view.setVisibility(View.VISIBLE);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }, OUTCOME_MILLIS);
    }
}
