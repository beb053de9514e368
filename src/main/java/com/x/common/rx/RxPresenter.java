package com.x.common.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the view and disposes every running request when the view detaches.
 */
public class RxPresenter<V> implements BaseContract.BasePresenter<V> {

    protected V mView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mCompositeDisposable.clear();
        this.mView = null;
    }
}
