package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page's side of the JS bridge. The page queues its calls and signals with a yy:// url; the
 * dispatcher then fetches the queue, hands each call to the handler JsBridgeManager names for it,
 * and sends every reply back under the call's callbackId. Handler instances are kept so that
 * activity results, permission results, appear/disappear and destroy reach them, and subscribed
 * handlers receive the published events.
 */
public class JsBridgeDispatcher {

    static final String YY_RETURN_DATA = "yy://return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    private final ISuperWebHost host;
    private BaseHandler defaultHandler;
    /**
     * Replies made before the first page finished loading wait here; onPageFinished sends them and
     * sets the queue to null, after which replies go out at once.
     */
    private List<BridgeMessage> messageQueue = new ArrayList<>();
    private final List<BaseHandler> handlers = new ArrayList<>();
    private final Map<String, BaseHandler> actionHandlers = new HashMap<>();

    public JsBridgeDispatcher(ISuperWebHost host) {
        this.host = host;
    }

    public void setDefaultHandler(BaseHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public List<BridgeMessage> getMessageQueue() {
        return messageQueue;
    }

    public void setMessageQueue(List<BridgeMessage> messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * The page has queued calls: ask it for the queue, which comes back as
     * yy://return/_fetchQueue/[messages].
     */
    public void injectFetchQueue() {
        host.loadJs(JS_FETCH_QUEUE);
    }

    /**
     * Takes a decoded yy://return/NAME/DATA url. Only the fetched queue is answered; the page's
     * replies to native calls are not used, since native calls the page only through replies and
     * events.
     */
    public void handleJsResponse(String url) {
        String rest = url.substring(YY_RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        if (FETCH_QUEUE.equals(function) && slash >= 0) {
            handleMessages(rest.substring(slash + 1));
        }
    }

    void handleMessages(String queue) {
        for (BridgeMessage message : BridgeMessage.parseList(queue)) {
            final String callbackId = message.getCallbackId();
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void onResult(String data) {
                    // A call without callbackId wants no reply.
                    if (TextUtils.isEmpty(callbackId)) {
                        return;
                    }
                    BridgeMessage response = new BridgeMessage();
                    response.setResponseId(callbackId);
                    response.setResponseData(data);
                    queueMessage(response);
                }
            };
            BaseHandler handler = JsBridgeManager.createJsHandler(host, message.getHandlerName(), defaultHandler);
            if (handler != defaultHandler) {
                handlers.add(handler);
            }
            handler.handler(BridgeTransferData.parseData(message.getData()), callback);
        }
    }

    private void queueMessage(BridgeMessage message) {
        if (messageQueue != null) {
            messageQueue.add(message);
        } else {
            dispatchToJs(message);
        }
    }

    /**
     * Hands one message to the page's bridge. The JSON is put in a single-quoted JS string, so
     * backslashes and single quotes are escaped. Off the main thread it is posted to the web view.
     */
    public void dispatchToJs(BridgeMessage message) {
        String json = message.toJson().replace("\\", "\\\\").replace("'", "\\'");
        final String js = String.format(JS_HANDLE_MESSAGE, json);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            host.loadJs(js);
        } else {
            host.post(new Runnable() {
                @Override
                public void run() {
                    host.loadJs(js);
                }
            });
        }
    }

    /**
     * One handler per action: a later subscribe to the same action replaces the earlier one.
     */
    public void addActionHandler(String action, BaseHandler handler) {
        actionHandlers.put(action, handler);
    }

    public void removeActionHandler(String action) {
        BaseHandler handler = actionHandlers.remove(action);
        if (handler != null) {
            handler.onRemove();
        }
    }

    /**
     * Publishes an event with no data, e.g. "foreground", as {"action":eventMsg}.
     */
    public void sendAction(String eventMsg) {
        JSONObject event = new JSONObject();
        try {
            event.put("action", eventMsg);
        } catch (JSONException e) {
            return;
        }
        handleActionMessage(event);
    }

    /**
     * Sends the event to the handler subscribed to its "action"; the reply keeps the page's
     * callback, so each event reaches it.
     */
    public void handleActionMessage(JSONObject event) {
        BaseHandler handler = actionHandlers.get(event.optString("action"));
        if (handler != null) {
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            result.data = event;
            handler.jsRetainCallback(result);
        }
    }

    public void activate() {
        for (BaseHandler handler : new ArrayList<>(handlers)) {
            handler.onAppear();
        }
    }

    public void deactivate() {
        for (BaseHandler handler : new ArrayList<>(handlers)) {
            handler.onDisappear();
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseHandler handler : new ArrayList<>(handlers)) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BaseHandler handler : new ArrayList<>(handlers)) {
            handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The page is gone (a new page started, or the host is destroyed): its handlers are destroyed
     * and its subscriptions dropped.
     */
    public void reset() {
        List<BaseHandler> live = new ArrayList<>(handlers);
        handlers.clear();
        actionHandlers.clear();
        for (BaseHandler handler : live) {
            handler.onDestroy();
        }
    }
}
