/*
 * Starts the web page screen with a title and a URL as intent extras. It checks that the title bar
 * shows that title, that the WebView loads exactly that URL and that the back icon finishes the
 * activity.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.teltavik.shui.ui.mine.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void showsTheGivenTitleAndPageAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "http://docs-a.example/heshui_xieyi.html");
        // buildActivity with the intent is needed so the "title" and "url" extras reach the
        // activity when it is created.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("用户协议", TestUtil.text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("http://docs-a.example/heshui_xieyi.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
