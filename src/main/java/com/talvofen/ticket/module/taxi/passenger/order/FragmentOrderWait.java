/*
 * Shows a taxi order that is still waiting for a driver: a looping animation, the order details
 * and a countdown to the end of the answer window, plus a way to cancel. The order comes in as a
 * Serializable argument read in onCreate, so the fragment must be built with newInstance for
 * initView to have an order to read. Cancelling goes through a confirm dialog, then a reason
 * dialog, then the cancel request, and the host detail activity's periodic refresh is paused while
 * either dialog is open. When the window ends, an OrderStateToUser event goes out on EventBus,
 * which the host answers by querying the order again.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.talvofen.ticket.bean.OrderStateToUser;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentOrderWaitBinding;
import com.talvofen.ticket.module.taxi.passenger.TipFragmentDialog;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/** @desc 等待应答订单 */
public class FragmentOrderWait extends RxFragment {
  /**
   * Bundle key under which newInstance stores the order and onCreate reads it back.
   */
  private static final String ORDER_INFO = "order_info";
  private FragmentOrderWaitBinding binding;
  private CountDownTimer countDownTimer;
  private Service api;
  private CancelListener cancelListener;
  /**
   * Order type whose destination is not yet known; for this type only, the end text says the
   * destination is still to be agreed and the spinning icon stays visible.
   */
  private static final String SHAKE_ORDER = "YAO_YI_YAO";
  private TaxiOrderInfo orderInfo;
  /**
   * Static, so every instance in the process shares it; it holds the id of the last order whose
   * expired window has already triggered a refresh.
   */
  private static Long lastExpiredOrderId;

