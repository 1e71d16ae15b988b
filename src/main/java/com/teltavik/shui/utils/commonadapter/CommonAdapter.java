/*
 * Generic adapter for an AdapterView over a list the caller keeps. getView inflates the layout
 * only when no row is given for reuse, tags the new row with a BaseAdapterHelper, and hands
 * helper, item and position to the subclass's onUpdate to fill in.
 */
package com.teltavik.shui.utils.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter that makes each item's view from one layout and lets the subclass fill it.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    /**
     * Stored as given, not copied, so changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    private final List<T> data;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent yet.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            convertView.setTag(new BaseAdapterHelper(convertView));
        }
        onUpdate((BaseAdapterHelper) convertView.getTag(), getItem(position), position);
        return convertView;
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);
}
