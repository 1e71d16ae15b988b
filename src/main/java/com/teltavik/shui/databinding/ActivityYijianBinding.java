/*
 * Holds the six required views of the activity_yijian layout: a QMUIButton, three CardViews, an
 * EditText and an ImageView under a RelativeLayout root. Callers obtain an instance from either
 * inflate overload, or by passing an already inflated tree to bind. Bind looks the views up one at
 * a time in a fixed order and constructs the holder only after the last lookup succeeds. The first
 * failure ends the search and raises an exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ActivityYijianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCommite;

  @NonNull
  public final CardView cardview01;

  @NonNull
  public final CardView cardview02;

  @NonNull
  public final CardView cardview03;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private ActivityYijianBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIButton btnCommite, @NonNull CardView cardview01, @NonNull CardView cardview02,
      @NonNull CardView cardview03, @NonNull EditText etAdvice, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCommite = btnCommite;
    this.cardview01 = cardview01;
    this.cardview02 = cardview02;
    this.cardview03 = cardview03;
    this.etAdvice = etAdvice;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block; the code after it runs only on failure,
    // using whatever id was assigned last.
    missingId: {
      id = R.id.btn_commite;
      QMUIButton btnCommite = (QMUIButton) rootView.findViewById(id);
      if (btnCommite == null) {
        break missingId;
      }

      id = R.id.cardview_01;
      CardView cardview01 = (CardView) rootView.findViewById(id);
      if (cardview01 == null) {
        break missingId;
      }

      id = R.id.cardview_02;
      CardView cardview02 = (CardView) rootView.findViewById(id);
      if (cardview02 == null) {
        break missingId;
      }

      id = R.id.cardview_03;
      CardView cardview03 = (CardView) rootView.findViewById(id);
      if (cardview03 == null) {
        break missingId;
      }

      id = R.id.et_advice;
      EditText etAdvice = (EditText) rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      // iv_back is checked last, so a layout missing both et_advice and iv_back reports et_advice.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityYijianBinding((RelativeLayout) rootView, btnCommite, cardview01, cardview02,
          cardview03, etAdvice, ivBack);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
