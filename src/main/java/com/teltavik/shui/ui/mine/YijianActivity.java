/*
 * Shows a feedback form whose back icon closes the screen and whose submit button closes it only
 * when the advice field holds text, otherwise a toast asks for input.
 */
package com.teltavik.shui.ui.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.teltavik.shui.R;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.databinding.ActivityYijianBinding;
import com.teltavik.shui.utils.BaseUtils;

public class YijianActivity extends BaseActivity {

    private ActivityYijianBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYijianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(mActivity, R.color.mainColor);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnCommite.setOnClickListener(v -> {
            // StringUtils.isEmpty only rejects empty text, so advice made of spaces alone still
            // counts as filled in.
            if (!StringUtils.isEmpty(binding.etAdvice.getText().toString())) {
                ToastUtils.showShort("您的建议已提交");
                finish();
            } else
                ToastUtils.showShort("请填写您的建议");
        });

    }
}
