package com.x.common.model.http.observer;

import com.x.common.model.entity.BaseResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its answer on the main thread.
 */
public class HttpObservable {

    public static <T> Disposable subscribeWith(Observable<BaseResponseBean<T>> observable,
                                               HttpDisposableObserver<T> observer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Used for answers whose data may be empty (register, avatar upload). The stream item is the
     * envelope, never null, and a null data is handed to onSuccess as it is, so this is the same
     * pipeline as {@link #subscribeWith}.
     */
    public static <T> Disposable subscribeWith2(Observable<BaseResponseBean<T>> observable,
                                                HttpDisposableObserver<T> observer) {
        return subscribeWith(observable, observer);
    }
}
