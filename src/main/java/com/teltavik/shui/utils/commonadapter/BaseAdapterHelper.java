package com.teltavik.shui.utils.commonadapter;

import android.view.View;

/**
 * Holds one item view of a CommonAdapter and finds its children.
 */
public class BaseAdapterHelper {
    private final View view;

    public BaseAdapterHelper(View view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) view.findViewById(id);
    }
}
