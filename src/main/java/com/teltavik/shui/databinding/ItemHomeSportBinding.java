/*
 * Binds the item_home_sport layout: a RelativeLayout root holding one required ImageView,
 * iv_sport. inflate builds the tree and hands it to bind, which either returns the binding or
 * throws naming the missing ID.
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

public final class ItemHomeSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSport;

  private ItemHomeSportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSport) {
    this.rootView = rootView;
    this.ivSport = ivSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so iv_sport may sit at any depth; a
      // null result sends control to the throw.
      id = R.id.iv_sport;
      ImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      return new ItemHomeSportBinding((RelativeLayout) rootView, ivSport);
    }
    // Only reached when iv_sport is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
