package com.meituan.android.bus.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Holds the process's context from the moment the Application is attached, so code without a
 * context of its own (network layer, preferences, the debug tools) can reach one. The nested
 * AttachHelper, BaseActivity and BaseDialog are the pieces other code names as app.base.*.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    /**
     * Called from BusApplicationLike.onBaseContextAttached with the base context, before the
     * Application itself can hand out getApplicationContext().
     */
    public static void init(Context context) {
        AppContextHolder.context = context;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return context;
    }

    public static final class AttachHelper {
        private AttachHelper() {
        }

        public static Context getContext() {
            return context;
        }

        /**
         * The Application once it is created; the attached base context before that.
         */
        public static Context getAppContext() {
            Context app = context == null ? null : context.getApplicationContext();
            return app != null ? app : context;
        }
    }

    /**
     * Common base of the app's own screens. Subclasses override the two hooks as they need.
     */
    public static class BaseActivity extends AppCompatActivity {
        protected boolean isFlagEnabled() {
            return true;
        }

        protected void initViews() {
        }
    }

    /**
     * DialogFragment sized from its arguments: "width" in pixels (else wrap content) and
     * "gravity" (else centred).
     */
    public static class BaseDialog extends DialogFragment {
        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog() == null ? null : getDialog().getWindow();
            Bundle args = getArguments();
            if (window != null && args != null) {
                window.setLayout(args.getInt("width", ViewGroup.LayoutParams.WRAP_CONTENT),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(args.getInt("gravity", android.view.Gravity.CENTER));
            }
        }
    }
}
