/*
 * Gives typed access to the activity_main layout: a FrameLayout and an EasyNavigationBar inside a
 * RelativeLayout root. Inflation goes through the inflate overloads, which pass the new tree to
 * bind. Bind checks each child in a fixed order and either returns a complete holder or throws,
 * naming the first id it could not find.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mExpressContainer, @NonNull EasyNavigationBar navigationBar) {
    this.rootView = rootView;
    this.mExpressContainer = mExpressContainer;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if both views are absent the error names
      // mExpressContainer, the first one checked.
      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = (FrameLayout) rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The cast assumes the view with this id is an EasyNavigationBar; a different widget type
      // under the same id throws ClassCastException.
      EasyNavigationBar navigationBar = (EasyNavigationBar) rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, mExpressContainer, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