  public static FragmentOrderWait newInstance(TaxiOrderInfo orderInfo) {
    Bundle args = new Bundle();
    args.putSerializable(ORDER_INFO, orderInfo);
    FragmentOrderWait fragment = new FragmentOrderWait();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Pauses the host's 10-second polling, but only when the host is TaxiOrderDetailActivity; in any
   * other activity this and startRefresh do nothing.
   */
  private void stopRefresh() {
    if (getActivity() instanceof TaxiOrderDetailActivity) {
      TaxiOrderDetailActivity activity = (TaxiOrderDetailActivity) getActivity();
      activity.setStopRefresh(true);
    }
  }

  private void startRefresh() {
    if (getActivity() instanceof TaxiOrderDetailActivity) {
      TaxiOrderDetailActivity activity = (TaxiOrderDetailActivity) getActivity();
      activity.setStopRefresh(false);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // The instanceof check also rejects a missing argument, which leaves orderInfo null and makes
    // initView fail on its first read.
    if (args != null && args.getSerializable(ORDER_INFO) instanceof TaxiOrderInfo) {
      orderInfo = (TaxiOrderInfo) args.getSerializable(ORDER_INFO);
    }
    // Used only by cancelOrder.
    api = RetrofitHelper.createApi(Service.class);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentOrderWaitBinding.inflate(inflater, container, false);
    initView();
    return binding.getRoot();
  }

  private void initView() {
    // The PAG animation is added in code so that it fills flLoading, and libpag reads a repeat
    // count of 0 as looping without end.
    PAGView pagView = new PAGView(getActivity());
    pagView.setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    binding.flLoading.addView(pagView);
    PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "to_meet_guest.pag");
    pagView.setComposition(pagFile);
    pagView.setRepeatCount(0);
    pagView.play();

    // safeStr turns null fields into empty text, so the label then shows only its prefix.
    binding.tvOrderNumber.setText("订单编号：" + safeStr(orderInfo.getOrderNo()));
    binding.tvOrderTime.setText("下单时间：" + safeStr(orderInfo.getGmtCreatedStr()));
    binding.tvStart.setText(safeStr(orderInfo.getStartAddress()));

    if (TextUtils.equals(orderInfo.getTaxiOrderType(), SHAKE_ORDER)) {
      binding.tvEnd.setText("待与司机确认目的地");
    } else {
      // For any other order type the end address is set as is, and the spinner is hidden, although
      // the rotation below is still started on it.
      binding.tvEnd.setText(orderInfo.getEndAddress());
      binding.ivLoading.setVisibility(View.GONE);
    }
    // One full turn about the view's centre each second, repeated forever.
    RotateAnimation rotateAnimation =
        new RotateAnimation(
            0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setDuration(1000);
    rotateAnimation.setRepeatCount(Animation.INFINITE);
    binding.ivLoading.startAnimation(rotateAnimation);

    // Pressing cancel pauses refresh and asks for confirmation. Whatever index the callback
    // reports, the dialog is dismissed, which resumes refresh, and showChooseReasonDialog then
    // pauses it again.
    binding.llCancel.setOnClickListener(
        v -> {
          stopRefresh();
          TipFragmentDialog dialog =
              TipFragmentDialog.newInstance(true, "提示", "您确定要取消叫车吗？");
          dialog.setOnDismissListener(dialog1 -> startRefresh());
          dialog.setCallBack(
              index -> {
                dialog.dismiss();
                showChooseReasonDialog();
              });
          dialog.showDialog(getChildFragmentManager());
        });
    // The wait window ends 5 minutes after creation. Example: an order created at 10:00:00 and
    // opened at 10:02:30 gets a 150000 ms timer ticking each second. If the window has already
    // passed, the status is refreshed at once instead, only once per order, since each answer
    // still waiting rebuilds this page. Because the deadline comes from the creation time,
    // rebuilding this fragment does not restart the window.
    String gmtCreatedStr = orderInfo.getGmtCreatedStr();
    if (!TextUtils.isEmpty(gmtCreatedStr)) {
      long millis = TimeUtils.string2Millis(gmtCreatedStr);
      millis = millis + (5 * 60 * 1000);
      long nowMillis = System.currentTimeMillis();
      if (nowMillis >= millis) {
        // The id is boxed so that equals can compare it with the static field even while that
        // field is still null, so the first expired order always refreshes.
        if (!Long.valueOf(orderInfo.getId()).equals(lastExpiredOrderId)) {
          lastExpiredOrderId = orderInfo.getId();
          refreshOrderStatus();
        }
      } else {
        countDownTimer =
            new CountDownTimer(millis - nowMillis, 1000) {

              @Override
              public void onTick(long millisUntilFinished) {
                if (binding != null && binding.tvCountDown != null) {
                  binding.tvCountDown.setText(TimeUtils.millis2MinSec(millisUntilFinished));
                  if (millisUntilFinished == 1000) {
                    refreshOrderStatus();
                  }
                }
              }

              @Override
              public void onFinish() {
                if (binding != null && binding.tvCountDown != null) {
                  // At the end of the window the label is pinned to 00:00 and the host is asked to
                  // fetch the order again.
                  binding.tvCountDown.setText("00:00");
                  refreshOrderStatus();
                }
              }
            };
        countDownTimer.start();
      }
    } else {
      // Without a creation time no timer runs and the countdown shows a dash.
      binding.tvCountDown.setText("-");
    }
  }

  /**
   * The host answers this event with a server query. If the order is still E_WAIT, updateUI
   * replaces this fragment with a fresh one, so initView runs again.
   */
  private void refreshOrderStatus() {
    OrderStateToUser bean =
        new OrderStateToUser(
            orderInfo.getTaxiOrderStatus(), String.valueOf(orderInfo.getId()));
    EventBus.getDefault().post(bean);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the timer so that it no longer ticks once the view is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Any reason dialog already shown under the same tag is removed in the same transaction that
   * adds the new one, so at most one is on screen. The transaction also goes on the back stack.
   * The text of the chosen reason is sent as is as the cancel reason.
   */
  void showChooseReasonDialog() {
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    Fragment prev = fragmentManager.findFragmentByTag("choose_reason_dialog");
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);
    ArrayList<String> list = new ArrayList<>();
    list.add("计划更改，取消用车");
    list.add("无人接单");

    ChooseCancelReasonDialog mDialog = ChooseCancelReasonDialog.newInstance(list, "请选择取消原因");
    mDialog.setOnDismissListener(
        new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialogInterface) {
            startRefresh();
          }
        });
    // Refresh stays paused while the reason list is open and resumes when it is dismissed.
    stopRefresh();
    mDialog.show(ft, "choose_reason_dialog");
    mDialog.setSelCallBack(
        s -> {
          cancelOrder(orderInfo.getId(), s);
        });
  }

  /**
   * Shows a loading dialog the user cannot dismiss, then sends the order id and reason. The
   * request is bound to this fragment's lifecycle, and success, error and failure each hide the
   * loading dialog. On success the listener is told whether the server answered true or false, so
   * the host queries the order again either way.
   */
  private void cancelOrder(long orderId, String reason) {
    LoadingDialog.show(getActivity(), "正在取消订单...", false);
    HashMap<String, Object> params = new HashMap<>();
    params.put("id", orderId);
    params.put("taxiOrderCancelReason", reason);
    api.passagerCancelOrder(params)
        .compose(this.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new RxSubscriber<Boolean>() {
              @Override
              public void onSuccess(Boolean cancel) {
                LoadingDialog.disappear();
                ToastUtils.showShort(cancel ? "订单取消成功" : "订单取消失败");
                if (cancelListener == null) {
                  return;
                }
                cancelListener.onCanceled(orderInfo);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.disappear();
              }

              @Override
              public void onFail(String message) {
                super.onFail(message);
                LoadingDialog.disappear();
              }
            });
  }

  public void setCancelListener(CancelListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  private String safeStr(String string) {
    if (string == null) {
      return "";
    }
    return string;
  }

  /**
   * The host passes an implementation that queries the order again after a cancel attempt.
   */
  public interface CancelListener {
    void onCanceled(TaxiOrderInfo orderInfo);
  }
}
