/*
 * Gives typed access to the views of the dialog_drink layout: the add button, dismiss icon, input
 * container, scroll picker and title. Both inflate methods build the view tree and hand it to
 * bind, and bind may also be called on a root inflated elsewhere. bind looks up every child before
 * the constructor runs, so an instance exists only when all five were found.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.teltavik.shui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class DialogDrinkBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnAdd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final QMUIRelativeLayout rlInput;

  @NonNull
  public final ScrollPickerView scrollDrink;

  @NonNull
  public final TextView tvDrinkTitle;

  private DialogDrinkBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnAdd,
      @NonNull ImageView ivDismiss, @NonNull QMUIRelativeLayout rlInput,
      @NonNull ScrollPickerView scrollDrink, @NonNull TextView tvDrinkTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivDismiss = ivDismiss;
    this.rlInput = rlInput;
    this.scrollDrink = scrollDrink;
    this.tvDrinkTitle = tvDrinkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching happens in addView
    // below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the null check, so a break leaves the id of the first missing
    // view: if iv_dismiss is absent, btn_add is found, id becomes R.id.iv_dismiss and the message
    // names it.
    missingId: {
      id = R.id.btn_add;
      QMUIButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rl_input;
      QMUIRelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.scroll_drink;
      ScrollPickerView scrollDrink = rootView.findViewById(id);
      if (scrollDrink == null) {
        break missingId;
      }

      id = R.id.tv_drink_title;
      TextView tvDrinkTitle = rootView.findViewById(id);
      if (tvDrinkTitle == null) {
        break missingId;
      }

      return new DialogDrinkBinding((RelativeLayout) rootView, btnAdd, ivDismiss, rlInput,
          scrollDrink, tvDrinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
