package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Kongzue DialogV3 library's custom-layout dialog: an android.app.Dialog whose
 * content is the inflated layout.
 */
public class CustomDialog extends Dialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private CustomDialog(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Inflates layoutId, hands it to onBindView, then shows it as this dialog's content.
     */
    public static CustomDialog show(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog(activity);
        View rootView = LayoutInflater.from(dialog.getContext()).inflate(layoutId, null);
        onBindView.onBind(dialog, rootView);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    public void doDismiss() {
        dismiss();
    }
}
