package com.app.common.network;

import com.app.common.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer for calls whose answer is used as it comes (no envelope unwrapping). */
public abstract class RxCommonSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        LogUtils.d("RxCommonSubscriber", e);
    }

    @Override
    public void onComplete() {
    }
}
