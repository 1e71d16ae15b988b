package com.teltavik.shui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.Locale;

/**
 * Sport timer shown as hh:mm:ss. It counts down from a preset number of seconds (moving a progress
 * bar to the percent elapsed) or, with -1 and false, counts up from zero. It ticks once a second on
 * a main-looper Handler.
 */
public class CountDownView extends LinearLayout {

    public interface ResultShow {
        void onFinish();

        void onRun(int min, int second);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final TextView[] views = new TextView[3];
    private int total;      // countdown length in seconds, -1 when counting up
    private int elapsed;    // seconds counted since setStopTime
    private long base;      // uptime at which elapsed was zero, so late ticks add no drift
    private QMUIProgressBar bar;
    private ResultShow result;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < views.length; i++) {
            if (i > 0) {
                TextView colon = new TextView(context);
                colon.setText(":");
                addView(colon);
            }
            views[i] = new TextView(context);
            addView(views[i]);
        }
        show(0);
    }

    public void setTextViewMargin(int left, int top, int right, int bottom) {
        for (TextView view : views) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    public void setStopTime(int seconds, boolean countDown, QMUIProgressBar bar, ResultShow result) {
        handler.removeCallbacks(tick);
        this.total = countDown ? seconds : -1;
        this.elapsed = 0;
        this.bar = bar;
        this.result = result;
        if (countDown) {
            bar.setMaxValue(100);
            bar.setProgress(0, false);
        }
        show(countDown ? seconds : 0);
        base = SystemClock.uptimeMillis();
        schedule();
    }

    /**
     * Stops the clock and returns the elapsed whole minutes.
     */
    public int pause() {
        handler.removeCallbacks(tick);
        return elapsed / 60;
    }

    public void continueCount() {
        handler.removeCallbacks(tick);
        base = SystemClock.uptimeMillis() - elapsed * 1000L;
        schedule();
    }

    private void schedule() {
        handler.postAtTime(tick, base + (elapsed + 1) * 1000L);
    }

    private void tick() {
        elapsed++;
        int reading = total >= 0 ? total - elapsed : elapsed;
        show(reading);
        boolean finished = total >= 0 && reading <= 0;
        if (total >= 0) {
            // Without animation, so the bar's change listener hears the new percent at once.
            bar.setProgress(elapsed * 100 / total, false);
        }
        // The next tick is posted before the callbacks so that a pause() inside them cancels it.
        if (!finished) {
            schedule();
        }
        result.onRun(reading / 60, reading % 60);
        if (finished) {
            result.onFinish();
        }
    }

    private void show(int seconds) {
        int[] parts = {seconds / 3600, seconds / 60 % 60, seconds % 60};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(String.format(Locale.US, "%02d", parts[i]));
        }
    }
}
