/*
 * Wraps the login, user, register, settings, message, team, jf, payment, version and exception
 * endpoints of one Retrofit service as Observables delivered on the Android main thread. Each
 * public method forwards its arguments to the matching service call and passes the result through
 * the inherited observe. It then applies observeOn(io) and observeOn(mainThread), and the last of
 * these decides where subscribers are notified. register and settings are the only methods that
 * reshape their input, serializing a UserInfo to JSON before sending it. No state is kept between
 * calls other than the service proxy.
 */
package com.velvovik.jiakao.loader;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.CodeInfo;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.bean.PriceInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.http.ObjectLoader;
import com.velvovik.jiakao.http.RetrofitServiceManager;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberLoader extends ObjectLoader {

    /**
     * Created once per loader instance, and every method below goes through this one proxy.
     */
    private MemberService memberService = RetrofitServiceManager.getInstance()
            .create(MemberService.class);

    /**
     * The phone, pass, deviceId and model values are posted as form fields, so they travel in the
     * request body rather than the URL.
     */
    public Observable<BaseResponse<UserInfo>> login(String phone, String pass, String deviceId, String model) {
        return observe(memberService.login(phone, pass, deviceId, model))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike login, deviceId and token are sent as query parameters, so they appear in the request
     * URL.
     */
    public Observable<BaseResponse<UserInfo>> user(String deviceId, String token) {
        return observe(memberService.user(deviceId, token))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new Gson turns the whole UserInfo into one JSON string, which is sent as the form field
     * body next to deviceId. Fields that Gson skips, such as transient ones, are not sent.
     */
    public Observable<BaseResponse<UserInfo>> register(UserInfo userInfo, String deviceId) {
        return observe(memberService.register(deviceId, new Gson().toJson(userInfo)))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same JSON-in-body encoding as register, with token added as a separate form field.
     */
    public Observable<BaseResponse<UserInfo>> settings(UserInfo userInfo, String deviceId, String token) {
        return observe(memberService.settings(deviceId, token, new Gson().toJson(userInfo)))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All three strings go in the query string of a GET, and the reply is typed as a UserInfo.
     */
    public Observable<BaseResponse<UserInfo>> activationCode(String deviceId, String phone, String code) {
        return observe(memberService.activationCode(deviceId, phone, code))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For example, version(12) requests version?code=12, and the reply carries a VersionInfo.
     */
    public Observable<BaseResponse<VersionInfo>> version(int code) {
        return observe(memberService.version(code)).observeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * pageSize and lastId are passed through unchanged; the server decides the paging they
     * describe.
     */
    public Observable<BaseResponse<List<MessageInfo>>> getMessages(int pageSize, int lastId) {
        return observe(memberService.getMessages(pageSize, lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a single MessageInfo, not a list, and sends only lastId to newmessage.
     */
    public Observable<BaseResponse<MessageInfo>> getNewMessage(int lastId) {
        return observe(memberService.getNewMessage(lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one MessageInfo by id from the message endpoint.
     */
    public Observable<BaseResponse<MessageInfo>> getMessage(int id) {
        return observe(memberService.getMessage(id)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getTeam, getTeam1 and getTeam2 all take the pageSize and lastId pair. The latter two add an
     * id and call teamone and teamtwo instead of team.
     */
    public Observable<BaseResponse<List<ItemInfo>>> getTeam(int pageSize, int lastId) {
        return observe(memberService.getTeam(pageSize, lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<List<ItemInfo>>> getTeam1(int id, int pageSize, int lastId) {
        return observe(memberService.getTeam1(id, pageSize, lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<List<ItemInfo>>> getTeam2(int id, int pageSize, int lastId) {
        return observe(memberService.getTeam2(id, pageSize, lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list form of jf, paged by pageSize and lastId, as opposed to getUserJf's single record.
     */
    public Observable<BaseResponse<List<JfInfo>>> getJf(int pageSize, int lastId) {
        return observe(memberService.getJf(pageSize, lastId)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no parameters, and getjf replies with a single JfInfo.
     */
    public Observable<BaseResponse<JfInfo>> getUserJf() {
        return observe(memberService.getUserJf()).observeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * The reply is a raw BaseResponse with no data type, so callers get only its code and message
     * in typed form.
     */
    public Observable<BaseResponse> updateUserJf(int jf, int type, String name, String card) {
        return observe(memberService.updateUserJf(jf, type, name, card)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no parameters, and qr replies with a CodeInfo.
     */
    public Observable<BaseResponse<CodeInfo>> getQr() {
        return observe(memberService.getQr()).observeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * The reply is a raw BaseResponse, typed like updateUserJf, with only phone sent.
     */
    public Observable<BaseResponse> getCode(String phone) {
        return observe(memberService.getCode(phone)).observeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<PriceInfo>> getPrice(String phone) {
        return observe(memberService.getPrice(phone)).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * price and code are strings, latitude and longitude are doubles that Retrofit converts to
     * text in the query, and id is an int. All five go to pay2.
     */
    public Observable<BaseResponse<PayInfo>> getPay(String price, String code, double latitude,
                                                    double longitude, int id) {
        return observe(memberService.getPay(price, code, latitude, longitude, id))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The prepayid is sent as a query parameter to orders, and the reply is typed as UserInfo.
     */
    public Observable<BaseResponse<UserInfo>> getOrders(String prepayid) {
        return observe(memberService.getOrders(prepayid))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ex text goes in the query string of a GET, so Retrofit URL-encodes it into the request
     * line.
     */
    public Observable<BaseResponse> submitException(String ex) {
        return observe(memberService.submitException(ex))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public interface MemberService {
        @FormUrlEncoded
        @POST("login")
        Observable<BaseResponse<UserInfo>> login(@Field("phone") String phone,
                                                 @Field("pass") String pass,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("model") String model);

        @GET("user")
        Observable<BaseResponse<UserInfo>> user(@Query("deviceId") String deviceId,
                                                @Query("token") String token);

        @FormUrlEncoded
        @POST("register")
        Observable<BaseResponse<UserInfo>> register(@Field("deviceId") String deviceId,
                                                    @Field("body") String body);

        @FormUrlEncoded
        @POST("settings")
        Observable<BaseResponse<UserInfo>> settings(@Field("deviceId") String deviceId,
                                                    @Field("token") String token,
                                                    @Field("body") String body);

        @GET("activationCode")
        Observable<BaseResponse<UserInfo>> activationCode(@Query("deviceId") String deviceId,
                                                          @Query("phone") String phone,
                                                          @Query("code") String code);

        @GET("version")
        Observable<BaseResponse<VersionInfo>> version(@Query("code") int code);

        @GET
        Observable<ResponseBody> downloadFile(@Url String fileUrl);

        @GET("messages")
        Observable<BaseResponse<List<MessageInfo>>> getMessages(@Query("pageSize") int pageSize,
                                                                @Query("lastId") int lastId);

        @GET("newmessage")
        Observable<BaseResponse<MessageInfo>> getNewMessage(@Query("lastId") int lastId);

        @GET("message")
        Observable<BaseResponse<MessageInfo>> getMessage(@Query("id") int id);

        @GET("team")
        Observable<BaseResponse<List<ItemInfo>>> getTeam(@Query("pageSize") int pageSize,
                                                         @Query("lastId") int lastId);

        @GET("teamone")
        Observable<BaseResponse<List<ItemInfo>>> getTeam1(@Query("id") int id,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("lastId") int lastId);

        @GET("teamtwo")
        Observable<BaseResponse<List<ItemInfo>>> getTeam2(@Query("id") int id,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("lastId") int lastId);

        @GET("jf")
        Observable<BaseResponse<List<JfInfo>>> getJf(@Query("pageSize") int pageSize,
                                                     @Query("lastId") int lastId);

        @GET("getjf")
        Observable<BaseResponse<JfInfo>> getUserJf();

        @GET("ujf")
        Observable<BaseResponse> updateUserJf(@Query("jf") int jf,
                                              @Query("type") int type,
                                              @Query("name") String name,
                                              @Query("card") String card);


        @GET("qr")
        Observable<BaseResponse<CodeInfo>> getQr();

        @GET("code")
        Observable<BaseResponse> getCode(@Query("phone") String phone);

        @GET("getprice")
        Observable<BaseResponse<PriceInfo>> getPrice(@Query("phone") String phone);

        @GET("pay2")
        Observable<BaseResponse<PayInfo>> getPay(@Query("price") String price,
                                                  @Query("code") String code,
                                                  @Query("latitude") double latitude,
                                                  @Query("longitude") double longitude,
                                                  @Query("id") int id);

        @GET("orders")
        Observable<BaseResponse<UserInfo>> getOrders(@Query("prepayid") String prepayid);

        @GET("exception")
        Observable<BaseResponse> submitException(@Query("ex") String ex);
    }
}
