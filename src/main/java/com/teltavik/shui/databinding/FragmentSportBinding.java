/*
 * Gives typed access to the twenty-one child views of the fragment_sport layout: four buttons, a
 * countdown view, an image view, two scroll pickers, a progress bar, six container layouts and six
 * text views. Both inflate methods build the view tree and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves every child in a fixed order before calling
 * the private constructor, so an instance holding a null view is never produced; the first id that
 * is not found aborts construction with an exception naming that id.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.teltavik.shui.R;
import com.teltavik.shui.widget.CountDownView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class FragmentSportBinding implements ViewBinding {
  /**
   * The cast root kept for getRoot; every other field is a view found by searching from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final QMUIButton btnContinue;

  @NonNull
  public final QMUIButton btnPause;

  @NonNull
  public final QMUIButton btnStart;

  @NonNull
  public final CountDownView countDownTime;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final QMUIProgressBar proPercent;

  @NonNull
  public final RelativeLayout rlDoing;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final ScrollPickerView scrollCountModel;

  @NonNull
  public final ScrollPickerView scrollTime;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, such as the four QMUIButtons and six TextViews, so swapping
   * two of them in the call from bind would still compile yet bind the wrong views.
   */
  private FragmentSportBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnCancel,
      @NonNull QMUIButton btnContinue, @NonNull QMUIButton btnPause, @NonNull QMUIButton btnStart,
      @NonNull CountDownView countDownTime, @NonNull ImageView ivShow, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llProgress, @NonNull FrameLayout mExpressContainer,
      @NonNull QMUIProgressBar proPercent, @NonNull RelativeLayout rlDoing,
      @NonNull RelativeLayout rlPause, @NonNull RelativeLayout rlStart,
      @NonNull ScrollPickerView scrollCountModel, @NonNull ScrollPickerView scrollTime,
      @NonNull TextView tvBlank, @NonNull TextView tvDesc, @NonNull TextView tvMin,
      @NonNull TextView tvPercent, @NonNull TextView tvSportName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnPause = btnPause;
    this.btnStart = btnStart;
    this.countDownTime = countDownTime;
    this.ivShow = ivShow;
    this.llDown = llDown;
    this.llProgress = llProgress;
    this.mExpressContainer = mExpressContainer;
    this.proPercent = proPercent;
    this.rlDoing = rlDoing;
    this.rlPause = rlPause;
    this.rlStart = rlStart;
    this.scrollCountModel = scrollCountModel;
    this.scrollTime = scrollTime;
    this.tvBlank = tvBlank;
    this.tvDesc = tvDesc;
    this.tvMin = tvMin;
    this.tvPercent = tvPercent;
    this.tvSportName = tvSportName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the parent, if given, only shapes the layout
    // params, and addView below does the attaching, which throws a NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before testing for null, so the break carries the first missing id out
    // of the block; with ll_progress absent, seven lookups succeed and id ends at
    // R.id.ll_progress.
    missingId: {
      id = R.id.btn_cancel;
      QMUIButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      QMUIButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      QMUIButton btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      // findViewById returns a generic type, so a view with this id but of another class raises
      // ClassCastException at this assignment rather than yielding null.
      CountDownView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // The drink and mine bindings look up the same id name, but each bind searches only its own
      // root, so the three containers are distinct views.
      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      QMUIProgressBar proPercent = rootView.findViewById(id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.rl_doing;
      RelativeLayout rlDoing = rootView.findViewById(id);
      if (rlDoing == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = rootView.findViewById(id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.scroll_count_model;
      ScrollPickerView scrollCountModel = rootView.findViewById(id);
      if (scrollCountModel == null) {
        break missingId;
      }

      id = R.id.scroll_time;
      ScrollPickerView scrollTime = rootView.findViewById(id);
      if (scrollTime == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = rootView.findViewById(id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even after all
      // twenty-one lookups have succeeded.
      return new FragmentSportBinding((RelativeLayout) rootView, btnCancel, btnContinue, btnPause,
          btnStart, countDownTime, ivShow, llDown, llProgress, mExpressContainer, proPercent,
          rlDoing, rlPause, rlStart, scrollCountModel, scrollTime, tvBlank, tvDesc, tvMin,
          tvPercent, tvSportName, tvTitle);
    }
    // Reaching here needs a null lookup, so id always holds the id of the view that was not found,
    // and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
