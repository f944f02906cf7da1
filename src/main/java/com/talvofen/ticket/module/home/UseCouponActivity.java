/*
 * Lists coupons decoded from the injected json extra and reports the user's pick by posting a
 * CouponMsg on the default EventBus, then closes. The bottom button posts a no-coupon message
 * instead. Both the button and the list listeners build a CouponMsg, post it, and call finishOwn.
 * Because the post is not sticky, only subscribers registered at that moment receive it.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.UseCouponsAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ConfirmBusResult;
import com.talvofen.ticket.bean.CouponMsg;
import com.talvofen.ticket.databinding.ActivityUseCouponBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ticket/UseCouponActivity")
public class UseCouponActivity extends BaseActivity {
    /**
     * JSON array of coupon entries, decoded in initViews; it must be set before initViews runs.
     */
    @Autowired
    String json;
    private Toolbar toolbar;
    private TextView toolbarText;
    private ActivityUseCouponBinding binding;
    private UseCouponsAdapter useCouponsAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Decoded from json; positions from click events index into it.
     */
    private List<ConfirmBusResult.UserCouponDTOListBean> userCouponDTOListBeans;

    @Override
    protected void initViewBinding() {
        binding = ActivityUseCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mRecyclerView = binding.recyclerView;
        binding.couponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-coupon choice is marked by id 0 and isUserCoupon "n", so a receiver can
                // tell it from a real coupon, which carries "y".
                CouponMsg couponMsg = new CouponMsg();
                couponMsg.setName("不使用优惠券");
                couponMsg.setId(0);
                couponMsg.setIsUserCoupon("n");
                 EventBus.getDefault().post(couponMsg);
                finishOwn();
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("优惠券中心");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            this.overridePendingTransition(R.anim.left_in, R.anim.right_out);

        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic element type, so Gson builds
        // UserCouponDTOListBean objects rather than maps.
        userCouponDTOListBeans = gson.fromJson(json, new TypeToken<List<ConfirmBusResult.UserCouponDTOListBean>>() {
        }.getType());
        useCouponsAdapter = new UseCouponsAdapter(this, userCouponDTOListBeans);
        mRecyclerView.setAdapter(useCouponsAdapter);
        useCouponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on unavailable coupons are ignored, and the screen stays open.
                if (!userCouponDTOListBeans.get(position).getAvailable()) return;
                CouponMsg couponMsg = new CouponMsg();
                couponMsg.setName(userCouponDTOListBeans.get(position).getCouponInfoName());
                couponMsg.setId(userCouponDTOListBeans.get(position).getId());
                couponMsg.setCouponPrice(userCouponDTOListBeans.get(position).getCouponPrice());
                couponMsg.setIsUserCoupon("y");
                // Posted before finishOwn; the receiver takes the coupon's name, id and price from
                // the message.
                EventBus.getDefault().post(couponMsg);
                finishOwn();
            }
        });

    }

    /**
     * Nothing to load here: the list comes entirely from the json extra.
     */
    @Override
    protected void initData() {

    }
}
