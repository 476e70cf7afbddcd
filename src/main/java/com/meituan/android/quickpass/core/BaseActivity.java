/*
 * Base activity for the bus pages. It registers each page with ActivityStack and suppresses the
 * transition animation when starting for a result. On every onStart it restyles the title bar from
 * the RealTimeBusManager config. Pages that lack the expected title views are left unstyled.
 */
package com.meituan.android.quickpass.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.res.R;

/**
 * onCreate pushes and onDestroy removes, so each page holds exactly one stack entry for its lifetime.
 */
public class BaseActivity extends AppCompatActivity {

    private ImageView backImage;
    private ViewGroup titleBar;
    private TextView titleText;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running here, after a subclass's onCreate has set its content view, lets findViewById
        // locate the title views, and reapplies the style each time the page becomes visible.
        applyConfig();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Passing 0 for both animations right after starting removes the open transition.
        overridePendingTransition(0, 0);//禁用动画
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
    }

    /**
     * Both return this activity itself, matching the signatures declared by ActivityHolder.
     */
    public Activity getHostActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    private void applyConfig() {
        backImage = (ImageView) findViewById(R.id.iv_quickpass_back);
        titleBar = (ViewGroup) findViewById(R.id.ll_quickpass_title);
        titleText = (TextView) findViewById(R.id.tv_quickpass_title);

        // Layouts without ll_quickpass_title may supply the bar under the title_bar id instead.
        if (titleBar == null) {
            titleBar = (ViewGroup) findViewById(R.id.title_bar);
        }

        // All three views are needed; if any is missing, no styling is applied at all.
        if (backImage == null || titleBar == null || titleText == null) {
            return;
        }

        Config config = RealTimeBusManager.getConfig();
        if (config == null) {
            return;
        }
        // Zero in any Config field means keep the layout default, so a color whose int value is 0
        // cannot be applied through this path.
        if (config.backRes != 0) {
            backImage.setImageResource(config.backRes);
        }
        if (config.titleBarColor != 0) {
            titleBar.setBackgroundColor(config.titleBarColor);
        }
        if (config.titleBarHeight != 0) {
            // LayoutParams.height is in pixels, so titleBarHeight must already be converted from
            // dp.
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            layoutParams.height = config.titleBarHeight;
            titleBar.setLayoutParams(layoutParams);
        }
        if (config.titleColor != 0) {
            titleText.setTextColor(config.titleColor);
        }
    }
}
