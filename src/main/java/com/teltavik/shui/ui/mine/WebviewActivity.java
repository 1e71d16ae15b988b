package com.teltavik.shui.ui.mine;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.teltavik.shui.R;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.databinding.ActivityWebviewBinding;
import com.teltavik.shui.utils.BaseUtils;

/**
 * Shows the page of the intent's "url" under the title of its "title".
 */
public class WebviewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(mActivity, R.color.mainColor);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // Links followed inside the page stay in this view.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
