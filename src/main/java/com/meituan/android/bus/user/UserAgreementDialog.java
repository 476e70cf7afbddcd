/*
 * Shows a consent dialog whose title, body, button captions and link row come from a description
 * object, and records the user's consent separately for each signed-in user. requestAgreement
 * starts a network fetch from onCreate, and cacheDesc stores the result as JSON in
 * ConfigPreferences. In onViewCreated, loadDesc reads that cache back and falls back to a bundled
 * asset. isAgreed combines a preference, keyed by a value computed from the session's userId, with
 * the static agreed flag, which the positive button sets and a SessionManager logout event clears.
 * onDismiss turns the outcome into a Listener callback, so setListener must be called before the
 * dialog closes.
 */
package com.meituan.android.bus.user;

import am.widget.wraplayout.WrapLayout;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.AppContextHolder.AttachHelper;
import com.meituan.android.bus.app.AppContextHolder.BaseDialog;
import com.meituan.android.bus.you.support.ConfigPreferences;
import com.meituan.android.bus.you.support.JsonUtils;
import com.meituan.android.bus.you.support.StreamUtils;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.account.SessionManager;
import com.meituan.android.bus.external.web.handler.account.UserInfo;
import com.meituan.android.bus.external.web.utils.CipherUtil;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.net.BusRetrofitHolder;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.NetScheduler;
import com.meituan.android.bus.tonghua.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseDialog, and its overrides follow the fragment lifecycle: onCreate starts the fetch,
 * onCreateView and onViewCreated build and fill the layout, and onDismiss reports the result.
 */
public class UserAgreementDialog extends BaseDialog {
    /**
     * Serves as the default for preference reads, the reset value of cachedValue and the byte
     * input to decryption. TextUtils.isEmpty treats it the same as null.
     */
    public static final String EMPTY_VALUE = "";
    /**
     * The preference key under which cacheDesc stores the Desc JSON and loadDesc reads it back. It
     * is one key for every user, unlike the per-user consent key held in cachedValue.
     */
    public static final String PERMISSION_CONTENT_KEY = "USER_PERMISSION_CONTENT";

    /**
     * 弹出界面授权是否通过
     */
    public static boolean agreed = false;

    /**
     * Holds the most recent network subscription so that a repeated requestAgreement can dispose
     * of the previous one first. Being static, it is shared by all dialog instances.
     */
    private static Disposable disposable;
    /**
     * The per-user preference key computed by hasCachedAgreement. Each call to hasCachedAgreement
     * overwrites it, and isAgreed and the positive button read it only right after such a call.
     */
    private static String cachedValue;
    static {
        // Registered once, when the class is first initialised. A logout resets the in-memory
        // agreed flag, so the next account counts as agreed only if its own stored preference is
        // "1".
        SessionManager.getInstance(AttachHelper.getContext()).addListener(new SessionManager.SessionListener() {
            @Override
            public void onSessionEvent(SessionManager.SessionEvent event) {
                // Null events are ignored, and any event type other than logout leaves the flag
                // unchanged.
                if (event != null && event.type == SessionManager.EventType.logout) {
                    agreed = false;
                }
            }
        });
    }

    /**
     * Receives onAgree or onDisagree from onDismiss; while it is null, the outcome is not reported
     * to anyone.
     */
    private Listener listener;

    /**
     * These fields are transient, which keeps them out of Java serialization of the dialog object.
     * The three Calendars each capture the creation time when the dialog is instantiated.
     */
    transient InputStream firstStream;
    transient Button actionButton;
    transient InputStream secondStream;
    transient TextView labelView;
    transient Calendar firstCalendar = Calendar.getInstance();
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Calendar thirdCalendar = Calendar.getInstance();

