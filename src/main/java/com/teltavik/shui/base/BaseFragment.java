/*
 * Base fragment that mirrors the base activity. It shares the API service, runs requests through
 * addDisposable on the io scheduler with results on the main thread, and disposes them in
 * onDestroy. EventBus registration is opt-in through isRegisterEventBus, and PostMessage events go
 * to the receiveEvent and receiveStickyEvent hooks. Unlike the activity, the context is taken from
 * the host activity in onCreate, so that step must run before the dialog methods are used.
 */
package com.teltavik.shui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.teltavik.shui.apiUtils.ApiRetrofit;
import com.teltavik.shui.apiUtils.ApiServer;
import com.teltavik.shui.apiUtils.BaseObserver;
import com.teltavik.shui.apiUtils.BaseView;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.bean.PostMessage;
import com.teltavik.shui.utils.EventBusUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment implements BaseView {
    /**
     * Stays null until onCreate, and showDialog builds its dialog with it.
     */
    public Context mContext;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    public MyApplication myApplication;
    protected QMUITipDialog tipDialog;
    /**
     * Created lazily on the first addDisposable and stays null when no request is made.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity or this cast throws ClassCastException.
        myApplication = (MyApplication) ((BaseActivity) getActivity()).getApplication();
        mContext = getActivity();
        // Default false; override to true to register, and return the same value in onDestroy.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * Disposing the composite in onDestroy cancels each request added here, because the observer
     * is also the stored Disposable.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * POSTING runs receiveEvent on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBusCome(PostMessage bean) {
        if (bean != null) receiveEvent(bean);
    }

    /**
     * Sticky PostMessages cached before registration are delivered right after register in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onStickyEventBusCome(PostMessage bean) {
        if (bean != null) receiveStickyEvent(bean);
    }


    protected void receiveEvent(PostMessage bean) {
    }

    protected void receiveStickyEvent(PostMessage bean) {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fragment onDestroy can come before the host activity's, so this fragment's requests stop
        // independently.
        if (compositeDisposable != null) compositeDisposable.dispose();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }


    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void showLoading() {
        // Gated by isShowNetLoading, which hideLoading also checks, so both methods stay paired.
        if (isShowNetLoading()) {
            showDialog("请稍后");
        }
    }

    @Override
    public void hideLoading() {
        if (isShowNetLoading()) dissmissDialog();
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Override to false to keep requests from this fragment from showing or closing the loading
     * dialog.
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
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        } else {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(str)
                    .create();
        }
        tipDialog.show();
    }

    /**
     * Dismissing does not clear tipDialog, so repeated calls target the same dialog.
     */
    protected void dissmissDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }
}
