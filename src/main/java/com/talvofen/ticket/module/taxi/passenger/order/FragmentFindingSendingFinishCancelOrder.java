/*
 * Displays one taxi order in its waiting-for-pickup, in-trip, finished or cancelled state and
 * offers the actions that fit it: cancel, call the driver or order again. updateUI maps the order
 * status to texts, button visibility and a loading spinner, and can be called again from outside
 * with fresh order data. Cancelling goes through two dialogs in turn, a confirmation and then a
 * reason chooser, and ends with a server request carrying the order id and reason. The
 * CancelListener is told once the server answers. While either dialog is up, the hosting
 * TaxiOrderDetailActivity is told to stop refreshing, and each dialog's dismissal lets refreshing
 * resume.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.SizeUtils;
import com.app.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.CarLabelAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.FinishOrderListPage;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentShakeOrderBinding;
import com.talvofen.ticket.module.taxi.passenger.TipFragmentDialog;
import com.talvofen.ticket.utils.OrderUtil;
import com.talvofen.ticket.utils.PhoneUtils;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class FragmentFindingSendingFinishCancelOrder extends BaseFragment implements View.OnClickListener {
    private static final String ORDER_INFO = "order_info";
    /**
     * Static, so the table of cancel-type labels is shared by every instance and is filled by the
     * first onCreateView that finds it empty.
     */
    private static HashMap<String, String> cancelMap = new HashMap<>();
    private TaxiOrderInfo orderInfo;
    private FragmentShakeOrderBinding binding;
    private Service api;
    private CancelListener cancelListener;
    /**
     * Animation view created in initView, then removed from its container and stopped in
     * onDestroyView.
     */
    private PAGView pagView;

    private void stopRefresh() {
        // Both refresh toggles do nothing unless the host is TaxiOrderDetailActivity, so the
        // fragment can also sit in another activity.
        if (getActivity() instanceof TaxiOrderDetailActivity) {
            ((TaxiOrderDetailActivity) getActivity()).setStopRefresh(true);
        }
    }

    private void startRefresh() {
        if (getActivity() instanceof TaxiOrderDetailActivity) {
            ((TaxiOrderDetailActivity) getActivity()).setStopRefresh(false);
        }
    }

    /**
     * The order travels as a Serializable argument so that a recreated fragment can read it back
     * in onCreateView.
     */
    public static FragmentFindingSendingFinishCancelOrder newInstance(TaxiOrderInfo orderInfo) {
        Bundle args = new Bundle();
        args.putSerializable(ORDER_INFO, orderInfo);
        FragmentFindingSendingFinishCancelOrder fragment = new FragmentFindingSendingFinishCancelOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShakeOrderBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        // The instanceof check leaves orderInfo null for a missing or foreign value, and updateUI
        // then returns without touching the views.
        if (bundle != null && bundle.getSerializable(ORDER_INFO) instanceof TaxiOrderInfo) {
            orderInfo = (TaxiOrderInfo) bundle.getSerializable(ORDER_INFO);
        }
        api = RetrofitHelper.createApi(Service.class);
        // Filled only while empty, because the static map outlives this instance.
        if (cancelMap.size() == 0) {
            cancelMap.put("USER", "用户取消");
            cancelMap.put("DRIVER", "司机取消");
            cancelMap.put("SYSTEM_USER", "后台系统取消");
            cancelMap.put("SYSTEM_TIMEOUT", "系统超时取消");
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Row direction with wrapping lets the label chips flow onto further lines when they don't
        // fit on one.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvLabel.setLayoutManager(layoutManager);
        CarLabelAdapter adapter = new CarLabelAdapter();
        ArrayList<String> labels = new ArrayList<>();
        labels.add("车辆已安检");
        labels.add("司机核酸已做");
        labels.add("车辆已消杀");
        adapter.setLabels(labels);
        binding.rvLabel.setAdapter(adapter);

        binding.llCancelOrder.setOnClickListener(this);
        binding.llCallDriver.setOnClickListener(this);
        binding.llOneMore.setOnClickListener(this);
        binding.llCallDriverDone.setOnClickListener(this);

        // The first render happens here, before the animation view is attached; later calls to
        // updateUI come from outside with newer order data.
        updateUI(orderInfo);
        pagView = new PAGView(getActivity());
        pagView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.flPgContainer.addView(pagView);
        // Loads the animation from the app assets; a repeat count of 0 makes the view loop it
        // without end.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "meeting_sending.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        pagView.play();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached and stopped before the binding goes away; initView builds a fresh
        // one if the view is created again.
        if (pagView != null) {
            binding.flPgContainer.removeView(pagView);
            pagView.stop();
        }
    }

    @Override
    protected void initCreateView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    public void updateUI(TaxiOrderInfo orderInfo) {
        // A null order changes nothing, so the screen keeps its last state.
        if (orderInfo == null) {
            return;
        }
        binding.tvStart.setText(safeStr(orderInfo.getStartAddress()));
        binding.tvOrderNo.setText("订单编号：" + safeStr(orderInfo.getOrderNo()));
        binding.tvPlaceOrderTime.setText("下单时间：" + safeStr(orderInfo.getGmtCreatedStr()));
        Glide.with(getActivity()).load(R.drawable.ic_driver_blue).into(binding.ivAvatar);
        // Stored so that later clicks on call, order again and cancel act on the latest order
        // shown.
        this.orderInfo = orderInfo;
        // Status values that the switch does not list leave the status-specific views as they
        // were; the driver and car lines below are set in every case.
        switch (orderInfo.getTaxiOrderStatus()) {
            // 等待接乘客
            case "D_FIND_CUSTOMER":
                binding.tvOrderStatus.setText("等待接客中...");
                // With no destination yet, the spinner turns beside a placeholder asking the
                // passenger to agree the destination with the driver; once it is known, the
                // address replaces the placeholder.
                if (TextUtils.isEmpty(orderInfo.getEndAddress())) {
                    binding.tvEnd.setText("待与司机确认目的地");
                    startLoadingAni();
                    binding.ivLoading.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLoading.setVisibility(View.GONE);
                    binding.tvEnd.setText(orderInfo.getEndAddress());
                }
                binding.tv3.setVisibility(View.VISIBLE);
                binding.tv3.setText("接单时间：" + safeStr(orderInfo.getAccpetTimeStr()));
                binding.tv4.setVisibility(View.GONE);
                // goneBottomBtn hides all four action buttons first, so each case shows only its
                // own; waiting for pickup offers calling and cancelling.
                goneBottomBtn();
                binding.llCallDriver.setVisibility(View.VISIBLE);
                binding.llCancelOrder.setVisibility(View.VISIBLE);
                break;
            // 等待送乘客
            case "C_SEND_CUSTOMER":
                binding.tvOrderStatus.setText("等待送客中...");
                binding.ivLoading.setVisibility(View.GONE);
                binding.tvEnd.setText(orderInfo.getEndAddress());
                // Cancels any spinner left over from the pickup state; during the trip only
                // calling the driver remains on offer.
                stopLoadingAni();
                binding.tv3.setVisibility(View.VISIBLE);
                binding.tv3.setText("接单时间：" + safeStr(orderInfo.getAccpetTimeStr()));
                goneBottomBtn();
                binding.llCallDriver.setVisibility(View.VISIBLE);
                break;
            // 订单完成或已取消
            case "B_FINISH":
            case "A_CANCEL":
                // Finished and cancelled share one case for the common layout; this branch sets
                // only the status text and the two time or type lines, and for a cancellation it
                // also hides the driver divider.
                if (TextUtils.equals(orderInfo.getTaxiOrderStatus(), "A_CANCEL")) {
                    binding.tvOrderStatus.setText("行程已取消");
                    binding.llCallDriverDone.setVisibility(View.VISIBLE);
                    binding.vDriver.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llBtns.getLayoutParams();
                    binding.llBtns.setLayoutParams(params);
                    // For cancellations the button row keeps its side padding, while its top
                    // padding becomes 0 and its bottom padding 5 dp.
                    binding.llBtns.setPadding(binding.llBtns.getPaddingLeft(), 0, binding.llBtns.getPaddingRight(), SizeUtils.dp2px(5));
                    binding.tv3.setText("取消时间：" + safeStr(orderInfo.getCancelTimeStr()));
                    binding.tv4.setText("取消类型：" + safeStr(orderInfo.getCancelTypeCN()));
                } else {
                    binding.tvOrderStatus.setText("行程已完成");
                    binding.llCallDriverDone.setVisibility(View.VISIBLE);
                    binding.tv3.setText("接单时间：" + safeStr(orderInfo.getAccpetTimeStr()));
                    binding.tv4.setText("完成时间：" + safeStr(orderInfo.getSendCustomerPunchCardTimeStr()));
                }
                binding.ivLoading.setVisibility(View.GONE);
                stopLoadingAni();
                // An empty or null destination shows as a dash.
                binding.tvEnd.setText(TextUtils.isEmpty(orderInfo.getEndAddress()) ? "-" : orderInfo.getEndAddress());
                binding.tv3.setVisibility(View.VISIBLE);
                binding.tv4.setVisibility(View.VISIBLE);
                goneBottomBtn();
                binding.llOneMore.setVisibility(View.VISIBLE);
                // Closed orders drop the animation area and pull the content up to a 15 dp top
                // margin.
                binding.flPgContainer.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llContent.getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(15);
                binding.llContent.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }

        // Orders without driver data hide the driver block and labels, but the car and driver
        // texts below are still filled in.
        if (!orderInfo.hasDriverData()) {
            hideDriverInfo();
        }
        binding.tvCarNo.setText(StringUtils.safeStr(orderInfo.getCarNumber()));
        // Colour, then a middle dot, then brand and model with no separator between them; for
        // example white, Brand and Model give white·BrandModel.
        binding.tvColorModel.setText(StringUtils.safeStr(orderInfo.getCarColor()) + "·" + StringUtils.safeStr(orderInfo.getCarBrand()) +
                StringUtils.safeStr(orderInfo.getCarModel()));
        String name = "";
        // Only the first character of the driver's name is kept, followed by a title suffix; an
        // empty or null name leaves the part before the separator blank, so a count of 12 shows
        // just the separator and 12 with the order unit.
        if (!TextUtils.isEmpty(orderInfo.getDriverName())) {
            name = orderInfo.getDriverName().substring(0, 1) + "师傅";
        }
        binding.tvNameOrderNum.setText(name + "｜" + orderInfo.getDriverOrderCount() + "单");
    }

    private void goneBottomBtn() {
        binding.llCallDriver.setVisibility(View.GONE);
        binding.llCallDriverDone.setVisibility(View.GONE);
        binding.llOneMore.setVisibility(View.GONE);
        binding.llCancelOrder.setVisibility(View.GONE);
    }

    private void startLoadingAni() {
        // Turns the spinner a full revolution about its own centre once per second, repeating
        // until stopLoadingAni cancels it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoading.startAnimation(rotateAnimation);
    }

    private void stopLoadingAni() {
        // Only an animation still attached to the view is cancelled; with none attached, nothing
        // happens.
        Animation animation = binding.ivLoading.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel_order:  // 取消叫车
                // Refresh pauses while the confirmation is up and resumes from the dismiss
                // listener below.
                stopRefresh();
                TipFragmentDialog tipFragmentDialog = TipFragmentDialog.newInstance(true,
                        "提示", "您确定要取消叫车吗？");
                tipFragmentDialog.setOnDismissListener(dialog -> {
                    startRefresh();
                });

                // Confirming dismisses the confirmation, which restarts refresh through its
                // listener, and then opens the reason chooser, which pauses refresh again.
                tipFragmentDialog.setCallBack(data -> {
                    tipFragmentDialog.dismiss();
                    showChooseReasonDialog();
                });
                tipFragmentDialog.showDialog(getChildFragmentManager());
                break;
            case R.id.ll_call_driver:
            case R.id.ll_call_driver_done:  // 打电话
                // Both call buttons dial the driver's phone number from the order last stored by
                // updateUI.
                PhoneUtils.startCall(orderInfo.getDriverPhone(), getActivity());
                break;
            case R.id.ll_one_more:
                // Order again: hands the order to OrderUtil, posts a FinishOrderListPage event on
                // the default bus, then flags and closes the host activity, which must be
                // TaxiOrderDetailActivity for the cast to succeed.
                OrderUtil.takeOneMore(orderInfo);
                EventBus.getDefault().post(new FinishOrderListPage());
                TaxiOrderDetailActivity activity = (TaxiOrderDetailActivity) getActivity();
                activity.setOneMore(true);
                activity.finish();
                break;
        }
    }

    void showChooseReasonDialog() {
        // Uses the same replace-by-tag pattern as TipFragmentDialog.showDialog, on this fragment's
        // child manager, so repeated calls do not stack reason choosers.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String type = "choose_reason_dialog";
        Fragment fragment = getChildFragmentManager().findFragmentByTag(type);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        // These fixed texts are the only choices offered, and the chosen text is sent unchanged as
        // the cancel reason.
        ArrayList<String> reasons = new ArrayList<>();
        reasons.add("计划更改，取消用车");
        reasons.add("无人接单");
        ChooseCancelReasonDialog chooseAreaDialog = ChooseCancelReasonDialog.newInstance(reasons,
                "请选择取消原因");
        chooseAreaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startRefresh();
            }
        });
        chooseAreaDialog.show(transaction, type);
        // Refresh stops once the chooser is shown and restarts from its dismiss listener, whether
        // the user picks a reason or just closes it.
        stopRefresh();
        // The callback reads orderInfo only when a reason is chosen, so it cancels whichever order
        // updateUI stored last.
        chooseAreaDialog.setSelCallBack(reason -> cancelOrder(orderInfo.getId(), reason));
    }

    private void cancelOrder(long id, String reason) {
        // The loading indicator is cleared on each of the three result paths below: success, error
        // and failure.
        LoadingDialog.show(getActivity(), "正在取消订单...", false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("taxiOrderCancelReason", reason);
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // toast and listener may touch views.
        api.passagerCancelOrder(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LoadingDialog.disappear();
                        // The listener is told about the order whether the server answered true or
                        // false; only the toast text differs between the two.
                        ToastUtils.showShort(aBoolean ? "订单取消成功" : "订单取消失败");
                        if (cancelListener == null) {
                            return;
                        }
                        cancelListener.onCanceled(orderInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and failure only clear the loading indicator after the base
                        // handling; the listener is not called, so the screen keeps showing the
                        // order as it was.
                        super.onError(e);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        LoadingDialog.disappear();
                    }
                });
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Implemented by the owner to react once a cancel request has been answered; it receives the
     * order as last stored by updateUI.
     */
    public interface CancelListener {
        void onCanceled(TaxiOrderInfo orderInfo);
    }

    private void hideDriverInfo() {
        binding.llDriver.setVisibility(View.GONE);
        binding.rvLabel.setVisibility(View.GONE);
    }

    /**
     * Turns null into an empty string so that concatenated labels never show the word null.
     */
    private String safeStr(String str) {
        return str == null ? "" : str;
    }

}
