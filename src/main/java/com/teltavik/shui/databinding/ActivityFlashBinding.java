/*
 * Binds the activity_flash layout, whose RelativeLayout root must contain one ImageView, into a
 * holder with a typed field. Both inflate overloads end in bind, which is also the entry point for
 * a view tree inflated elsewhere.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashIcon;

  private ActivityFlashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashIcon) {
    this.rootView = rootView;
    this.ivFlashIcon = ivFlashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    // Attaching needs a non-null parent; with the single-argument inflate the flag is false, so no
    // parent is touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_flash_icon;
      ImageView ivFlashIcon = (ImageView) rootView.findViewById(id);
      if (ivFlashIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other root type fails with
      // ClassCastException rather than the missing-id error.
      return new ActivityFlashBinding((RelativeLayout) rootView, ivFlashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
