/*
 * Retrofit declaration of the bus backend endpoints. Every call is a POST to
 * RealTimeBusManager.PATH plus a suffix. Methods marked @FormUrlEncoded send their arguments as
 * form fields, and the parameterless ones send no fields. Results come back as Retrofit Call
 * objects that the caller must enqueue or execute.
 */
package com.meituan.android.quickpass.and;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusApi {
    @POST(RealTimeBusManager.PATH + "get/nearbybusinfo")
    Call<List<BusLineList>> getNearbyBusInfo();

    /**
     * buses carries a JSON string; RealTimePoller sends the Gson serialization of its BusLine list
     * here every polling tick.
     */
    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "get/bus/realtime")
    Call<List<RealTimeList>> getRealTimeBuses(@Field("buses") String buses);


    /**
     * A line is identified by lineNo together with an int direction, the same pair RealTimePoller
     * uses for its cache key. Call<Object> leaves the response body untyped.
     */
    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "collect/add")
    Call<Object> addCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "collect/delete")
    Call<Object> deleteCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

    @POST(RealTimeBusManager.PATH + "collect/list")
    Call<List<BusLineDetail>> getCollectList();

    /**
     * lines is passed as one string field; how several lines are joined in it is up to the caller.
     */
    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "collect/get")
    Call<CollectInfo> getCollect(@Field("lines") String lines);


    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "get/businfo")
    Call<List<BusLineDetail>> searchBusInfo(@Field("keyword") String keyword, @Field("scope") String scope);

    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "get/querylinedetail")
    Call<List<BusLineDetail>> getLineDetails(@Field("lines") String lines);

    /**
     * Notification calls add a stop to the line key, so a subscription is identified by the triple
     * lineNo, stopNo and direction.
     */
    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "notify/delete")
    Call<Object> deleteNotify(@Field("lineNo") String lineNo,
                              @Field("stopNo") String stopNo,
                              @Field("direction") int direction);

    /**
     * Same triple as the notify calls, returning a single StopInfo for that stop.
     */
    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "get/latestStop")
    Call<StopInfo> getLatestStop(@Field("lineNo") String lineNo,
                                 @Field("stopNo") String stopNo,
                                 @Field("direction") int direction);

    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "notify/add")
    Call<Object> addNotify(@Field("lineNo") String lineNo,
                           @Field("stopNo") String stopNo,
                           @Field("direction") int direction);

    @FormUrlEncoded
    @POST(RealTimeBusManager.PATH + "notify/get")
    Call<Notify> getNotify(@Field("lineNo") String lineNo,
                           @Field("stopNo") String stopNo,
                           @Field("direction") int direction);
}
