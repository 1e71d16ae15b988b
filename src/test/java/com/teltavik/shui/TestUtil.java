package com.teltavik.shui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.permissions.Permission;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.bean.PersonSetting;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Shared steps of the tests: time, taps, toasts and the settings row.
 */
final class TestUtil {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A tap the app's fastClick guard lets through: the last accepted click is over 0.5 s ago.
     */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(510);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The view showing exactly this text under root, or null.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The main screen, with its permissions already held so that it asks for none.
     */
    static MainActivity startMain() {
        shadowOf(app()).grantPermissions(Permission.READ_PHONE_STATE, Permission.MANAGE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Taps tab i (0 运动, 1 喝水, 2 统计, 3 我的) of the main screen's bottom bar.
     */
    static void showTab(MainActivity activity, int i) {
        ViewGroup bar = activity.findViewById(R.id.navigationBar);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PersonSetting setting() {
        return LitePal.find(PersonSetting.class, 1);
    }

    private TestUtil() {
    }
}
