/*
 * Binds the item_footview layout, which has a RelativeLayout root and one required ImageView,
 * iv_01; inflate creates the tree, and bind checks for the image before wrapping both views.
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

public final class ItemFootviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv01;

  private ItemFootviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv01) {
    this.rootView = rootView;
    this.iv01 = iv01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null or addView throws; when it is false,
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_01;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though the image was found.
      return new ItemFootviewBinding((RelativeLayout) rootView, iv);
    }
    // Only reached when iv_01 is missing, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
