/*
 * Shows one taxi order to the driver. The screen starts on an empty panel, fetches the order by
 * orderId, and on a non-null result stores it in orderInfo, swaps in the scroll view and fills it
 * through updateUI. While the cached order is neither cancelled nor finished, a repeating timer
 * refetches it every ten seconds until onDestroy cancels the timer. The start and end map icons
 * open Baidu Map navigation from the app's last known location to either the driver-adjusted
 * address or the original one. Closing a page that was opened with to equal to 10 also returns to
 * home and posts ShowFinishTab.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.Addr;
import com.talvofen.ticket.bean.ShowFinishTab;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTaxiOrderDetailBinding;
import com.talvofen.ticket.helper.CountDownHelper;
import com.talvofen.ticket.utils.GlideCircleTransform;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.TaxiOrderUtil;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DriverOrderDetailActivity extends BaseActivity {

    private ActivityTaxiOrderDetailBinding binding;
    /**
     * Set from the "orderId" intent extra when the injector class runs; it stays 0 if the extra is
     * absent.
     */
    @Autowired
    long orderId = 0L;
    /**
     * A value of 10 makes finish also open the home page and post ShowFinishTab; any other value
     * just closes the page.
     */
    @Autowired
    int to = 0;

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private CountDownHelper repeatHelper;

    /**
     * Null until the first successful non-null fetch; polling stays off until then, and so do the
     * map taps.
     */
    private TaxiOrderInfo orderInfo;

    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityTaxiOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void finish() {
        super.finish();
        if(to == 10) {
            PageUtil.startHome();
            EventBus.getDefault().post(new ShowFinishTab());
        }
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The empty panel doubles as a retry button. If the first fetch fails, tapping it is the
        // only way to load the order, because the poll waits for orderInfo.
        showEmpty();
        binding.flEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderDetail(orderId);
            }
        });

        binding.title.tvTitle.setText("订单详情");
        binding.title.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOwn();
            }
        });
    }

    private void showEmpty() {
        binding.flEmpty.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        binding.empty.tvEmpty.setText("订单数据为空");
    }

    /**
     * Requires a non-null orderInfo; it is only called from onSuccess after the field is set. Each
     * poll rewrites every field and registers the map listeners again.
     */
    private void updateUI() {
        binding.tvOrderStatus.setText("订单" + TaxiOrderUtil.getTaxiOrderStatusName(orderInfo.getTaxiOrderStatus()));
        binding.tvStart.setText(StringUtils.safeStr(orderInfo.getStartAddress()));
        binding.tvEnd.setText(TextUtils.isEmpty(orderInfo.getEndAddress()) ? " - " : orderInfo.getEndAddress());

        // With no avatar URL the bundled passenger drawable is shown; otherwise the URL is loaded
        // with a circular crop.
        if (TextUtils.isEmpty(orderInfo.getUserHeadImageUrl())) {
            Glide.with(this).load(R.drawable.ic_passenger_blue).into(binding.ivAvatar);
        } else {
            Glide.with(this).load(orderInfo.getUserHeadImageUrl())
                    .bitmapTransform(new GlideCircleTransform(getApplicationContext()))
                    .into(binding.ivAvatar);
        }
        binding.tvCreateTime.setText(StringUtils.safeStr(orderInfo.getGmtCreatedStr()) + " 下单");
        binding.tvName.setText(StringUtils.getSafeName(orderInfo.getUserName()));

        binding.tvStart2.setText(StringUtils.safeStr(orderInfo.getStartAddress()));
        binding.tvEnd2.setText(TextUtils.isEmpty(orderInfo.getEndAddress()) ? " - " : orderInfo.getEndAddress());
        // INVISIBLE rather than GONE, so the icon still takes its space while the end address
        // shows " - ".
        binding.ivEndMap.setVisibility(TextUtils.isEmpty(orderInfo.getEndAddress()) ? View.INVISIBLE : View.VISIBLE);
        String ot = "常规";
        // TextUtils.equals accepts null, so a null or any other type shows the default label.
        if (TextUtils.equals("YAO_YI_YAO", orderInfo.getTaxiOrderType())) {
            ot = "摇一摇";
        }
        binding.tvOrderType.setText("订单类型：" + ot);
        binding.tvOrderNo.setText("订单编号：" + StringUtils.safeStr(orderInfo.getOrderNo()));
        binding.tvGrabTime.setText("下单时间：" + StringUtils.safeStr(orderInfo.getGmtCreatedStr()));
        // Any order that is not finished, including one still in progress, gets the cancel-time
        // and cancel-type labels.
        if (orderInfo.isFinishStatus()) {
            binding.tvAcceptTime.setText("接单时间：" + StringUtils.safeStr(orderInfo.getAccpetTimeStr()));
            binding.tvFinishTime.setText("完成时间：" + StringUtils.safeStr(orderInfo.getSendCustomerPunchCardTimeStr()));
        } else {
            binding.tvAcceptTime.setText("取消时间：" + StringUtils.safeStr(orderInfo.getCancelTimeStr()));
            binding.tvFinishTime.setText("取消类型：" + StringUtils.safeStr(orderInfo.getCancelTypeCN()));
        }

        binding.ivStartMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the orderInfo field when it is clicked, so it always uses the
                // latest polled order.
                handleClickMapGO(orderInfo, true);
            }
        });
        binding.ivEndMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickMapGO(orderInfo, false);
            }
        });
    }

    /**
     * Does nothing without an order or a current location. For the start icon it uses the
     * driver-set departure when adjustedStart() is true, else the original start; the end icon
     * follows the same rule with adjustedEnd().
     */
    private void handleClickMapGO(TaxiOrderInfo info, boolean isStart) {
        if (info == null || TicketApplication.i.getMyLoc() == null) {
            return;
        }
        BDLocation myLoc = TicketApplication.i.getMyLoc();
        openBaiduMap(
                new Addr(myLoc.getLatitude(), myLoc.getLongitude(), myLoc.getAddrStr()),
                isStart ?
                        (info.adjustedStart() ? new Addr(info.getDriverSetPlaceOfDepartureLatitude(), info.getDriverSetPlaceOfDepartureLongitude(),
                                info.getDriverSetPlaceOfDeparture()) :
                                new Addr(info.getStartLatitude(), info.getStartLongitude(), info.getStartAddress())) :
                        (info.adjustedEnd() ? new Addr(info.getDriverSetDestinationLatitude(), info.getDriverSetDestinationLongitude(),
                                info.getDriverSetDestination()) :
                        new Addr(info.getEndLatitude(), info.getEndLongitude(), info.getEndAddress()))

        );
    }

    // Opens Baidu Map navigation from the current location to the target address
    private void openBaiduMap(Addr start, Addr end) {
        if (start == null || end == null) {
            return;
        }
        PageUtil.openBaiduMap(this, start.lat, start.lng, start.desc, end.lat, end.lng, end.desc);
    }


    @Override
    protected void initData() {
        // The first fetch, the retry tap and every poll all call through this api.
        api = RetrofitHelper.createApi(Service.class);

        getOrderDetail(orderId);

        repeatHelper = new CountDownHelper();
        // The task runs every 1000 * 10 = 10000 ms and skips its work once the activity is
        // finishing.
        repeatHelper.startRepeat(new CountDownHelper.Task() {
            @Override
            public void doNext(long number) {
                if (isFinishing()) {
                    return;
                }
                // Keep polling while the order is neither cancelled nor finished
                if (orderInfo != null && !orderInfo.isCancelStatus() && !orderInfo.isFinishStatus()) {
                    getOrderDetail(orderId);
                }
            }
        }, 1000 * 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating task so it no longer calls getOrderDetail after the activity is
        // destroyed.
        if (repeatHelper != null) {
            repeatHelper.cancel();
        }
    }

    /**
     * Shows a loading dialog on every call, polls included; success, error and fail each dismiss
     * it. bindToLifecycle ties the request to the activity lifecycle; the network call runs on io
     * and the result arrives on the main thread.
     */
    private void getOrderDetail(long orderId) {
        LoadingDialog.show(this, "正在获取订单详情...", false);
        api.getOrderDetail(orderId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo info) {
                        LoadingDialog.disappear();
                        // A null body keeps the previous orderInfo and view unchanged.
                        if (info == null) {
                            return;
                        }
                        orderInfo = info;
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.flEmpty.setVisibility(View.GONE);
                        updateUI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error or fail the previous order and view stay as they were. The next
                        // poll, or a tap on the empty panel, tries again.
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
}
