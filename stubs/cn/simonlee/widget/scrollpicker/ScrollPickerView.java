package cn.simonlee.widget.scrollpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

/**
 * Stand-in for the ScrollPicker library's picker: a NumberPicker showing the adapter's items,
 * positions 0 to count-1, without wrapping.
 */
public class ScrollPickerView extends NumberPicker {
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    /**
     * Shows the adapter's items and selects position 0 (without telling the listener).
     */
    public void setAdapter(PickAdapter adapter) {
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i);
        }
        // The old labels go first, so that no range is ever longer than the labels.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setWrapSelectorWheel(false);
        setValue(0);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    /**
     * Selects position and tells the listener.
     */
    public void setSelectedPosition(int position) {
        setValue(position);
        notifySelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(this, getValue());
        }
    }
}
