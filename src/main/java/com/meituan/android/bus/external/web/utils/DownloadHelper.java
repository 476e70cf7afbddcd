/*
 * Each download is queued with DownloadManager, and its id is stored in a set. One lazily
 * registered completion receiver matches each broadcast against that set and opens the finished
 * file with a view intent. The registration flag and the receiver are exposed so that the owner
 * can undo the registration.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.util.HashSet;
import java.util.Set;

/**
 * A page's downloads go to the system DownloadManager; when one completes it is opened. The
 * completion receiver is registered on the application context with the first download, and the
 * host's layout unregisters it when the page is destroyed.
 */
public class DownloadHelper implements DownloadListener {

    private final ISuperWebHost host;
    private boolean receiverRegistered;
    /**
     * Holds the ids of downloads this helper queued. Each id is removed when its download
     * completes, so each one is handled once, and broadcasts for other downloads are ignored.
     */
    private final Set<Long> downloadIds = new HashSet<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // -1 is the fallback when the broadcast has no id extra.
            if (id == -1 || !downloadIds.remove(id)) {
                return;
            }
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // A null uri means no file is available for this id, so a failure is shown instead.
            Uri uri = manager.getUriForDownloadedFile(id);
            if (uri == null) {
                ToastUtils.showToast(context, "下载失败");
                return;
            }
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(uri, manager.getMimeTypeForDownloadedFile(id));
            // NEW_TASK is needed because this context is not an activity. The read grant lets the
            // viewing app open the content uri.
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // If no app can view this type, the exception is caught and only a completion
                // toast is shown.
                context.startActivity(view);
            } catch (Exception e) {
                ToastUtils.showToast(context, "下载完成");
            }
        }
    };

    public DownloadHelper(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // The receiver is registered on the application context, so it must also be unregistered
        // through that same context.
        Context context = host.getContext().getApplicationContext();
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // Only http and https urls are queued; other schemes are rejected with a toast before any
        // request is built.
        if (!URLUtil.isNetworkUrl(url)) {
            ToastUtils.showToast(host.getContext(), "下载失败");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The flag keeps the receiver to a single registration, however many downloads start.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The download service is another app: from Android 13 its broadcast must be let in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receiverRegistered = true;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the completion broadcast will carry, so the receiver can
        // recognise it.
        downloadIds.add(manager.enqueue(request));
        ToastUtils.showToast(host.getContext(), "开始下载 " + fileName);
    }

    /**
     * Unregistering a receiver that was never registered throws, so the owner checks this first.
     */
    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
