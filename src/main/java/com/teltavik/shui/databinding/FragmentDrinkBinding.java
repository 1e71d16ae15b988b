/*
 * Gives typed access to the seven child views of the fragment_drink layout, among them the drink
 * button, the wave progress view, three text views and a frame container. Inflation goes through
 * inflate, which forwards the new root to bind; bind resolves every child in a fixed order and
 * only then calls the private constructor. A layout that lacks any of the ids makes bind throw
 * rather than return, so every field of a returned instance is non-null.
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
import com.teltavik.shui.widget.WaveProgressView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentDrinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnDrink;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final QMUIRelativeLayout rlChooseTarget;

  @NonNull
  public final TextView tvDrinked;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final WaveProgressView waveProgress;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDrinkBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnDrink,
      @NonNull FrameLayout mExpressContainer, @NonNull QMUIRelativeLayout rlChooseTarget,
      @NonNull TextView tvDrinked, @NonNull TextView tvNextTime, @NonNull TextView tvTarget,
      @NonNull WaveProgressView waveProgress) {
    this.rootView = rootView;
    this.btnDrink = btnDrink;
    this.mExpressContainer = mExpressContainer;
    this.rlChooseTarget = rlChooseTarget;
    this.tvDrinked = tvDrinked;
    this.tvNextTime = tvNextTime;
    this.tvTarget = tvTarget;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and handled by addView instead; the parent
    // still shapes the root's layout params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the first view not found; e.g.
    // with tv_next_time absent, four lookups succeed and the fifth leaves id at R.id.tv_next_time.
    missingId: {
      id = R.id.btn_drink;
      QMUIButton btnDrink = rootView.findViewById(id);
      if (btnDrink == null) {
        break missingId;
      }

      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.rl_choose_target;
      QMUIRelativeLayout rlChooseTarget = rootView.findViewById(id);
      if (rlChooseTarget == null) {
        break missingId;
      }

      id = R.id.tv_drinked;
      TextView tvDrinked = rootView.findViewById(id);
      if (tvDrinked == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.wave_progress;
      WaveProgressView waveProgress = rootView.findViewById(id);
      if (waveProgress == null) {
        break missingId;
      }

      return new FragmentDrinkBinding((RelativeLayout) rootView, btnDrink, mExpressContainer,
          rlChooseTarget, tvDrinked, tvNextTime, tvTarget, waveProgress);
    }
    // getResourceName gives the package:type/entry form, so the exception text carries the full id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
