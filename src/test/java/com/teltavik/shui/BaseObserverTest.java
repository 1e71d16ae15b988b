/*
 * Drives BaseObserver by hand with made-up replies and errors and checks the order of the calls it
 * makes on a recording BaseView. It then goes through real screens: a YijianActivity's
 * addDisposable with its loading dialog and toast, the spinner of both an activity and a fragment,
 * and disposal when the screen is destroyed. One test builds a request through ApiRetrofit only to
 * check its URL scheme.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.teltavik.shui.apiUtils.ApiException;
import com.teltavik.shui.apiUtils.ApiRetrofit;
import com.teltavik.shui.apiUtils.BaseObserver;
import com.teltavik.shui.apiUtils.BaseView;
import com.teltavik.shui.base.BaseFragment;
import com.teltavik.shui.base.BaseModel;
import com.teltavik.shui.base.BaseUrl;
import com.teltavik.shui.bean.AdSwitchRequest;
import com.teltavik.shui.ui.mine.YijianActivity;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/**
 * Replies and errors through BaseObserver; the server host never answers a ping here, so every
 * mapped error reads as a missing network.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private static final String NO_NETWORK = "网络不可用，请检查网络连接！";

    /** A view that writes down what the observer tells it. */
    private static class RecordingView implements BaseView {
        /**
         * Each entry names the call and its argument, so one list records the exact order across
         * all four methods.
         */
        final List<String> calls = new ArrayList<>();

        public void showLoading() {
            calls.add("loading");
        }

        public void hideLoading() {
            calls.add("hide");
        }

        public void showError(String msg) {
            calls.add("error " + msg);
        }

        public void onErrorCode(BaseModel model) {
            calls.add("code " + model.getCode());
        }
    }

    /** A screen's observer: shows its errors through the view, as the screens do. */
    private static class Observer extends BaseObserver<BaseModel<String>> {
        /**
         * Kept apart from the view's list so that a test can tell what reached the subclass from
         * what reached the view.
         */
        final List<String> seen = new ArrayList<>();

        Observer(BaseView view) {
            super(view);
        }

        public void onSuccess(BaseModel<String> o) {
            seen.add("success " + o.getMsg());
        }

        public void onError(String msg) {
            seen.add("error " + msg);
            // Forwarding to the view held by BaseObserver is what puts the error line into
            // RecordingView.
            view.showError(msg);
        }
    }

    @Test
    public void repliesGoByTheirCode() {
        RecordingView view = new RecordingView();
        Observer observer = new Observer(view);
        observer.onNext(new BaseModel<>("ok", BaseUrl.SUCCESSCODE));
        observer.onNext(new BaseModel<>("refused", 5));
        // Each reply first hides the loading. Only the success code reaches onSuccess; the other
        // goes to onErrorCode with its code, 5.
        assertEquals(List.of("success ok"), observer.seen);
        assertEquals(List.of("hide", "hide", "code 5"), view.calls);
    }

    @Test
    public void errorsWithoutNetworkReadAsNetworkUnavailable() {
        RecordingView view = new RecordingView();
        Observer observer = new Observer(view);
        // A ConnectException maps to the no-network message, which passes through onError, and
        // then to onErrorCode with 100000.
        observer.onError(new ConnectException());
        assertEquals(List.of("error " + NO_NETWORK), observer.seen);
        assertEquals(List.of("hide", "error " + NO_NETWORK, "code 100000"), view.calls);

        view.calls.clear();
        // With code 1001, onErrorCode is called before the message; with 7 below, the code comes
        // last. So the observer handles 1001 apart from other codes.
        new Observer(view).onError(new ApiException(1001, "login"));
        assertEquals(List.of("hide", "code 1001", "error " + NO_NETWORK, "code 100000"), view.calls);
        view.calls.clear();
        new Observer(view).onError(new ApiException(7, "busy"));
        assertEquals(List.of("hide", "error " + NO_NETWORK, "code 100000", "code 7"), view.calls);
    }

    @Test
    public void addDisposableShowsLoadingThenTheErrorToast() throws Exception {
        YijianActivity activity = Robolectric.setupActivity(YijianActivity.class);
        Observer observer = new Observer(activity);
        // addDisposable shows the loading dialog at once, but the error arrives later. The loop
        // therefore sleeps and drains the main looper up to 200 times, about two seconds, until
        // the observer has seen it.
        activity.addDisposable(Observable.error(new ConnectException()), observer);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        for (int i = 0; i < 200 && observer.seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("error " + NO_NETWORK), observer.seen);
        assertFalse(loading.isShowing());
        assertEquals(NO_NETWORK, TestUtil.toast());
    }

    @Test
    public void requestsGoOverHttps() {
        // Only builds the call and reads the URL of its request; nothing is sent.
        assertTrue(ApiRetrofit.getInstance().getApiService().request(new AdSwitchRequest("shui", "1.0", "xiaomi")).request().url().isHttps());
    }

    @Test
    public void aSecondLoadingClosesTheFirstSpinner() {
        YijianActivity activity = Robolectric.setupActivity(YijianActivity.class);
        BaseFragment fragment = new BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // The same check runs for the activity and for a fragment: after two showLoading calls and
        // one hideLoading, the first dialog must be closed too.
        for (BaseView view : new BaseView[]{activity, fragment}) {
            view.showLoading();
            Dialog first = ShadowDialog.getLatestDialog();
            view.showLoading();
            view.hideLoading();
            assertFalse(first.isShowing());
        }
    }

    @Test
    public void closingAScreenDropsTheRequestsItStarted() {
        ActivityController<YijianActivity> controller = Robolectric.buildActivity(YijianActivity.class).setup();
        BaseFragment fragment = new BaseFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        Observer ofActivity = new Observer(controller.get()), ofFragment = new Observer(fragment);
        controller.get().addDisposable(Observable.never(), ofActivity);
        fragment.addDisposable(Observable.never(), ofFragment);
        // Destroying the activity must dispose of both observers, the fragment's included, whose
        // Observable.never would otherwise stay subscribed.
        controller.pause().stop().destroy();
        assertTrue(ofActivity.isDisposed());
        assertTrue(ofFragment.isDisposed());
    }
}