    /**
     * Builds one single-line, end-ellipsized link label at 14sp. A click opens WebActivity with
     * the captured url under the extra key "url". The Intent is built from the dialog's Context
     * but started from the clicked view's Context.
     */
    private TextView createLinkView(String text, final String url) {
        TextView view = new TextView(getContext());
        view.setTextSize(14.0F);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.parseColor(EMPTY_VALUE));
        view.setText(text);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", url);
                v.getContext().startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Packs layout hints into the arguments Bundle. The width is the screen width minus
     * DisplayUtils.dpToPx(context, 40); for example, a 1080-pixel width and a dpToPx result of 120
     * give 960. The gravity is centred.
     */
    public static UserAgreementDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putInt("width", DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 40.0F));
        args.putInt("gravity", Gravity.CENTER);
        UserAgreementDialog dialog = new UserAgreementDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 1. 当前已经授权过了，因此无需请求当前授权信息
     * <p>
     * 2. 请求并缓存授权弹框文案
     */
    public static void requestAgreement(Lifecycle lifecycle) {
        // Checking isAgreed first skips the fetch for a user who already consented. The check also
        // refreshes cachedValue as a side effect, because it reads the session and calls
        // CipherUtil.decrypt each time.
        if (isAgreed()) {
            return;
        }
        // Cancels an in-flight fetch from an earlier call, so only the latest subscription can
        // write the cache.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // AutoDispose scopes the request to the given lifecycle, so it is disposed at the matching
        // end event and cacheDesc does not run after that. Thread switching comes from the
        // NetScheduler transformer.
        disposable = BusRetrofitHolder.getInstance(AttachHelper.getContext())
                .getRetrofit()
                .create(BusService.class)
                .getUserAgreementDesc()
                .compose(NetScheduler.getInstance().<Desc>toTransformer())
                .as(AutoDispose.<Desc>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new Consumer<Desc>() {
                    @Override
                    public void accept(Desc desc) throws Exception {
                        // Each successful response replaces the cached JSON. The dialog reads the
                        // cache only when its view is next created, so a response arriving after
                        // onViewCreated does not change an open dialog.
                        cacheDesc(desc);
                    }
                }, new Consumer<Throwable>() {
                    // Network errors are swallowed; loadDesc then uses whatever is already cached,
                    // or else the bundled asset.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        /**
                         * ignore
                         */
                    }
                });
    }

    /**
     * Serialises the whole Desc with Gson and stores the string under PERMISSION_CONTENT_KEY. Any
     * exception is reported through CrashReport.postCatchedException instead of propagating to the
     * subscriber.
     */
    static void cacheDesc(Desc desc) {
        try {
            Gson gson = new Gson();
            String value = gson.toJson(desc);
            ConfigPreferences.putValue(AttachHelper.getContext(), PERMISSION_CONTENT_KEY, value);
        } catch (Exception ignore) {
            CrashReport.postCatchedException(ignore);
        }
    }

    static void initAgreementState() {
    }

    /**
     * Returns false and resets cachedValue to empty when no user is signed in. Otherwise
     * cachedValue becomes the CipherUtil.decrypt result for the account's userId, and the method
     * returns true only if that result is non-empty. isAgreed and the positive button depend on
     * this side effect, so it must run before either of them reads the key.
     */
    private static boolean hasCachedAgreement() {
        SessionManager sessionManager = SessionManager.getInstance(AttachHelper.getContext());
        UserInfo account = sessionManager.getUserInfo();

        if (account == null) {
            cachedValue = EMPTY_VALUE;
            return false;
        } else {
            cachedValue = CipherUtil.decrypt(EMPTY_VALUE.getBytes(), account.userId);
        }

        return !TextUtils.isEmpty(cachedValue);
    }

    /**
     * Builds three TextViews with a null Context after one date format, then returns 0.
     */
    public static int createStaticLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Single-label variant with a null Context that returns 0.
     */
    public static int createStaticLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Reads the bundled user_permission_desc.json through StreamUtils and parses it into a Desc.
     * An IOException is printed and yields null. The finally block closes the stream on both
     * paths, and a failure to close is only printed. Exceptions other than IOException, such as a
     * parse failure, reach the caller.
     */
    private Desc loadAssetDesc(Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open("user_permission_desc.json");
            String descValue = StreamUtils.readString(is);
            return JsonUtils.fromJson(descValue, Desc.class);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isAgreed() {
        // 尚未登录状态下
        if (!hasCachedAgreement()) {
            // No signed-in user, or an empty key, means not agreed, even when the static agreed
            // flag is still true, because the flag is checked only after this point.
            return false;
        }

        // Reads the per-user preference with the default "0", and consent holds if it equals "1"
        // or the in-memory flag is set. For example, a signed-in user with no stored value reads
        // "0", so only agreed can make the result true.
        String agreementValue = ConfigPreferences.getValue(AttachHelper.getContext(), cachedValue, "0");
        return TextUtils.equals("1", agreementValue) || agreed;
    }

    /**
     * Four TextViews with a null Context and one date format; it returns the constant -1.
     */
    public int createLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Replaces any previous listener. It must be set before the dialog is dismissed, because
     * onDismiss reads the field at that moment.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Seven TextViews with a null Context and six date formats, with no return value.
     */
    void createLabelsWithDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
    }

    /**
     * Six TextViews with a null Context and eight date formats; it returns null.
     */
    public Object createLabelGroup() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        simpleDateFormat7.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three TextViews with a null Context and two date formats; it returns -1.
     */
    public int createLabelBatch() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the description fetch as soon as the dialog is created, tied to this dialog's
        // lifecycle, so a late response still refreshes the cache for later showings.
        // requestAgreement returns early if consent already holds.
        requestAgreement(getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates bus_user_permission through View.inflate with a null root, rather than through
        // the supplied inflater and container.
        return View.inflate(getContext(), R.layout.bus_user_permission, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // isAgreed is evaluated again at dismissal time, so every close, from either button or
        // otherwise, produces at most one callback, and none when no listener is set.
        if (isAgreed()) {
            if (listener != null) {
                listener.onAgree();
            }
        } else {
            if (listener != null) {
                listener.onDisagree();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // loadDesc prefers the cached network copy and falls back to the asset. If neither yields
        // a description, the method stops here, before any text is set or any click listener is
        // attached.
        Desc desc = loadDesc();
        if (desc == null) {
            return;
        }

        // The title and content views are found by ids from the support libraries' R classes, so
        // the layout has to declare views with those ids.
        TextView title = view.findViewById(android.support.coreui.R.id.title);
        title.setText(desc.title);

        String contentValue = desc.content.replace("", "\n");
        TextView contentView = view.findViewById(android.support.design.R.id.content);
        contentView.setText(contentValue);

        TextView positiveBtnView = view.findViewById(R.id.positive);
        positiveBtnView.setText(desc.positiveBtnContent);

        TextView negative = view.findViewById(R.id.negative);
        negative.setText(desc.negativeBtnContent);

        // Declining only dismisses the dialog; onDismiss then reports onDisagree unless consent
        // was already recorded.
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Consent is written only when a signed-in user yields a non-empty key. In that case
        // agreed and the per-user preference "1" are both set before dismissing, so onDismiss sees
        // isAgreed as true. Without a signed-in user, the button just dismisses and the listener
        // gets onDisagree.
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasCachedAgreement()) {
                    agreed = true;
                    ConfigPreferences.putValue(AttachHelper.getContext(), cachedValue, "1");
                }
                dismissAllowingStateLoss();
            }
        });

        // The link row is optional: if either list is missing, it is skipped, while the title,
        // content and buttons have already been filled.
        if (desc.urlContentList == null || desc.urlList == null) {
            return;
        }

        // removeAllViews clears any links from an earlier onViewCreated before the row is rebuilt.
        WrapLayout layout = view.findViewById(R.id.url_container);
        layout.setVerticalSpacing(DisplayUtils.dpToPx(getContext(), 5.0F));
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.removeAllViews();

        // Iterates over urlContentList and reads urlList at the same index, so urlList must be at
        // least as long. For example, three captions with two URLs make the third get(i) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < desc.urlContentList.size(); i++) {
            layout.addView(createLinkView(desc.urlContentList.get(i), desc.urlList.get(i)));
        }
    }

    /**
     * Reads the cached JSON, defaulting to EMPTY_VALUE. A null parse result or any parse exception
     * falls back to the asset, so the result is null only when the asset also fails.
     */
    public Desc loadDesc() {
        Context context = AttachHelper.getContext();
        String descValue = ConfigPreferences.getValue(context, PERMISSION_CONTENT_KEY, EMPTY_VALUE);

        Desc desc;
        try {
            desc = JsonUtils.fromJson(descValue, Desc.class);
            if (desc == null) {
                desc = loadAssetDesc(context);
            }
        } catch (Exception e) {
            desc = loadAssetDesc(context);
        }
        return desc;
    }

    @Keep
    public static class Desc implements Serializable {
        public String title;
        public String content;
        public String positiveBtnContent;
        public String negativeBtnContent;

        /**
         * The captions pair by index with urlList, one link view per caption.
         */
        public List<String> urlContentList;
        public List<String> urlList;
    }

    /**
     * Called from onDismiss, with onAgree when isAgreed holds at dismissal and onDisagree
     * otherwise.
     */
    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
