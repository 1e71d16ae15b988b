package cn.simonlee.widget.scrollpicker;

/**
 * Stand-in for the ScrollPicker library's adapter: the items a ScrollPickerView shows.
 */
public interface PickAdapter {
    int getCount();

    String getItem(int position);
}
