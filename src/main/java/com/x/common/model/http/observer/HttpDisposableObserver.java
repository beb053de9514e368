/*
 * Subclasses supply the three abstract callbacks and are usually passed to
 * HttpObservable.subscribeWith, so they run on the main thread. The two overrides funnel every
 * outcome into exactly one of them: data, a server code with its message, or a wrapped failure.
 */
package com.x.common.model.http.observer;

import com.x.common.model.entity.BaseResponseBean;
import com.x.common.model.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Unwraps the server envelope: code 200 gives onSuccess(data), any other code onFails(code, msg),
 * and a transport or parse failure onError(ApiException).
 */
public abstract class HttpDisposableObserver<T> extends DisposableObserver<BaseResponseBean<T>> {

    public static final int SUCCESS_CODE = 200;
    public static final int UNKNOWN_ERROR = -1;

    @Override
    public void onNext(BaseResponseBean<T> response) {
        if (response.getCode() == SUCCESS_CODE) {
            onSuccess(response.getData());
        } else {
            onFails(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A non-2xx HTTP status arrives here as Retrofit's HttpException, and its status (e.g.
        // 404) becomes the ApiException code.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onError(new ApiException(httpException.code(), httpException.message()));
        } else {
            // Other failures, such as no network or unreadable JSON, carry no status, so they get
            // -1.
            onError(new ApiException(UNKNOWN_ERROR, e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFails(int code, String msg);

    protected abstract void onError(ApiException e);
}
