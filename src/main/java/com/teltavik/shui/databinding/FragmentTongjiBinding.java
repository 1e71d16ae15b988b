/*
 * Gives typed access to the views of the fragment_tongji layout: inflate builds the view tree,
 * optionally attaches it to a parent, and hands its root to bind. bind looks up 25 child views by
 * ID and stores them in final fields alongside the root. Because the constructor is private, every
 * instance comes out of bind, so a caller holding a binding can use any field without a null
 * check. If any ID is absent, bind throws instead of returning a partial binding, and the
 * exception names the first ID it failed to find.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;
import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.teltavik.shui.widget.MyProgressView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentTongjiBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; bind casts the view it was given to RelativeLayout,
   * so this is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type, and Java resolves AAChartView by context, which is
   * why the local declaration in bind compiles; a rename must keep the two uses apart.
   */
  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final AAChartView aaChartViewSport;

  @NonNull
  public final LinearLayout llAverage;

  @NonNull
  public final LinearLayout llAverageSport;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final FrameLayout mExpressContainer;

  /**
   * The four progress fields are looked up in order from progress_01 to progress_04, so when
   * several are missing the lowest-numbered one is the one reported.
   */
  @NonNull
  public final MyProgressView progress01;

  @NonNull
  public final MyProgressView progress02;

  @NonNull
  public final MyProgressView progress03;

  @NonNull
  public final MyProgressView progress04;

  /**
   * findViewById returns whatever type the assignment asks for, so if the layout puts a different
   * view class under relativeLayout, the assignment in bind throws ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final QMUIRelativeLayout relativeLayout;

  @NonNull
  public final QMUIRelativeLayout relativeLayout2;

  @NonNull
  public final QMUIRelativeLayout relativeLayout3;

  @NonNull
  public final QMUIRelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout rlDrinkData;

  @NonNull
  public final RelativeLayout rlSportData;

  @NonNull
  public final TextView tvDabiao;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLianxu;

  @NonNull
  public final TextView tvMlAvg;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTodayDrink;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeekDrink;

  /**
   * Stores references only and checks nothing, because bind has already confirmed every view is
   * non-null; that is why the constructor stays private.
   */
  private FragmentTongjiBinding(@NonNull RelativeLayout rootView,
      @NonNull AAChartView AAChartView, @NonNull AAChartView aaChartViewSport,
      @NonNull LinearLayout llAverage, @NonNull LinearLayout llAverageSport,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llExchange,
      @NonNull FrameLayout mExpressContainer, @NonNull MyProgressView progress01,
      @NonNull MyProgressView progress02, @NonNull MyProgressView progress03,
      @NonNull MyProgressView progress04, @NonNull QMUIRelativeLayout relativeLayout,
      @NonNull QMUIRelativeLayout relativeLayout2, @NonNull QMUIRelativeLayout relativeLayout3,
      @NonNull QMUIRelativeLayout relativeLayout4, @NonNull RelativeLayout rlDrinkData,
      @NonNull RelativeLayout rlSportData, @NonNull TextView tvDabiao, @NonNull TextView tvFirst,
      @NonNull TextView tvLianxu, @NonNull TextView tvMlAvg, @NonNull TextView tvSecond,
      @NonNull TextView tvTodayDrink, @NonNull TextView tvTotal, @NonNull TextView tvWeekDrink) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.aaChartViewSport = aaChartViewSport;
    this.llAverage = llAverage;
    this.llAverageSport = llAverageSport;
    this.llDesc = llDesc;
    this.llExchange = llExchange;
    this.mExpressContainer = mExpressContainer;
    this.progress01 = progress01;
    this.progress02 = progress02;
    this.progress03 = progress03;
    this.progress04 = progress04;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.rlDrinkData = rlDrinkData;
    this.rlSportData = rlSportData;
    this.tvDabiao = tvDabiao;
    this.tvFirst = tvFirst;
    this.tvLianxu = tvLianxu;
    this.tvMlAvg = tvMlAvg;
    this.tvSecond = tvSecond;
    this.tvTodayDrink = tvTodayDrink;
    this.tvTotal = tvTotal;
    this.tvWeekDrink = tvWeekDrink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false so LayoutInflater can build layout
    // params for the root from the parent's type; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_tongji, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 25 IDs, including one inflated elsewhere, because
   * findViewById searches rootView and its descendants; rootView itself must be a RelativeLayout
   * for the final cast.
   */
  @NonNull
  public static FragmentTongjiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view; for example, if both
      // tv_first and tv_total are absent, only tv_first is named in the exception.
      id = R.id.AAChartView;
      AAChartView AAChartView = rootView.findViewById(id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.aaChartView_sport;
      AAChartView aaChartViewSport = rootView.findViewById(id);
      if (aaChartViewSport == null) {
        break missingId;
      }

      id = R.id.ll_average;
      LinearLayout llAverage = rootView.findViewById(id);
      if (llAverage == null) {
        break missingId;
      }

      id = R.id.ll_average_sport;
      LinearLayout llAverageSport = rootView.findViewById(id);
      if (llAverageSport == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.progress_01;
      MyProgressView progress01 = rootView.findViewById(id);
      if (progress01 == null) {
        break missingId;
      }

      id = R.id.progress_02;
      MyProgressView progress02 = rootView.findViewById(id);
      if (progress02 == null) {
        break missingId;
      }

      id = R.id.progress_03;
      MyProgressView progress03 = rootView.findViewById(id);
      if (progress03 == null) {
        break missingId;
      }

      id = R.id.progress_04;
      MyProgressView progress04 = rootView.findViewById(id);
      if (progress04 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      QMUIRelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      QMUIRelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      QMUIRelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      QMUIRelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_drink_data;
      RelativeLayout rlDrinkData = rootView.findViewById(id);
      if (rlDrinkData == null) {
        break missingId;
      }

      id = R.id.rl_sport_data;
      RelativeLayout rlSportData = rootView.findViewById(id);
      if (rlSportData == null) {
        break missingId;
      }

      id = R.id.tv_dabiao;
      TextView tvDabiao = rootView.findViewById(id);
      if (tvDabiao == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_lianxu;
      TextView tvLianxu = rootView.findViewById(id);
      if (tvLianxu == null) {
        break missingId;
      }

      id = R.id.tv_ml_avg;
      TextView tvMlAvg = rootView.findViewById(id);
      if (tvMlAvg == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_today_drink;
      TextView tvTodayDrink = rootView.findViewById(id);
      if (tvTodayDrink == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_week_drink;
      TextView tvWeekDrink = rootView.findViewById(id);
      if (tvWeekDrink == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException even though all children were found.
      return new FragmentTongjiBinding((RelativeLayout) rootView, AAChartView, aaChartViewSport,
          llAverage, llAverageSport, llDesc, llExchange, mExpressContainer, progress01, progress02,
          progress03, progress04, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4,
          rlDrinkData, rlSportData, tvDabiao, tvFirst, tvLianxu, tvMlAvg, tvSecond, tvTodayDrink,
          tvTotal, tvWeekDrink);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // identifies the exact view; throwing means callers never receive a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
