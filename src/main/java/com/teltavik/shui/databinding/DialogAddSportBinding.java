/*
 * Binds the dialog_add_sport layout into a holder exposing a QMUIButton, an EditText, an ImageView
 * and a QMUIRelativeLayout, with a RelativeLayout root. The inflate overloads create the view tree
 * and delegate to bind. Bind can also wrap a tree created elsewhere, as long as its root is a
 * RelativeLayout and all four ids are present beneath it. Any absent id ends binding with an
 * exception that names it.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class DialogAddSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnAdd;

  @NonNull
  public final EditText etInputSport;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final QMUIRelativeLayout rlInput;

  private DialogAddSportBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnAdd,
      @NonNull EditText etInputSport, @NonNull ImageView ivDismiss,
      @NonNull QMUIRelativeLayout rlInput) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etInputSport = etInputSport;
    this.ivDismiss = ivDismiss;
    this.rlInput = rlInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSportBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, so btn_add is the first id reported when several are
    // missing.
    missingId: {
      id = R.id.btn_add;
      QMUIButton btnAdd = (QMUIButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_input_sport;
      EditText etInputSport = (EditText) rootView.findViewById(id);
      if (etInputSport == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = (ImageView) rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rl_input;
      // The view under rl_input must be a QMUIRelativeLayout; a plain RelativeLayout with this id
      // would fail the cast.
      QMUIRelativeLayout rlInput = (QMUIRelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      return new DialogAddSportBinding((RelativeLayout) rootView, btnAdd, etInputSport, ivDismiss,
          rlInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
