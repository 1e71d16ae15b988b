/*
 * Base screen that its subclasses extend. It shares an API service and runs RxJava requests
 * through addDisposable: each subscribes on the io scheduler, is observed on the main thread, and
 * is held in a CompositeDisposable that onDestroy disposes. Subclasses join EventBus by overriding
 * isRegisterEventBus, then get PostMessage events through the receiveEvent and receiveStickyEvent
 * hooks. showLoading and hideLoading show and close one tip dialog unless isShowNetLoading is
 * overridden to return false.
 */
package com.teltavik.shui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.teltavik.shui.apiUtils.ApiRetrofit;
import com.teltavik.shui.apiUtils.ApiServer;
import com.teltavik.shui.apiUtils.BaseObserver;
import com.teltavik.shui.apiUtils.BaseView;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.bean.PostMessage;
import com.teltavik.shui.utils.EventBusUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Both context fields point at this activity from construction on, so they are usable before
     * onCreate.
     */
    public Context mContext = this;
    protected Activity mActivity = this;
    /**
     * Fetched from the singleton during field initialization, before onCreate runs.
     */
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    public MyApplication myApplication;
    /**
     * Created lazily by the first addDisposable and stays null if no request is made, which is why
     * onDestroy checks it.
     */
    private CompositeDisposable compositeDisposable;
    protected QMUITipDialog tipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the app's Application class is MyApplication.
        myApplication = (MyApplication) getApplication();
        // Registration is opt-in: the default isRegisterEventBus returns false, so a subclass must
        // override it to receive events.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    /**
     * The observer is both the subscriber and the Disposable stored, so disposing the composite
     * cancels its request; calls after onDestroy add to an already disposed composite.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * POSTING delivers on the poster's thread, so receiveEvent can run off the main thread if the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBusCome(PostMessage bean) {
        if (bean != null) receiveEvent(bean);
    }

    /**
     * A sticky PostMessage cached before registration is delivered here as soon as this object
     * registers, and a sticky post made while registered reaches both this method and
     * onEventBusCome.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onStickyEventBusCome(PostMessage bean) {
        if (bean != null) receiveStickyEvent(bean);
    }


    /**
     * No-op hook for subclasses; it is only called with a non-null message.
     */
    protected void receiveEvent(PostMessage bean) {
    }

    protected void receiveStickyEvent(PostMessage bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still running so their results are not delivered to a destroyed
        // activity.
        if (compositeDisposable != null) compositeDisposable.dispose();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * onCreate and onDestroy both call this, so an override must return the same value each time,
     * or registration and unregistration will not match.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }


    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void showLoading() {
        if (isShowNetLoading()) {
            showDialog("请稍后");
        }
    }

    @Override
    public void hideLoading() {
        // Uses the same isShowNetLoading check as showLoading, so a screen that suppresses the
        // dialog never tries to close one.
        if (isShowNetLoading()) dissmissDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Returning false turns off both showing and closing the loading dialog for that subclass.
     */
    protected boolean isShowNetLoading() {//是否显示加载框
        return true;
    }

    /**
     * A null str throws on equals, and an empty one shows the spinner without text. Each call
     * closes the spinner shown before and replaces tipDialog.
     */
    protected void showDialog(String str) {
        dissmissDialog();
        if (str.equals("")) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        } else {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(str)
                    .create();
        }
        tipDialog.show();
    }

    /**
     * The reference is kept after dismiss, so later calls dismiss the same dialog again.
     */
    protected void dissmissDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

}
