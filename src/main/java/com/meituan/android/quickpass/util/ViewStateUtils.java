/*
 * Each public form passes an icon resource, a text and an optional button text and listener to
 * show. show fills the three child views found under the given root and then makes the root
 * visible. The root must contain all three ids; otherwise findViewById returns null and show fails
 * on it.
 */
package com.meituan.android.quickpass.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.res.R;

/**
 * Fills a page's common state view (layout quickpass_common_view, root rl_quickpass_common_view)
 * with an icon, a text and, for the action forms, a button, and shows it.
 */
public final class ViewStateUtils {

    public interface ActionListener {
        void onAction(View view);
    }

    private ViewStateUtils() {
    }

    public static void showEmpty(View root, String text) {
        show(root, R.drawable.ic_quickpass_common_empty, text, null, null);
    }

    public static void showError(View root, String text) {
        show(root, R.drawable.ic_quickpass_common_error, text, null, null);
    }

    /**
     * Icon 0 means no icon: show hides the icon view.
     */
    public static void showMessage(View root, String text) {
        show(root, 0, text, null, null);
    }

    /**
     * Same icon and arguments as showEmptyWithAction; the two differ only by name.
     */
    public static void showEmptyWithRetry(View root, String text, String buttonText, ActionListener listener) {
        show(root, R.drawable.ic_quickpass_common_empty, text, buttonText, listener);
    }

    public static void showEmptyWithAction(View root, String text, String buttonText, ActionListener listener) {
        show(root, R.drawable.ic_quickpass_common_empty, text, buttonText, listener);
    }

    /**
     * A null listener hides the button and clears its click handler, so a handler set by an
     * earlier call on the same root cannot fire. The button text is still set in that case.
     */
    private static void show(View root, int icon, String text, String buttonText, ActionListener listener) {
        ImageView iconView = root.findViewById(R.id.iv_quickpass_common_icon);
        TextView textView = root.findViewById(R.id.tv_quickpass_common_text);
        TextView button = root.findViewById(R.id.btn_quickpass_common_action);
        // With icon 0 the earlier image stays in the view and is only hidden.
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        iconView.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
        textView.setText(text);
        button.setText(buttonText);
        // The method reference wraps the listener in a View.OnClickListener that passes on the
        // clicked view.
        button.setOnClickListener(listener == null ? null : listener::onAction);
        button.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        // The root is made visible last, after all its children are filled.
        root.setVisibility(View.VISIBLE);
    }
}
