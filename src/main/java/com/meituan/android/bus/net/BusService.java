/*
 * Retrofit interface for the bus endpoints, with @Keep so code shrinking keeps the interface
 * Retrofit's proxy is built from. The paths start with '/', so they resolve against the host root
 * of the base URL. Each method returns an RxJava Observable that carries the Gson-parsed body.
 */
package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import io.reactivex.Observable;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import retrofit2.http.GET;

@Keep
public interface BusService {
    @GET("/bus/tyche/homepage")
    Observable<List<TabInfo>> getHomePageTabInfoList();

    @GET("/bus/tyche/userAgreement")
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();
}
