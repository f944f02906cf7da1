package com.app.common.network;

import android.content.Intent;

import com.app.common.bean.ForceOffline;
import com.app.common.bean.GoLogin;
import com.app.common.network.entity.BasicData;
import com.app.common.network.entity.BasicResponse;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.common.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Unwraps the server envelope: code 200 hands data.bussData to onSuccess, any other code hands
 * data.errMsg to onFail, transport errors go to onError. Code 401 (session unknown or expired)
 * and 403 (signed in elsewhere) also send the user back to the login page.
 */
public abstract class RxSubscriber<T> implements Observer<BasicResponse<T>> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SESSION_UNKNOWN = 401;
    public static final int CODE_FORCED_OFFLINE = 403;
    public static final String ACTION_FORCED_OFFLINE = "com.talvofen.forced_offline";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BasicResponse<T> response) {
        BasicData<T> data = response.getData();
        if (response.getCode() == CODE_SUCCESS) {
            onSuccess(data == null ? null : data.getBussData());
            return;
        }
        String msg = data == null ? null : data.getErrMsg();
        if (response.getCode() == CODE_SESSION_UNKNOWN || response.getCode() == CODE_FORCED_OFFLINE) {
            Object event = response.getCode() == CODE_SESSION_UNKNOWN ? new GoLogin(msg) : new ForceOffline(msg);
            // Home screens subscribed to the event handle it; otherwise their receiver does.
            if (EventBus.getDefault().hasSubscriberForEvent(event.getClass())) {
                EventBus.getDefault().post(event);
            } else if (Utils.getContext() != null) {
                Utils.getContext().sendBroadcast(new Intent(ACTION_FORCED_OFFLINE));
            }
        }
        onFail(msg);
    }

    public abstract void onSuccess(T t);

    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d("RxSubscriber", e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
