/*
 * Drives the business-car ticket change end to end under Robolectric. Each UI test books and pays
 * an order through Car, opens the change screen through the private rebook helper, picks a slot
 * and new stops, and checks three things: the price difference the screen shows, what the server
 * then stores on the order, and the wallet balance. rebook waits for the paid status before
 * tapping 改签, so it only works on an order that is already paid. changeRulesOfTheServer skips the
 * screens and posts the change endpoints directly. It checks the server's refusals and that a
 * dearer change stays pending until it is paid.
 */
package com.talvofen.ticket.car;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvofen.ticket.AppHarness;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.order.BsRebookActivity;
import com.talvofen.ticket.module.order.TripDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing a paid business-car ticket; the server prices the change. */
@RunWith(RobolectricTestRunner.class)
public class RebookCarTest {

    @After
    public void tearDown() {
        Car.closeAll();
        // Destroying the router after every test means the next test's navigation runs against a
        // freshly set-up ARouter and not one left over from the previous test.
        ARouter.getInstance().destroy();
    }

    /** TripDetailsActivity of the order → 改签 → BsRebookActivity, its order loaded. */
    private static Activity rebook(String id) {
        // The id and carType extras are how TripDetailsActivity finds the order; BUSINESS_CAR
        // matches the car type used in the balance-pay path checked at the end of this class.
        ARouter.getInstance().build("/ticket/TripDetailsActivity").withString("id", id).withString("carType", "BUSINESS_CAR").navigation();
        Activity details = Car.open(TripDetailsActivity.class);
        // 已付款 both proves the order has loaded and that it is paid; tapping rebook_btn earlier
        // would act on a screen with no order behind it.
        AppHarness.await(() -> Car.text(details, R.id.order_status).equals("已付款"));
        details.findViewById(R.id.rebook_btn).performClick();
        // The change choice comes up as a dialog, and change_tv1 is the entry that leads on to
        // BsRebookActivity.
        Car.dialogWith(R.id.change_tv1).findViewById(R.id.change_tv1).performClick();
        Activity change = Car.open(BsRebookActivity.class);
        // The pick-up is filled in from the order, so seeing 北京路客运站 means the change screen holds
        // the order's stops before any test edits them.
        AppHarness.await(() -> Car.text(change, R.id.start_point).equals("北京路客运站"));
        return change;
    }

