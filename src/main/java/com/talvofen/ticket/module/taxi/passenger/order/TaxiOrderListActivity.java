/*
 * Lists the passenger's taxi orders in six pager tabs, with one TaxiOrderListFragment per status
 * filter and an empty filter for all orders. The order status broadcast is turned into a
 * RefreshBean post on EventBus, and a FinishOrderListPage event closes the page. The EventBus and
 * receiver registrations made in onCreate are both undone in onDestroy.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.FinishOrderListPage;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.databinding.ActivityTaxiOrderListBinding;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaxiOrderListActivity extends BaseActivity implements View.OnClickListener {
  private ActivityTaxiOrderListBinding binding;

  private ArrayList<Fragment> fragments;
  private QuickFragmentStatePagerAdapter pagerAdapter;
  /**
   * Tab titles line up by index with the fragments added in initViews: all, waiting, picking up,
   * carrying, finished, cancelled.
   */
  private String[] titles = new String[]{"全部", "待接单", "接客中", "送客中", "已完成", "已取消"};

  @Override
  protected void initViewBinding() {
    binding = ActivityTaxiOrderListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    fragments = new ArrayList<>();
    // The empty status is the all-orders tab.
    fragments.add(TaxiOrderListFragment.newInstance(""));
    fragments.add(TaxiOrderListFragment.newInstance("E_WAIT"));
    fragments.add(TaxiOrderListFragment.newInstance("D_FIND_CUSTOMER"));
    fragments.add(TaxiOrderListFragment.newInstance("C_SEND_CUSTOMER"));
    fragments.add(TaxiOrderListFragment.newInstance("B_FINISH"));
    fragments.add(TaxiOrderListFragment.newInstance("A_CANCEL"));
    pagerAdapter = new QuickFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
    pagerAdapter.setTitles(Arrays.asList(titles));
    binding.vpOrderList.setAdapter(pagerAdapter);
    // A limit of 6 with six pages keeps every tab's fragment alive while the pager is shown.
    binding.vpOrderList.setOffscreenPageLimit(6);
    binding.stOrderList.setViewPager(binding.vpOrderList);
    binding.title.tvTitle.setText("出租车订单");
    binding.title.ivBack.setOnClickListener(this);
    binding.title.ivBack.setOnClickListener(this);
  }

  @Override
  protected void initToolbar() {}

  @Override
  protected void initData() {}

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    receiver = new OrderStatusReceiver2();
    registerReceiver(receiver, new IntentFilter("com.talvofen.order_status_change"));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    unregisterReceiver(receiver);
  }

  private OrderStatusReceiver2 receiver;

  /**
   * Turns the system status-change broadcast into a RefreshBean post on the UI thread.
   */
  public class OrderStatusReceiver2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context arg0, Intent arg1) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          EventBus.getDefault().post(new RefreshBean());
        }
      });
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Only the back button leads here, and it closes the page.
    if (id == R.id.iv_back) {
      finishOwn();
    }
  }

  @Override
  protected void initStatusBar() {
    initStatusBarNew();
  }

  /**
   * Lets other screens close this list by posting FinishOrderListPage.
   */
  @Subscribe
  public void finishOrderListPage(FinishOrderListPage page) {
    finishOwn();
  }
}
