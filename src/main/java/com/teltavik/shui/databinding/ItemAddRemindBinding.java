/*
 * Gives typed access to the item_add_remind layout: inflate builds the tree and passes its root to
 * bind, which finds iv_01, tv_time_show and tv_title and keeps them with the RelativeLayout root.
 * A missing ID makes bind throw, so a returned binding always holds three non-null children.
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

import com.teltavik.shui.R;

public final class ItemAddRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvTitle;

  private ItemAddRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv01,
      @NonNull TextView tvTimeShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.tvTimeShow = tvTimeShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRemindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id set to that ID; lookups run iv_01, then
    // tv_time_show, then tv_title, so the earliest missing one in that order is reported.
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAddRemindBinding((RelativeLayout) rootView, iv01, tvTimeShow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
