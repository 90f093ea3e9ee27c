package com.velvovik.jiakao.utils;

import com.velvovik.jiakao.bean.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps a successful response to its data; a refused one becomes an error with the server's
 * message.
 */
public class RxResultHelper {

    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> observable) {
                return observable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new IllegalStateException(response.getMsg()));
                    }
                });
            }
        };
    }
}
