/*
 * Gives typed access to the fragment_mine layout's frame container, four row layouts and version
 * text view. Callers inflate the layout through inflate or hand an existing root to bind; both
 * paths end in bind, which finds all six children and constructs the binding only when none is
 * missing.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to RelativeLayout before storing it here, so a
   * root of another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final RelativeLayout rlFankui;

  @NonNull
  public final RelativeLayout rlToRemind;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final RelativeLayout rlYonghu;

  @NonNull
  public final TextView tvVersion;

  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mExpressContainer, @NonNull RelativeLayout rlFankui,
      @NonNull RelativeLayout rlToRemind, @NonNull RelativeLayout rlYinsi,
      @NonNull RelativeLayout rlYonghu, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.mExpressContainer = mExpressContainer;
    this.rlFankui = rlFankui;
    this.rlToRemind = rlToRemind;
    this.rlYinsi = rlYinsi;
    this.rlYonghu = rlYonghu;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root's layout_ attributes then get no
    // layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search from the root in field order; the first one that returns null breaks out with
    // id still set to it, e.g. a missing rl_yinsi stops after three successes with id equal to
    // R.id.rl_yinsi.
    missingId: {
      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.rl_fankui;
      RelativeLayout rlFankui = rootView.findViewById(id);
      if (rlFankui == null) {
        break missingId;
      }

      id = R.id.rl_toRemind;
      RelativeLayout rlToRemind = rootView.findViewById(id);
      if (rlToRemind == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = rootView.findViewById(id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.rl_yonghu;
      RelativeLayout rlYonghu = rootView.findViewById(id);
      if (rlYonghu == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, mExpressContainer, rlFankui,
          rlToRemind, rlYinsi, rlYonghu, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a dedicated type, so callers that want to handle a
    // missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
