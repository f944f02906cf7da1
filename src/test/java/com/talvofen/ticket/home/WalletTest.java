/*
 * Covers the money side of a passenger account: claiming coupons, the wallet balance and history,
 * topping up, and choosing a coupon while paying for a bus ticket from the wallet. tab waits for
 * MyWalletActivity's three coupon fragments, and for the chosen one to finish refreshing, before
 * it returns that fragment's list. Counts read afterwards are therefore the loaded ones. Top-ups
 * are followed only as far as the server's prepay order and the failure toast, because no payment
 * provider completes under Robolectric. The wallet payment goes all the way through and then shows
 * up in the balance, the history and the used coupons.
 */
package com.talvofen.ticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.account.WalletActivity;
import com.talvofen.ticket.module.home.CouponActivity;
import com.talvofen.ticket.module.home.MyCouponFragment;
import com.talvofen.ticket.module.home.MyWalletActivity;
import com.talvofen.ticket.module.home.RechargeActivity;
import com.talvofen.ticket.module.home.UseCouponActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallet, top-up, my coupons, claiming, picking a coupon for an order. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** The coupon list of a MyWalletActivity tab (0 unused, 1 used, 2 expired), loaded. */
    private static RecyclerView tab(MyWalletActivity screen, int i) {
        // All three tabs are added together, so waiting for three fragments makes index i valid.
        // An i outside 0 to 2 throws from get.
        AppHarness.await(() -> screen.getSupportFragmentManager().getFragments().size() == 3);
        Fragment f = screen.getSupportFragmentManager().getFragments().get(i);
        // Each tab must be a MyCouponFragment, because its view is searched for that fragment's
        // list and refresh layout.
        assertTrue(f instanceof MyCouponFragment);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // The list is returned only once the swipe refresh has stopped, so its items come from a
        // finished load. If a refresh has not started yet, the wait passes at once.
        AppHarness.await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) f.getView()
                .findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        return list;
    }

    @Test
    public void claimCouponsAndSeeThemUnused() {
        MainActivity home = Home.login("13620000008");
        CouponActivity centre = Home.go(home.findViewById(R.id.coupon_iv), CouponActivity.class);
        RecyclerView offers = centre.findViewById(R.id.recyclerView);
        View first = Home.row(offers, 0);
        // The coupon centre offers three coupons. The first is the bus coupon with a 30-yuan
        // threshold.
        assertEquals(3, Home.count(offers));
        assertEquals("巴士满30减5", Home.text(first, R.id.coupon_name));
        // The threshold is printed as a double, so 30 appears as 30.0 in the condition text.
        assertEquals("满30.0元可用", Home.text(first, R.id.coupon_content));
        // The status text is stacked over two lines with a newline.
        assertEquals("立即\n领取", Home.text(first, R.id.coupon_status));
        first.performClick();
        Home.toast("领取优惠券成功");
        // The status changes to claimed only after the server reply rebinds the list, so the test
        // waits for it.
        AppHarness.await(() -> Home.text(Home.row(offers, 0), R.id.coupon_status).equals("已领"));
        // a second claim of the same coupon: the server refuses and the app shows why
        Home.row(offers, 0).performClick();
        Home.toast("您已领取过该优惠券");

        WalletActivity wallet = Home.drawer(home, R.id.navigation_item_wallet, WalletActivity.class);
        MyWalletActivity mine = Home.go(wallet.findViewById(R.id.coupon_tv), MyWalletActivity.class);
        RecyclerView unused = tab(mine, 0);
        // Only the one claimed coupon is in the unused tab, and the used tab is empty.
        assertEquals(1, Home.count(unused));
        View row = Home.row(unused, 0);
        assertEquals("巴士满30减5", Home.text(row, R.id.coupon_name));
        assertEquals("立即\n使用", Home.text(row, R.id.coupon_status));
        assertEquals(0, Home.count(tab(mine, 1)));
        // an unused coupon leads to the home screen to book with it
        Home.open(Home.click(row), MainActivity.class);
    }

    @Test
    public void topUpReachesTheServerButStaysUnpaid() {
        MainActivity home = Home.login("13620000007");
        WalletActivity wallet = Home.drawer(home, R.id.navigation_item_wallet, WalletActivity.class);
        // A new account's balance is 0.00 and appears after a server fetch.
        AppHarness.await(() -> Home.text(wallet, R.id.wallet_price).equals("0.00"));
        RechargeActivity top = Home.go(wallet.findViewById(R.id.pay_now), RechargeActivity.class);
        AppHarness.await(() -> Home.text(top, R.id.recharge_amount).equals("当前余额：0.00"));
        // own amount: empty is refused by the dialog, 0 by the server
        top.findViewById(R.id.rb7).performClick();
        AppHarness.await(() -> top.getSupportFragmentManager().findFragmentByTag("DiscountFragment") != null);
        View d = ((DialogFragment) top.getSupportFragmentManager().findFragmentByTag("DiscountFragment")).getView();
        d.findViewById(R.id.discount_submit).performClick();
        // An empty amount is refused inside the dialog, which stays open, so d is still valid for
        // the next entry.
        Home.toast("请输入充值金额");
        ((EditText) d.findViewById(R.id.discount_et)).setText("0");
        d.findViewById(R.id.discount_submit).performClick();
        // Submitting 0 closes the dialog and writes the amount onto the rb7 button as 0元.
        assertEquals("0元", Home.text(top, R.id.rb7));
        top.findViewById(R.id.pay).performClick();
        // The 0 amount passes the dialog but is refused when paying.
        Home.toast("充值金额须大于0");

        top.findViewById(R.id.rb7).performClick();
        AppHarness.await(() -> top.getSupportFragmentManager().findFragmentByTag("DiscountFragment") != null);
        // The earlier dialog was dismissed, so the new fragment's view is looked up again as d2.
        View d2 = ((DialogFragment) top.getSupportFragmentManager().findFragmentByTag("DiscountFragment")).getView();
        ((EditText) d2.findViewById(R.id.discount_et)).setText("88");
        d2.findViewById(R.id.discount_submit).performClick();
        // 88 is now the chosen amount, shown on the button as 88元.
        assertEquals("88元", Home.text(top, R.id.rb7));
        // Alipay (the default) gets the server's prepay order, can't pay here: the app says it failed
        top.findViewById(R.id.pay).performClick();
        Home.toast("支付失败");
        // WeChat gets its prepay order too and is never reached here
        top.findViewById(R.id.pay_type2).performClick();
        top.findViewById(R.id.pay).performClick();
        // A wait on a condition that is already true gives queued work one pass before the server
        // is asked directly.
        AppHarness.await(() -> true);
        // The balance is read straight from the server API. It is still 0 within a 0.001
        // tolerance, because neither prepay order was paid.
        assertEquals(0.0, Home.api().getUser().blockingFirst().getData().getBussData().getWallet().getBalance(), 0.001);
    }

    @Test
    public void reopenedTopUpPaysTheCheckedAmount() {
        MainActivity home = Home.login("13620000021");
        WalletActivity wallet = Home.drawer(home, R.id.navigation_item_wallet, WalletActivity.class);
        RechargeActivity top = Home.go(wallet.findViewById(R.id.pay_now), RechargeActivity.class);
        // an own amount of 0, refused; then back to the wallet
        top.findViewById(R.id.rb7).performClick();
        AppHarness.await(() -> top.getSupportFragmentManager().findFragmentByTag("DiscountFragment") != null);
        View d = ((DialogFragment) top.getSupportFragmentManager().findFragmentByTag("DiscountFragment")).getView();
        ((EditText) d.findViewById(R.id.discount_et)).setText("0");
        d.findViewById(R.id.discount_submit).performClick();
        top.findViewById(R.id.pay).performClick();
        Home.toast("充值金额须大于0");
        // Backing out ends this recharge screen. The next one is a new activity.
        top.onBackPressed();

        // opened again with 100 checked: the server takes the order (0 it refuses), Alipay can't pay it here
        RechargeActivity again = Home.go(wallet.findViewById(R.id.pay_now), RechargeActivity.class);
        // The new RechargeActivity starts with its default choice, rb1, checked, so the 0 entered
        // on the closed screen does not carry over.
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.rb1)).isChecked());
        // The toast count is recorded before the tap, so the wait sees only toasts raised by this
        // payment.
        int shown = ShadowToast.shownToastCount();
        again.findViewById(R.id.pay).performClick();
        AppHarness.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponForABusTicketPaidFromTheWalletThenHistoryOpensTheTrip() {
        MainActivity home = Home.login("13620000020");
        Home.certify("吴九", "110101198807081231");
        // Coupons 1 and 3 are claimed directly through the API. The account holds both before the
        // booking opens, which brings up the usable-coupon prompt.
        Home.api().receive("1").blockingFirst();
        Home.api().receive("3").blockingFirst();
        ConfirmOrderBusActivity confirm = Home.busConfirm(home);
        Home.awaitText(confirm, R.id.price_tv, "25.00元");
        assertEquals("您有可用的优惠券哦~", Home.text(confirm, R.id.order_coupon));

        // the 30-yuan coupon doesn't fit a 25-yuan ticket: only the usable one is offered; first no coupon
        UseCouponActivity pick = Home.go(confirm.findViewById(R.id.coupon_frame), UseCouponActivity.class);
        // Of the two claimed coupons only one fits a 25-yuan ticket.
        assertEquals(1, Home.count(pick.findViewById(R.id.recyclerView)));
        // coupon_btn chooses no coupon, which leaves the price at 25.00.
        pick.findViewById(R.id.coupon_btn).performClick();
        assertEquals("不使用优惠券", Home.text(confirm, R.id.order_coupon));
        Home.awaitText(confirm, R.id.price_tv, "25.00元");
        pick = Home.go(confirm.findViewById(R.id.coupon_frame), UseCouponActivity.class);
        Home.row(pick.findViewById(R.id.recyclerView), 0).performClick();
        // Picking a coupon row finishes the picker and returns the choice to the booking screen.
        assertTrue(pick.isFinishing());
        assertEquals("通用立减3元", Home.text(confirm, R.id.order_coupon));
        // The 3-yuan reduction is applied to the 25.00 price: 25.00 − 3 = 22.00.
        Home.awaitText(confirm, R.id.price_tv, "22.00元");
        confirm.findViewById(R.id.pay).performClick();
        AppHarness.await(() -> Home.dialog().findViewById(R.id.pay_money) != null);
        // pay_money pays the order from the wallet balance.
        Home.dialog().findViewById(R.id.pay_money).performClick();
        // Takes the screen started after payment off the queue.
        AppHarness.nextStarted();

        // balance and history from the server; the payment row opens its trip
        WalletActivity wallet = Home.drawer(home, R.id.navigation_item_wallet, WalletActivity.class);
        // 78.00 is the history's +100.0 minus the 22.0 just paid.
        Home.awaitText(wallet, R.id.wallet_price, "78.00");
        RecyclerView lines = wallet.findViewById(R.id.recyclerView);
        // The history lists the newest line first: the payment is row 0 and the earlier credit is
        // row 1.
        View paid = Home.row(lines, 0);
        assertEquals("乘车支付(余额)", Home.text(paid, R.id.wallet_title));
        assertEquals("-22.0", Home.text(paid, R.id.wallet_price));
        assertEquals("+100.0", Home.text(Home.row(lines, 1), R.id.wallet_price));
        // Home.click returns the intent the row tap started, which should be the bus trip details
        // with carType BUS.
        Intent trip = Home.click(paid);
        assertEquals(BusTripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("BUS", trip.getStringExtra("carType"));

        // the coupon used, the other one still unused
        MyWalletActivity mine = Home.go(wallet.findViewById(R.id.coupon_tv), MyWalletActivity.class);
        // The coupon that was applied moves to the used tab, with its status stacked one character
        // per line.
        assertEquals("通用立减3元", Home.text(Home.row(tab(mine, 1), 0), R.id.coupon_name));
        assertEquals("已\n使\n用", Home.text(Home.row(tab(mine, 1), 0), R.id.coupon_status));
        // The 30-yuan coupon that did not fit stays in the unused tab.
        assertEquals("巴士满30减5", Home.text(Home.row(tab(mine, 0), 0), R.id.coupon_name));
    }
}
