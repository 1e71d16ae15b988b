/*
 * Provides typed access to the nine required views of the dialog_add_time layout, all beneath a
 * RelativeLayout root: three QMUIButtons, an ImageView, a LinearLayout, a QMUIRelativeLayout, two
 * ScrollPickerViews and a TextView. A caller inflates the layout through one of the inflate
 * overloads or hands an existing tree to bind, and either path ends in bind. Bind looks up the
 * nine ids one by one, building the holder only when all are present. Otherwise it throws an
 * exception that names the first id not found.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.teltavik.shui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class DialogAddTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnAdd;

  @NonNull
  public final QMUIButton btnDelete;

  @NonNull
  public final QMUIButton btnMotify;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llMotify;

  @NonNull
  public final QMUIRelativeLayout rlInput;

  @NonNull
  public final ScrollPickerView scrollHour;

  @NonNull
  public final ScrollPickerView scrollMin;

  @NonNull
  public final TextView tvDrinkTitle;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed non-null.
   */
  private DialogAddTimeBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnAdd,
      @NonNull QMUIButton btnDelete, @NonNull QMUIButton btnMotify, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llMotify, @NonNull QMUIRelativeLayout rlInput,
      @NonNull ScrollPickerView scrollHour, @NonNull ScrollPickerView scrollMin,
      @NonNull TextView tvDrinkTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnMotify = btnMotify;
    this.ivDismiss = ivDismiss;
    this.llMotify = llMotify;
    this.rlInput = rlInput;
    this.scrollHour = scrollHour;
    this.scrollMin = scrollMin;
    this.tvDrinkTitle = tvDrinkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this step; the tree is
    // attached afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_time, parent, false);
    // This branch requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed view; if
    // btn_add and btn_delete exist but btn_motify does not, the exception reports btn_motify.
    missingId: {
      id = R.id.btn_add;
      QMUIButton btnAdd = (QMUIButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      QMUIButton btnDelete = (QMUIButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_motify;
      QMUIButton btnMotify = (QMUIButton) rootView.findViewById(id);
      if (btnMotify == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = (ImageView) rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_motify;
      LinearLayout llMotify = (LinearLayout) rootView.findViewById(id);
      if (llMotify == null) {
        break missingId;
      }

      id = R.id.rl_input;
      QMUIRelativeLayout rlInput = (QMUIRelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.scroll_hour;
      // scroll_hour and scroll_min are both cast to ScrollPickerView, so each id must name that
      // widget type or a subclass.
      ScrollPickerView scrollHour = (ScrollPickerView) rootView.findViewById(id);
      if (scrollHour == null) {
        break missingId;
      }

      id = R.id.scroll_min;
      ScrollPickerView scrollMin = (ScrollPickerView) rootView.findViewById(id);
      if (scrollMin == null) {
        break missingId;
      }

      id = R.id.tv_drink_title;
      TextView tvDrinkTitle = (TextView) rootView.findViewById(id);
      if (tvDrinkTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new DialogAddTimeBinding((RelativeLayout) rootView, btnAdd, btnDelete, btnMotify,
          ivDismiss, llMotify, rlInput, scrollHour, scrollMin, tvDrinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
