/*
 * Fetches the launcher ad description, downloads its image and saves it under a path prefix given
 * by the caller, then emits the ad response on the main thread. The download is written only when
 * the resolved file lies inside the directory derived from that prefix. Otherwise the response
 * goes on without a local path.
 */
package com.velvovik.jiakao.loader;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.http.ObjectLoader;
import com.velvovik.jiakao.http.RetrofitServiceManager;
import com.velvovik.jiakao.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LauncherLoader extends ObjectLoader {

    private LauncherService launcherService = RetrofitServiceManager.getInstance()
            .create(LauncherService.class);

    /**
     * The path is joined directly to the img value with no separator added, so the same img string
     * serves as both the download URL and the tail of the file name.
     */
    public Observable<BaseResponse<LauncherInfo>> getAd(final String path) {
        return observe(launcherService.getAd())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<BaseResponse<LauncherInfo>, Observable<BaseResponse<LauncherInfo>>>() {
                    @Override
                    public Observable<BaseResponse<LauncherInfo>> call(
                            final BaseResponse<LauncherInfo> launcherInfoBaseResponse) {
                        if (launcherInfoBaseResponse.isSuccess()) {
                            return launcherService.downloadFile(launcherInfoBaseResponse.getData().getImg())
                                    .observeOn(Schedulers.io())
                                    .map(new Func1<ResponseBody, BaseResponse<LauncherInfo>>() {
                                        @Override
                                        public BaseResponse<LauncherInfo> call(ResponseBody responseBody) {
                                            String file = path + launcherInfoBaseResponse.getData().getImg();
                                            // On rejection, the body is closed because it will not
                                            // be read, and the response continues with its path
                                            // unset.
                                            if (!isInsideBase(path, file)) {
                                                responseBody.close();
                                                return launcherInfoBaseResponse;
                                            }
                                            FileUtils.writeFile(file, responseBody.byteStream());
                                            // The path is set only after the writeFile call, so a
                                            // response that carries a path went through the write
                                            // step.
                                            launcherInfoBaseResponse.getData().setPath(file);
                                            return launcherInfoBaseResponse;
                                        }
                                    });
                        } else {
                            return Observable.just(launcherInfoBaseResponse);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For example, base "/data/cache/" with file "/data/cache/../x.png" canonicalizes to
     * "/data/x.png", which does not start with "/data/cache/", so it returns false. The file
     * "/data/cache/a.png" returns true.
     */
    private static boolean isInsideBase(String base, String file) {
        try {
            File dir;
            if (base == null || base.isEmpty()) {
                dir = new File(".");
            } else if (base.endsWith("/") || base.endsWith(File.separator)) {
                dir = new File(base);
            } else {
                dir = new File(base).getAbsoluteFile().getParentFile();
            }
            String dirPath = dir.getCanonicalPath();
            // Appending the separator stops a sibling such as "/data/cache2/x" from matching a
            // "/data/cache" bound by plain string prefix.
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return new File(file).getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    public interface LauncherService {
        @GET("ad")
        Observable<BaseResponse<LauncherInfo>> getAd();

        @GET
        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }
}
