/*
 * Collects the eight required child views of the activity_remind layout (three ImageViews, a
 * RecyclerView, three Switches and a TextView) into one holder with a RelativeLayout root. The two
 * inflate methods build the tree and hand it to bind, which performs all eight lookups before
 * constructing anything, so a caller never receives a holder with some fields null. When any
 * lookup fails, bind turns the failing id into its resource name and throws a NullPointerException
 * carrying that name.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;

public final class ActivityRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rctData;

  @NonNull
  public final Switch switchClock;

  @NonNull
  public final Switch switchNotity;

  @NonNull
  public final Switch switchPermission;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivReduce, @NonNull RecyclerView rctData,
      @NonNull Switch switchClock, @NonNull Switch switchNotity, @NonNull Switch switchPermission,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivReduce = ivReduce;
    this.rctData = rctData;
    this.switchClock = switchClock;
    this.switchNotity = switchNotity;
    this.switchPermission = switchPermission;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it;
    // attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View rootView) {
    int id;
    // The variable id is overwritten before each lookup, so when a break leaves the block it still
    // holds the id of the view that was not found; for example, if iv_add and iv_back exist but
    // iv_reduce does not, the message names iv_reduce.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rct_data;
      RecyclerView rctData = (RecyclerView) rootView.findViewById(id);
      if (rctData == null) {
        break missingId;
      }

      id = R.id.switch_clock;
      Switch switchClock = (Switch) rootView.findViewById(id);
      if (switchClock == null) {
        break missingId;
      }

      id = R.id.switch_notity;
      Switch switchNotity = (Switch) rootView.findViewById(id);
      if (switchNotity == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      Switch switchPermission = (Switch) rootView.findViewById(id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityRemindBinding((RelativeLayout) rootView, ivAdd, ivBack, ivReduce, rctData,
          switchClock, switchNotity, switchPermission, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
