/*
 * Shows a full-screen dispatch result for one journey: initData loads it by journeyId and fills in
 * the route ends, driver name, car colour, plate, car type, pickup time and total passenger count.
 * The back icon and the confirm button both close this page through finishOwn. One second later
 * they post a CloseBean on EventBus, so any subscriber, such as DispatchActivity, also moves to
 * the main page.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.CloseBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityDispatchSucessBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面名称：派单成功弹框<br>
 */
@Route(path = "/ticket/DispatchSucessActivity")
public class DispatchSucessActivity extends BaseActivity {

    private TextView startTv;
    private TextView endTv;
    private TextView j_name;
    private TextView j_color;
    private TextView j_carNum;
    private TextView j_carType;

    private TextView dispatchNum;  //拼车人数
    private TextView dispatchTime; //上车时间

    /**
     * Injected from the "journeyId" Intent extra and passed unchanged to driverOrder in initData.
     */
    @Autowired
     String journeyId;

    private ActivityDispatchSucessBinding binding;
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityDispatchSucessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        startTv = binding.startTv;
        endTv = binding.endTv;
        j_name = binding.jName;
        j_color = binding.jColor;
        j_carNum = binding.jCarNum;
        j_carType = binding.JCarType;
        dispatchNum = binding.dispatchNum;
        dispatchTime = binding.dispatchTime;
        // finishOwn runs first, and the CloseBean is posted after 1000 ms through a Handler
        // created on the main thread during the click, so listeners route home while this panel is
        // closing.
        binding.backIv.setOnClickListener(v -> {
            finishOwn();
            //延迟一秒通知
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //通知Activity可以关闭了
                    EventBus.getDefault().post(new CloseBean());
                }
            }, 1000);
        });
        // Repeats the back icon's close sequence exactly.
        binding.ok.setOnClickListener(v -> {
            finishOwn();
            //延迟一秒通知
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //通知Activity可以关闭了
                    EventBus.getDefault().post(new CloseBean());
                }
            }, 1000);

        });
    }

    @Override
    protected void initToolbar() {
        // This page has no toolbar, so this hook makes the window fill the screen instead: decor
        // padding goes to zero and both dimensions to MATCH_PARENT, anchored at the bottom.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        api.driverOrder(journeyId)
                .compose(DispatchSucessActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean detailsBean) {
                        if (detailsBean != null) {
                            String name = detailsBean.getCircuitName();
                            // A "Start-End" name fills both labels. The contains check keeps index
                            // 1 present, and split with limit -1 keeps an empty end, so "Start-"
                            // gives an empty endTv.
                            if (!TextUtils.isEmpty(name) && name.contains("-")) {
                                String[] nameList = name.split("-", -1);
                                startTv.setText(nameList[0]);
                                endTv.setText(nameList[1]);
                            }
                            j_name.setText(detailsBean.getDriverName());
                            j_color.setText(detailsBean.getColor());
                            j_carNum.setText(detailsBean.getBusNumber());
                            j_carType.setText(detailsBean.getCarTypeStr());
                            // TimeUtils.getAllFormat reformats the travel time; a ParseException
                            // is only printed, which leaves dispatchTime as it was laid out.
                            if (!TextUtils.isEmpty(detailsBean.getTravelTime())) {
                                try {
                                    dispatchTime.setText(TimeUtils.getAllFormat(detailsBean.getTravelTime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The passenger count sums getTotalCount over every order on the
                            // journey, so orders of 2 and 3 show "5"; a null or empty list shows
                            // "0".
                            List<BussinessOrderDTOListBean> list = detailsBean.getBussinessOrderDTOList();
                            int total = 0;
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    total += list.get(i).getTotalCount();
                                }
                            }
                            dispatchNum.setText(String.valueOf(total));
                        }
                    }
                });

    }
}
