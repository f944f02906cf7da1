/*
 * Shows a driver's taxi orders for one status string in a list, and leaves fetching, paging and
 * pull-to-refresh to DriverOrdersFragment. newInstance stores the status in the arguments, and
 * onCreateView reads it back and builds the binding and adapter. The parent's later calls to
 * orderStatus, getSwipeRefreshLayout and getBaseQuickAdapter depend on onCreateView having run
 * first. showList and showEmpty switch between the list and the empty-state view.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.databinding.FragmentFinishCancelOrderBinding;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.TaxiOrderUtil;

public class DoneCancelOrderFragment extends DriverOrdersFragment {

    private static final String ORDER_STATUS = "order_status";

    private FragmentFinishCancelOrderBinding binding;
    private MyAdapter adapter;
    private String orderStatus;

    /**
     * The status travels in the arguments Bundle, which the system restores when it recreates the
     * fragment, so a new instance reads the same value back under ORDER_STATUS.
     */
    public static DoneCancelOrderFragment newInstance(String orderStatus){
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATUS, orderStatus);
        DoneCancelOrderFragment f = new DoneCancelOrderFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initCreateView(@Nullable Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, before the parent's onViewCreated and first onResume call orderStatus() to
        // build the initial request.
        orderStatus = getArguments().getString(ORDER_STATUS);
        binding = FragmentFinishCancelOrderBinding.inflate(inflater, container, false);
        binding.empty.tvEmpty.setText("您还没有行程，快去抢个单吧！");
        adapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist by now because the parent's initView, run from onViewCreated,
        // fetches it through getBaseQuickAdapter to turn on load-more.
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    protected void showList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.empty.llEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected String orderStatus() {
        return orderStatus;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return adapter;
    }

    private class MyAdapter extends BaseQuickAdapter<TaxiOrderInfo, BaseViewHolder>{

        public MyAdapter() {
            super(R.layout.item_finish_cancel_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaxiOrderInfo item) {
            // Only the exact string YAO_YI_YAO gets the first label; any other value, null
            // included, gets the second label.
            helper.setText(R.id.tv_order_type, TextUtils.equals("YAO_YI_YAO", item.getTaxiOrderType()) ? "摇一摇":"常规");
            helper.setText(R.id.tv_order_status, TaxiOrderUtil.getTaxiOrderStatusName(item.getTaxiOrderStatus()));
            helper.setText(R.id.tv_time, StringUtils.safeStr(item.getAccpetTimeStr()));
            helper.setText(R.id.tv_start, StringUtils.safeStr(item.getStartAddress()));
            // A null or empty end address shows a dash instead of a blank field.
            helper.setText(R.id.tv_end, TextUtils.isEmpty(item.getEndAddress()) ? " - " : item.getEndAddress());
            // Each row opens the detail page for its own order id.
            helper.itemView.setOnClickListener(v -> PageUtil.startTaxiDriverOrderDetail(item.getId(), 11));
        }
    }
}
