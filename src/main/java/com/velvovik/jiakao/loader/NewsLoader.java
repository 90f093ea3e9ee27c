/*
 * Exposes the items, newsList and info endpoints as Observables delivered on the Android main
 * thread, each passed through the inherited observe first.
 */
package com.velvovik.jiakao.loader;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.http.ObjectLoader;
import com.velvovik.jiakao.http.RetrofitServiceManager;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsLoader extends ObjectLoader {

    private NewsService newsService = RetrofitServiceManager.getInstance()
            .create(NewsService.class);

    public Observable<BaseResponse<List<ItemInfo>>> getItems() {
        return observe(newsService.getItems())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The two getNews overloads differ by arity. With pageSize and lastNewsId it fetches a list
     * from newsList, and with a single id it fetches one NewsInfo from info.
     */
    public Observable<BaseResponse<List<NewsInfo>>> getNews(int pageSize, int lastNewsId) {
        return observe(newsService.getNews(pageSize, lastNewsId))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<NewsInfo>> getNews(int id) {
        return observe(newsService.getInfo(id))
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each path is relative to the Retrofit base URL. Query names are sent as written, so newsList
     * receives lastNewsId rather than the lastId used by other loaders.
     */
    public interface NewsService {
        @GET("items")
        Observable<BaseResponse<List<ItemInfo>>> getItems();

        @GET("newsList")
        Observable<BaseResponse<List<NewsInfo>>> getNews(@Query("pageSize") int pageSize,
                                                         @Query("lastNewsId") int lastNewsId);

        @GET("info")
        Observable<BaseResponse<NewsInfo>> getInfo(@Query("id") int id);
    }
}
