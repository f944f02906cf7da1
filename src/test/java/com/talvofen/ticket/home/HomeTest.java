package com.talvofen.ticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.app.common.network.RetrofitHelper;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.WalletActivity;
import com.talvofen.ticket.module.home.LocationActivity;
import com.talvofen.ticket.module.home.SplashActivity;
import com.talvofen.ticket.widget.BindexNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The passenger home, picking the city by hand. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        System.clearProperty("ticket.location");
        ARouter.getInstance().destroy();
    }

    @Test
    public void homeShowsUserCityLineBadgeAndDrawer() {
        MainActivity home = Home.login("13620000001");
        // the location stand-in's district has a line on the server: the business-car start follows it
        AppHarness.await(() -> Home.text(home, R.id.location_start).equals("天山区"));
        assertEquals("天山区", Home.text(home, R.id.location_tv));
        // taxi switch on: three tabs, taxi first, and the taxi-order item shown
        assertEquals(3, ((ViewPager) home.findViewById(R.id.home_vp)).getAdapter().getCount());
        assertEquals("出租车", ((ViewPager) home.findViewById(R.id.home_vp)).getAdapter().getPageTitle(0));
        // the tab titles read on the light background, the selected one in the main colour
        SlidingTabLayout tabs = home.findViewById(R.id.home_stl);
        assertEquals("出租车", tabs.getTitleView(0).getText().toString());
        assertEquals(home.getColor(R.color.mainColor), tabs.getTitleView(0).getCurrentTextColor());
        assertEquals(home.getColor(R.color.content_color), tabs.getTitleView(1).getCurrentTextColor());
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.navigation_item_taxi_order).isVisible());
        // user header from app/user/, unread badge from the server's welcome notice
        AppHarness.await(() -> Home.text(home, R.id.user_phone).equals("136****0001"));
        assertEquals("未实名认证", Home.text(home, R.id.user_tv));
        assertEquals("1", Home.text(home, R.id.main_point));
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_point).getVisibility());
        Home.drawer(home, R.id.navigation_item_wallet, WalletActivity.class);
    }

    @Test
    public void withoutServerOrSessionNoTaxiTabAndItemsAskForLogin() {
        AppHarness.server();
        Hawk.put("Privacy", "true");
        // the taxi-switch check fails: no taxi tab, no taxi-order item
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity home = Home.open(AppHarness.nextStarted(), MainActivity.class);
        AppHarness.server();
        assertEquals(2, ((ViewPager) home.findViewById(R.id.home_vp)).getAdapter().getCount());
        assertEquals("VIP商务车", ((ViewPager) home.findViewById(R.id.home_vp)).getAdapter().getPageTitle(0));
        assertFalse(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
                .findItem(R.id.navigation_item_taxi_order).isVisible());
        // no session: the person, coupon, message and city buttons and the drawer items ask for login
        for (int id : new int[]{R.id.main_person, R.id.coupon_iv, R.id.main_message, R.id.location_tv}) {
            Home.go(home.findViewById(id), LoginActivity.class);
        }
        for (int id : new int[]{R.id.navigation_item_wallet, R.id.navigation_item_passengers, R.id.navigation_item_service}) {
            Home.drawer(home, id, LoginActivity.class);
        }
    }

    @Test
    public void cityOutsideTheLinesThenPickedByHand() {
        // a fix in 水磨沟区, where no line starts: the home names the district but sets no start
        System.setProperty("ticket.location", "43.8230,87.6610");
        MainActivity home = Home.login("13620000002");
        AppHarness.await(() -> Home.text(home, R.id.location_tv).equals("水磨沟区"));

        LocationActivity pick = Home.go(home.findViewById(R.id.location_tv), LocationActivity.class);
        RecyclerView list = pick.findViewById(R.id.place_ry);
        // the located district first, then the server's counties under their letters
        String[] rows = {"水磨沟区", "D", "东城区", "J", "机场区", "T", "天山区", "X", "新市区"};
        Home.row(list, rows.length - 1);
        for (int i = 0; i < rows.length; i++) {
            View r = Home.row(list, i);
            int id = i == 0 ? R.id.location_name : i % 2 == 1 ? R.id.location_index : R.id.location_tv;
            assertEquals(rows[i], Home.text(r, id));
        }
        // (by now the home's earlier line check has answered: no start was set)
        assertFalse(Home.text(home, R.id.location_start).endsWith("区"));
        // the letter index (#, D, J, T, X): touching T scrolls to T's header
        BindexNavigationView index = pick.findViewById(R.id.bindexNavigationView);
        index.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        index.layout(0, 0, 40, 500);
        Home.layout(list, 40);
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 350, 0));
        Home.layout(list, 40);
        assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // the search box filters the counties; picking one makes the home check the lines again
        ((EditText) pick.findViewById(R.id.pick_et)).setText("新");
        RecyclerView found = pick.findViewById(R.id.recyclerView);
        assertEquals(1, found.getAdapter().getItemCount());
        Home.row(found, 0).performClick();
        assertTrue(pick.isFinishing());
        assertEquals("新市区", Hawk.get("city"));
        assertEquals("新市区", Home.text(home, R.id.location_tv));
        AppHarness.await(() -> Home.text(home, R.id.location_start).equals("新市区"));
    }
}
