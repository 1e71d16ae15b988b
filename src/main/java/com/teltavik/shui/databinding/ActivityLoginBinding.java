/*
 * Wraps the activity_login layout, a RelativeLayout root holding a single TextView, which is
 * exposed as a final field once bind has found it. The inflate overloads create the view tree and
 * delegate to bind, so every instance comes from a successful lookup.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvtest;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvtest) {
    this.rootView = rootView;
    this.tvtest = tvtest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a null result means the tree lacks
      // this id, and control leaves the block to report it.
      id = R.id.tvtest;
      TextView tvtest = (TextView) rootView.findViewById(id);
      if (tvtest == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, tvtest);
    }
    // Reports the id by its resource name rather than its number, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
