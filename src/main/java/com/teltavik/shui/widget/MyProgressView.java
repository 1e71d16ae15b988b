/*
 * Inflates its binding into itself and sets the bar's maximum to 100, then shows a percent both as
 * the bar's fill and as text. Callers set the name and the percent for each row.
 */
package com.teltavik.shui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teltavik.shui.databinding.ViewProgressBinding;

/**
 * One row of the weekly sport share: the sport name, a bar and "N%", inflated from view_progress.
 */
public class MyProgressView extends FrameLayout {

    private final ViewProgressBinding binding;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewProgressBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progress.setMax(100);
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    /**
     * There is no range check here: the text shows the percent exactly as it is passed.
     */
    public void setPercent(int percent) {
        binding.progress.setProgress(percent);
        binding.tvShow.setText(percent + "%");
    }
}
