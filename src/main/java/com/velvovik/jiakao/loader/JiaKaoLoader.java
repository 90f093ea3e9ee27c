/*
 * Wraps a Retrofit service for the questions, zjs, zjstj and kad endpoints in Observables whose
 * results reach subscribers on the Android main thread. Most public methods pass the service
 * Observable through the inherited observe and then hop threads. getKad instead chains two
 * requests, kad then zjstj, and merges both lists into a single JiaKaoInfo response.
 */
package com.velvovik.jiakao.loader;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.bean.JiaKaoInfo;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.bean.QuestionInfo;
import com.velvovik.jiakao.http.ObjectLoader;
import com.velvovik.jiakao.http.RetrofitServiceManager;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JiaKaoLoader extends ObjectLoader {

    /**
     * Created once per loader instance, so every call from one loader goes through the same
     * Retrofit proxy.
     */
    private JiaKaoService jiaKaoService = RetrofitServiceManager.getInstance()
            .create(JiaKaoService.class);

    /**
     * When kad succeeds, zjstj is requested with the same int as its km, and the result carries a
     * JiaKaoInfo with the ad list and the item list. The code and message come from whichever
     * request ran last. If kad fails, its code and message are returned with a JiaKaoInfo that has
     * neither list set. If kad succeeds, zjstj's code and message are used either way, and infos
     * is set only when zjstj succeeds.
     */
    public Observable<BaseResponse<JiaKaoInfo>> getKad(final int type) {

        // These two objects are made once per getKad call and filled in by the callbacks, so each
        // subscription to the returned Observable writes into the same two instances.
        final BaseResponse<JiaKaoInfo> response = new BaseResponse<JiaKaoInfo>();
        final JiaKaoInfo jiakao = new JiaKaoInfo();

        // The first observeOn(io) runs the flatMap, and with it the start of the second request,
        // off the main thread. The final observeOn hands the merged response back to the main
        // thread.
        return observe(jiaKaoService.getKad(type))
                .observeOn(Schedulers.io())
                .flatMap(new Func1<BaseResponse<List<NewsInfo.AdData>>, Observable<BaseResponse<JiaKaoInfo>>>() {
                    @Override
                    public Observable<BaseResponse<JiaKaoInfo>> call(
                            BaseResponse<List<NewsInfo.AdData>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            jiakao.setAds(listBaseResponse.getData());
                            // In the success branch, the inner map's output is what flatMap emits,
                            // so the Observable.just below is not used on this path.
                            return jiaKaoService.getZjstj(type)
                                    .observeOn(Schedulers.io())
                                    .map(new Func1<BaseResponse<List<ItemInfo>>, BaseResponse<JiaKaoInfo>>() {
                                        @Override
                                        public BaseResponse<JiaKaoInfo> call(
                                                BaseResponse<List<ItemInfo>> listBaseResponse) {
                                            if (listBaseResponse.isSuccess()) {
                                                jiakao.setInfos(listBaseResponse.getData());
                                                response.setCode(listBaseResponse.getCode());
                                                response.setData(jiakao);
                                                response.setMsg(listBaseResponse.getMsg());
                                            } else {
                                                response.setCode(listBaseResponse.getCode());
                                                response.setData(jiakao);
                                                response.setMsg(listBaseResponse.getMsg());
                                            }
                                            return response;
                                        }
                                    });
                        } else {
                            response.setCode(listBaseResponse.getCode());
                            response.setData(jiakao);
                            response.setMsg(listBaseResponse.getMsg());
                        }
                        // Reached only when kad failed, and wraps the partly filled response so
                        // flatMap still emits exactly one item.
                        return Observable.just(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For example, getZjstj(1) issues GET zjstj?km=1. The last observeOn decides that subscribers
     * are notified on the main thread.
     */
    public Observable<BaseResponse<List<ItemInfo>>> getZjstj(int km) {
        return observe(jiaKaoService.getZjstj(km)).observeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * Sent as a form-encoded POST, so all five values, including the ids string, travel in the
     * request body rather than the URL.
     */
    public Observable<BaseResponse<List<QuestionInfo>>> getQuesstions(int km, int model, int item, int type, String ids) {
        return observe(jiaKaoService.getQuesstions(km, model, item, type, ids))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five ints become query parameters. pageSize and lastId are passed through unchanged for
     * the server to page on.
     */
    public Observable<BaseResponse<List<ItemInfo>>> getZjs(int km, int model, int type, int pageSize, int lastId) {
        return observe(jiaKaoService.getZjs(km, model, type, pageSize, lastId))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public interface JiaKaoService {

        @POST("questions")
        @FormUrlEncoded
        Observable<BaseResponse<List<QuestionInfo>>> getQuesstions(@Field("km") int km,
                                                                   @Field("model") int model,
                                                                   @Field("item") int item,
                                                                   @Field("type") int type,
                                                                   @Field("ids") String ids);

        @GET("zjs")
        Observable<BaseResponse<List<ItemInfo>>> getZjs(@Query("km") int km,
                                                        @Query("model") int model,
                                                        @Query("type") int type,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("lastId") int lastId);

        @GET("zjstj")
        Observable<BaseResponse<List<ItemInfo>>> getZjstj(@Query("km") int km);

        @GET("kad")
        Observable<BaseResponse<List<NewsInfo.AdData>>> getKad(@Query("type") int type);
    }
}