    /**
     * A dearer drop-off and then a return to the original drop-off. The first change costs 5,
     * taken from the wallet after a confirm dialog and a pay dialog. The second refunds the same 5
     * after the confirm alone, leaving the balance where it stood after booking.
     */
    @Test
    public void dearerDropOffIsPaidFromTheWalletCheaperOneRefunded() {
        Car.passenger("13640000009");
        JsonObject o = Car.book("14:00", true);
        String id = o.get("id").getAsString();
        // The balance is read after booking, so it already excludes the original 50 and later
        // checks compare only the change amounts.
        double paid = Car.balance();

        Activity change = rebook(id);
        // a day later: more than 2 hours ahead, no change fee
        Car.slot(change.findViewById(R.id.rebook_frame), true);
        change.findViewById(R.id.start_point).performClick();
        Car.place("北京路");
        change.findViewById(R.id.end_point).performClick();
        Car.place("南郊");
        // 北京路客运站 → 南郊客运站 costs 55 against 50 paid
        Car.awaitText(change.getWindow().getDecorView(), R.id.change_ticket4, "5.00元");
        // 共计： marks an amount to pay; the refund below shows the same 5.00元 under 退回：, so only the
        // label tells the direction.
        assertEquals("共计：", Car.text(change, R.id.change_ticket5));
        change.findViewById(R.id.rebook).performClick();
        Car.dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        // The pay_money dialog follows the confirm only when money is owed; the refund case never
        // opens it.
        Car.dialogWith(R.id.pay_money).findViewById(R.id.pay_money).performClick();
        // The screen finishing is the sign that payment went through and the change was applied.
        AppHarness.await(change::isFinishing);
        JsonObject changed = Car.order(id);
        assertEquals("南郊客运站", changed.get("endPointName").getAsString());
        // actualPrice becomes the new full fare of 55, not the difference of 5.
        assertEquals(55.0, changed.get("actualPrice").getAsDouble(), 0.001);
        assertEquals("y", changed.get("isChangeOrder").getAsString());
        // Only the difference leaves the wallet: paid − 5.
        assertEquals(paid - 5, Car.balance(), 0.001);

        // back to 人民广场: 5 comes back to the wallet at once
        Activity back = rebook(id);
        Car.slot(back.findViewById(R.id.rebook_frame), true);
        back.findViewById(R.id.start_point).performClick();
        Car.place("北京路");
        back.findViewById(R.id.end_point).performClick();
        Car.place("人民广场");
        Car.awaitText(back.getWindow().getDecorView(), R.id.change_ticket4, "5.00元");
        assertEquals("退回：", Car.text(back, R.id.change_ticket5));
        back.findViewById(R.id.rebook).performClick();
        Car.dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        // With money going back, success shows as the 改签成功 toast, not as the screen finishing.
        AppHarness.await(() -> "改签成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(paid, Car.balance(), 0.001);
        // Both the wallet and the order price return to the values they had before the first
        // change.
        assertEquals(50.0, Car.order(id).get("actualPrice").getAsDouble(), 0.001);
    }

    /**
     * Only the drop-off is edited, and the order keeps its fixed pick-up. The stored pointType
     * must stay CONVENTION, which is also the point type the direct server calls below send.
     */
    @Test
    public void onlyANewFixedDropOffKeepsTheFixedStops() {
        Car.passenger("13640000010");
        String id = Car.book("14:00", true).get("id").getAsString();
        double paid = Car.balance();

        Activity change = rebook(id);
        Car.slot(change.findViewById(R.id.rebook_frame), true);
        // the order's fixed pick-up stays, only the drop-off changes
        change.findViewById(R.id.end_point).performClick();
        Car.place("南郊");
        Car.awaitText(change.getWindow().getDecorView(), R.id.change_ticket4, "5.00元");
        change.findViewById(R.id.rebook).performClick();
        Car.dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        Car.dialogWith(R.id.pay_money).findViewById(R.id.pay_money).performClick();
        AppHarness.await(change::isFinishing);
        JsonObject changed = Car.order(id);
        assertEquals("CONVENTION", changed.get("pointType").getAsString());
        assertEquals("南郊客运站", changed.get("endPointName").getAsString());
        assertEquals(paid - 5, Car.balance(), 0.001);
    }

    @Test
    public void newRouteWithOwnPointsIsQuotedOnItsOwnStops() {
        Car.passenger("13640000008");
        Activity change = rebook(Car.book("14:00", true).get("id").getAsString());
        // the way back, 天山区 → 新市区, with the passenger's own pick-up and drop-off
        change.findViewById(R.id.trip_start).performClick();
        Car.place("天山区");
        change.findViewById(R.id.trip_end).performClick();
        Car.place("新市区");
        Car.slot(change.findViewById(R.id.rebook_frame), true);
        change.findViewById(R.id.ride_point1).performClick();
        Car.freePoint("人民广场");
        change.findViewById(R.id.ride_point2).performClick();
        Car.freePoint("地窝堡");
        // priced on the new circuit's first stop pair: 60 against 50 paid
        Car.awaitText(change.getWindow().getDecorView(), R.id.change_ticket2, "10.00元");
    }

    @Test
    public void changeRulesOfTheServer() {
        Car.passenger("13800000002");
        JsonObject a = Car.book("15:00", true);
        JsonObject b = Car.book("16:00", true);
        // The false flag leaves this order unpaid, which is what the second refusal below relies
        // on.
        JsonObject c = Car.book("17:00", false);
        // This shared body fragment names the target circuit, stops and point type. Each call
        // splices it between orderId and the plan date, so only the order, date and time change
        // from call to call.
        String change = ",\"childCircuitId\":13,\"startId\":302,\"endId\":402,\"pointType\":\"CONVENTION\",\"planDateTime\":\"";
        // another order of the passenger leaves at that time
        assertEquals("该时间段存在其它订单", Car.call("POST", "app/order/bussiness/changeTicket/v2", "{\"orderId\":" + a.get("id").getAsString()
                + change + b.get("planDateTime").getAsString() + "\",\"planTimeQuantum\":\"16:00\"}").get("errMsg").getAsString());
        // an unpaid order has nothing to change
        assertEquals("该订单不能改签", Car.call("POST", "app/order/bussiness/changeTicket/v2", "{\"orderId\":" + c.get("id").getAsString()
                + change + c.get("planDateTime").getAsString() + "\",\"planTimeQuantum\":\"17:00\"}").get("errMsg").getAsString());
        // a dearer change waits for its payment: WeChat leaves it unpaid and the order as it was
        JsonObject created = Car.call("POST", "app/order/bussiness/changeTicket/create", "{\"orderId\":" + a.get("id").getAsString()
                + change + a.get("planDateTime").getAsString() + "\",\"planTimeQuantum\":\"15:00\"}").getAsJsonObject("bussData");
        // IN marks a change that costs more than was paid, so money is owed before the change can
        // apply.
        assertEquals("IN", created.get("changePriceType").getAsString());
        String code = created.get("orderCode").getAsString();
        // A 200 from the WeChat prepay call only starts a payment. The next line proves the order
        // is untouched: its drop-off is still 人民广场.
        assertEquals(200, Car.call("GET", "app/change/order/pay/prepay/weixin/" + code, null).get("code").getAsInt());
        assertEquals("人民广场", Car.order(a.get("id").getAsString()).get("endPointName").getAsString());
        // Balance payment for code G0 is refused with 改签订单不存在 because there is no change order to
        // pay.
        assertEquals("改签订单不存在", Car.call("GET", "app/change/order/pay/balance/pay/BUSINESS_CAR/G0", null).get("errMsg").getAsString());
    }
}
