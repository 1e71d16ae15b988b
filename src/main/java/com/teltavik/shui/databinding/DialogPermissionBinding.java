/*
 * Gives typed access to the dialog_permission layout's cancel button, confirm button and detail
 * text view. The inflate methods create the layout and pass its root to bind, which finds all
 * three children before constructing the binding, so no instance holds a null view.
 */
package com.teltavik.shui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.shui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final QMUIButton btnSure;

  @NonNull
  public final QMUISpanTouchFixTextView tvDetail;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnCancel,
      @NonNull QMUIButton btnSure, @NonNull QMUISpanTouchFixTextView tvDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the caller
    // adds the view and supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id then still holds that view's id,
    // so if btn_sure is missing the message reports it even though btn_cancel was found.
    missingId: {
      id = R.id.btn_cancel;
      QMUIButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      QMUISpanTouchFixTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the supplied root is not a RelativeLayout.
      return new DialogPermissionBinding((RelativeLayout) rootView, btnCancel, btnSure, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
