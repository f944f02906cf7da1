/*
 * Hosts the taxi driver home screen: a two-page pager with GrabCenterFragment at index 0 and an
 * OrdersOfTaxiDriverFragment at index 1, plus two header tabs that mirror the current page. Tab
 * clicks set the pager's current item, and the page-change listener then restyles the tabs, so the
 * tab styling follows the pager and not the click. EventBus events received between
 * onActivityCreated and onDestroy switch the pager and tell the orders fragment which stage page
 * to show. Every onResume refetches a punch-card scope from the server and stores it through
 * UserUtil when it parses to a nonzero integer.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.GoFindPassenger;
import com.talvofen.ticket.bean.OpenMe;
import com.talvofen.ticket.bean.ShowFindingTab;
import com.talvofen.ticket.bean.ShowFinishTab;
import com.talvofen.ticket.bean.ShowGrabPage;
import com.talvofen.ticket.bean.ShowSendingPage;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentTaxiDriverHomeBinding;
import com.talvofen.ticket.utils.NumberUtil;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.NoScrollViewPager;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaxiDriverHomeFragment extends BaseFragment {
    private FragmentTaxiDriverHomeBinding binding;
    private QuickFragmentStatePagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Kept in a field so the event handlers can drive its inner pages; it is null until
     * onActivityCreated builds the pages, which is what the null checks in the handlers guard
     * against.
     */
    private OrdersOfTaxiDriverFragment ordersOfTaxiDriverFragment;
    /**
     * Must match the order of fragments.add in onActivityCreated, where the orders fragment is
     * added second.
     */
    private static final int MY_ORDERS_POS = 1;
    private Service api;

    public static TaxiDriverHomeFragment newInstance() {

        Bundle args = new Bundle();

        TaxiDriverHomeFragment fragment = new TaxiDriverHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before the first onResume calls getTaxiPunchCardScope.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is read by every listener and event handler, so it has to be assigned before
        // onActivityCreated wires them up.
        binding = FragmentTaxiDriverHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; the fragment receives events for as
        // long as the instance lives, not just while its view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated can run again for the same instance when its view is recreated, and
        // EventBus rejects registering a subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list order fixes the page indices: 0 is the grab center and 1 is the orders page.
        fragments = new ArrayList<>();
        fragments.add(GrabCenterFragment.newInstance());
        ordersOfTaxiDriverFragment = OrdersOfTaxiDriverFragment.newInstance();
        fragments.add(ordersOfTaxiDriverFragment);
        adapter = new QuickFragmentStatePagerAdapter(getChildFragmentManager(), fragments);
        NoScrollViewPager vpFrame = binding.driverFame.vpFrame;
        vpFrame.setAdapter(adapter);
        // A limit of 1 with only two pages keeps both child fragments alive, so switching pages
        // does not rebuild either one.
        vpFrame.setOffscreenPageLimit(1);
        vpFrame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Any index other than 0 is treated as the orders page; with two pages that can
                // only be 1.
                if (pos == 0) {
                    onSelGrabCenter();
                } else {
                    onSelMyOrder();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.driverFame.tvGrabCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.driverFame.vpFrame.setCurrentItem(0);
            }
        });
        binding.driverFame.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.driverFame.vpFrame.setCurrentItem(1);
            }
        });
        binding.driverFame.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenMe());
            }
        });
    }

    /**
     * The selected tab becomes 17sp bold in black and the other becomes 15sp normal in gray;
     * onSelMyOrder applies the same two styles the other way round.
     */
    private void onSelGrabCenter() {
        TextView txtView = binding.driverFame.tvGrabCenter;
        txtView.setTextColor(getResources().getColor(R.color.color_font_black));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtView.setTypeface(null, Typeface.BOLD);
        txtView = binding.driverFame.tvMyOrder;
        txtView.setTextColor(getResources().getColor(R.color.color_font_gray));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtView.setTypeface(null, Typeface.NORMAL);
    }

    private void onSelMyOrder() {
        TextView txtView = binding.driverFame.tvGrabCenter;
        txtView.setTextColor(getResources().getColor(R.color.color_font_gray));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtView.setTypeface(null, Typeface.NORMAL);
        txtView = binding.driverFame.tvMyOrder;
        txtView.setTextColor(getResources().getColor(R.color.color_font_black));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtView.setTypeface(null, Typeface.BOLD);
    }


    /**
     * 去接乘客操作
     *
     * @param goFindPassenger
     */
    @Subscribe
    public void goFindPassenger(GoFindPassenger goFindPassenger) {
        // Returns without touching the pager once the fragment has been detached.
        if (isDetached()) {
            return;
        }
        // The outer pager is switched first so the orders page is the one on screen when its inner
        // stage changes.
        binding.driverFame.vpFrame.setCurrentItem(MY_ORDERS_POS);
        ordersOfTaxiDriverFragment.showFindingPage();
    }

    /**
     * 接到乘客 待送達
     *
     * @param sendingPage
     */
    @Subscribe
    public void showSendingPage(ShowSendingPage sendingPage) {
        if (isDetached()) {
            return;
        }
        binding.driverFame.vpFrame.setCurrentItem(MY_ORDERS_POS);
        ordersOfTaxiDriverFragment.showSendingPage();
    }

    /**
     * Binds the request to the fragment lifecycle so a response arriving after teardown is not
     * delivered, runs the call on the io scheduler and handles the result on the main thread.
     */
    private void getTaxiPunchCardScope() {
        api.taxiPunchCardScope()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // An empty body, or one that toInt turns into its fallback 0, leaves the
                        // stored scope unchanged; for example "12" stores 12, while "0" stores
                        // nothing.
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        int tenMiles = NumberUtil.toInt(s, 0);
                        if (tenMiles == 0) {
                            return;
                        }
                        UserUtil.setTaxiPunchCardScope(tenMiles);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so the stored scope is refreshed each time the driver comes
        // back to this screen.
        getTaxiPunchCardScope();
    }

    @Subscribe
    public void showGrabPage(ShowGrabPage grabPage) {
        binding.driverFame.vpFrame.setCurrentItem(0);
    }

    @Subscribe
    public void showFinishTab(ShowFinishTab showFinishTab) {
        // Before onActivityCreated runs there is no orders page to show, so the event is dropped.
        if (ordersOfTaxiDriverFragment == null) {
            return;
        }
        binding.driverFame.vpFrame.setCurrentItem(MY_ORDERS_POS);
        ordersOfTaxiDriverFragment.showFinishPage();
    }

    @Subscribe
    public void showFinding(ShowFindingTab showFindingTab) {
        if (ordersOfTaxiDriverFragment == null) {
            return;
        }
        binding.driverFame.vpFrame.setCurrentItem(MY_ORDERS_POS);
        ordersOfTaxiDriverFragment.showFindingPage();
    }

    @Subscribe
    public void showSending(ShowSendingPage showSendingPage) {
        if (ordersOfTaxiDriverFragment == null) {
            return;
        }
        binding.driverFame.vpFrame.setCurrentItem(MY_ORDERS_POS);
        ordersOfTaxiDriverFragment.showSendingPage();
    }
}
