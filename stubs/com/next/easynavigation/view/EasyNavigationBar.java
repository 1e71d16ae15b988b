/*
 * Builds the bar from plain views with no centre add button, message counts or hint dots, all of
 * which the library offers. Tabs switch fragments only by hiding one and showing another.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EasyNavigationBar library: a vertical LinearLayout holding a content area (a
 * FrameLayout) above a line and a row of tabs. Each tab is a vertical LinearLayout with an icon
 * and a title. Like the pager it stands for, it makes every tab's fragment when it is built, all
 * hidden but the first; a tap hides the current fragment and shows that tab's. It sets the
 * user-visible hint of the fragment it shows (once its view exists) and clears it on the others.
 */
public class EasyNavigationBar extends LinearLayout {
    private String[] titles;
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int iconSize;
    private int tabTextSize;
    private int tabTextTop;
    private int normalTextColor;
    private int selectTextColor;
    private ImageView.ScaleType scaleType;
    private int navigationBackground;
    private int navigationHeight;
    private int lineHeight;
    private int lineColor;
    private OnTabClickListener tabClickListener;
    private OnTabLoadListener tabLoadListener;

    private FrameLayout content;
    private final List<LinearLayout> tabs = new ArrayList<>();
    private int current;

    public interface OnTabClickListener {
        /**
         * A tap on another tab; true refuses the switch.
         */
        boolean onTabSelectEvent(View view, int position);

        /**
         * A tap on the current tab; true refuses it.
         */
        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    private final FragmentManager.FragmentLifecycleCallbacks viewCreated = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
            if (f == fragments.get(current)) {
                f.setUserVisibleHint(true);
            }
        }
    };

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        defaultSetting();
    }

    public EasyNavigationBar defaultSetting() {
        iconSize = 24;
        tabTextSize = 12;
        tabTextTop = 2;
        normalTextColor = Color.GRAY;
        selectTextColor = Color.BLACK;
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
        navigationBackground = Color.WHITE;
        navigationHeight = 60;
        lineHeight = 1;
        lineColor = Color.LTGRAY;
        tabClickListener = null;
        tabLoadListener = null;
        return this;
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        this.normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        this.selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** In sp. */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /** Margin above the title, in dp. */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        this.navigationBackground = color;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar navigationHeight(int height) {
        this.navigationHeight = height;
        return this;
    }

    /** In px. */
    public EasyNavigationBar lineHeight(int height) {
        this.lineHeight = height;
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        this.lineColor = color;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener listener) {
        this.tabLoadListener = listener;
        return this;
    }

    // The bar has no modes, padding choice, size types or hint/message points: these setters
    // change nothing.

    public EasyNavigationBar mode(int mode) {
        // In the library these choose the layout mode, the padding and the text size unit, and
        // place the hint dots and message counts; here every argument is ignored.
        return this;
    }

    public EasyNavigationBar hasPadding(boolean hasPadding) {
        return this;
    }

    public EasyNavigationBar textSizeType(int type) {
        return this;
    }

    public EasyNavigationBar hintPointLeft(int left) {
        return this;
    }

    public EasyNavigationBar hintPointTop(int top) {
        return this;
    }

    public EasyNavigationBar hintPointSize(int size) {
        return this;
    }

    public EasyNavigationBar msgPointLeft(int left) {
        return this;
    }

    public EasyNavigationBar msgPointTop(int top) {
        return this;
    }

    public EasyNavigationBar msgPointTextSize(int size) {
        return this;
    }

    public EasyNavigationBar msgPointSize(int size) {
        return this;
    }

    /**
     * Lays out the content area, the line and the tabs, adds every fragment (all hidden but the
     * first) and then calls the OnTabLoadListener.
     */
    public void build() {
        removeAllViews();
        tabs.clear();
        content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(navigationBackground);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(tabTextTop);
            tab.addView(title, titleParams);
            int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            row.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        fragmentManager.registerFragmentLifecycleCallbacks(viewCreated, false);
        // current is set first: the view-created callback checks it.
        current = 0;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(content.getId(), fragments.get(i));
            if (i > 0) {
                fragments.get(i).setUserVisibleHint(false);
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
        paintTabs();
        if (tabLoadListener != null) {
            tabLoadListener.onTabLoadCompleteEvent();
        }
    }

    private void onTabClick(View tab, int position) {
        boolean refused = tabClickListener != null && (position == current
                ? tabClickListener.onTabReSelectEvent(tab, position)
                : tabClickListener.onTabSelectEvent(tab, position));
        if (!refused && position != current) {
            select(position);
        }
    }

    /**
     * Hides the current fragment and shows the one at position.
     */
    private void select(int position) {
        Fragment old = fragments.get(current);
        Fragment next = fragments.get(position);
        current = position;
        fragmentManager.beginTransaction().hide(old).show(next).commitNow();
        paintTabs();
        old.setUserVisibleHint(false);
        // Without a view yet, the view-created callback gives the hint instead.
        if (next.getView() != null) {
            next.setUserVisibleHint(true);
        }
    }

    private void paintTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            ImageView icon = (ImageView) tabs.get(i).getChildAt(0);
            icon.setImageResource(i == current ? selectIcons[i] : normalIcons[i]);
            ((TextView) tabs.get(i).getChildAt(1)).setTextColor(i == current ? selectTextColor : normalTextColor);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
