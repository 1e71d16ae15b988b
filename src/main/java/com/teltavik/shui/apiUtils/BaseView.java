/*
 * Callbacks a screen implements so BaseObserver can drive loading and error display.
 */
package com.teltavik.shui.apiUtils;

import com.teltavik.shui.base.BaseModel;

public interface   BaseView {
    void showLoading();
    void hideLoading();
    void showError(String msg);
    void onErrorCode(BaseModel model);

}
