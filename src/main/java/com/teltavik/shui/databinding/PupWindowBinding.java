/*
 * Binds the pup_window layout, a RelativeLayout root holding one required GridView, rcy_sports.
 * inflate creates the tree, optionally attaches it, and passes it to bind, which wraps both views
 * or throws.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;

public final class PupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView rcySports;

  private PupWindowBinding(@NonNull RelativeLayout rootView, @NonNull GridView rcySports) {
    this.rootView = rootView;
    this.rcySports = rcySports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root gets matching layout params; attachment happens
    // in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.pup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_sports;
      // The variable's type is GridView, so a different view class under rcy_sports throws
      // ClassCastException here instead of reaching the null check.
      GridView rcySports = rootView.findViewById(id);
      if (rcySports == null) {
        break missingId;
      }

      return new PupWindowBinding((RelativeLayout) rootView, rcySports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
