/*
 * Static helpers that open the app's screens. Most methods build an ARouter route by path, add
 * extras and the right_in/left_out transition, then navigate; the private start helper does the
 * same for routes that take no extras. The location picker is started with an explicit Intent for
 * a result, so the caller's onActivityResult receives it under its reqCode. startLogin clears
 * session state before it opens the login screen. openBaiduMap passes directions to the Baidu Maps
 * app through a deep link, or to NavigationUtil when that app is not installed.
 */
package com.talvofen.ticket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.bean.ClockInParam;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.taxi.passenger.TaxiPickLocationActivity;

public class PageUtil {

    /**
     * 打车选择位置
     * @param fragment
     * @param reqCode
     * @param title
     * @param hint
     * @param markIcon
     * @param action
     */
    public static void startPickTaxiLoc(Fragment fragment, int reqCode, String title, String hint,int markIcon,int action,long orderId)
    {
        // The result comes back to this fragment's onActivityResult, not the host activity's,
        // matched by reqCode; the extra keys are the same as in the Activity overload, so the
        // picker gets the same data from either caller.
        Intent it = new Intent(fragment.getContext(), TaxiPickLocationActivity.class);
        it.putExtra("title", title);
        it.putExtra("hint", hint);
        it.putExtra("action",action);
        it.putExtra("orderId",orderId);
        it.putExtra("markIcon",markIcon);
        fragment.startActivityForResult(it, reqCode);
    }

    /**
     * 打车选择位置
     * @param activity
     * @param reqCode
     * @param title
     * @param hint
     * @param markIcon
     * @param action
     */
    public static void startPickTaxiLoc(Activity activity, int reqCode, String title, String hint,int markIcon,int action,long orderId)
    {
        Intent it = new Intent(activity, TaxiPickLocationActivity.class);
        it.putExtra("title", title);
        it.putExtra("hint", hint);
        it.putExtra("orderId", orderId);
        it.putExtra("action",action);
        it.putExtra("markIcon",markIcon);
        activity.startActivityForResult(it, reqCode);
    }

    /**
     * 启动入驻合作
     */
    public static void startApplyFor() {
        ARouter.getInstance().build("/ticket/ApplyForJoinActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    /**
     * 跳转订单详情
     * @param orderId
     * @param from
     */
    public static void startTaxiOrder(long orderId,int from){
        // orderId is boxed to Long and stored as a Serializable extra here, unlike the withLong
        // extra in startTaxiDriverOrderDetail.
        ARouter.getInstance().build("/ticket/TaxiOrderActivity")
                .withSerializable("orderId",orderId)
                .withInt("from",from)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    public static void startTaxiOrderList(){
        ARouter.getInstance().build("/ticket/TaxiOrderListActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    public static void startTaxiDriverHome() {
        ARouter.getInstance().build("/ticket/TaxiDriverHomeActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    public static void startHome() {
        start("/ticket/HomeActivity");
    }

    public static void startTaxiDriverOrderDetail(long orderId, int to) {
        ARouter.getInstance().build("/ticket/DriverOrderDetailActivity")
                .withLong("orderId", orderId)
                .withInt("to", to)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    public static void startTaxiDriverRankList() {
        ARouter.getInstance().build("/ticket/RankListActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    public static void startClockInActivity(Context ctx, ClockInParam clockInParam) {
        // A null parameter opens nothing and tells the caller nothing; otherwise the whole
        // ClockInParam is passed as one Serializable extra.
        if(clockInParam == null)
            return;
        ARouter.getInstance().build("/ticket/ClockInActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .withSerializable("clockInParam", clockInParam)
                .navigation();
    }

    public static void startLogin(Context ctx) {
        // Returns at once while the application flag says a login screen is showing, so repeated
        // calls do not stack login screens.
        if(TicketApplication.i.isShowingLogin)
            return;
        UserInstance.getInstance().clear();
        // pushSequence is kept in the same multi-process "APP" MMKV store that UserUtil uses. -1
        // is the default for an absent value, and then no JPush alias removal is attempted;
        // otherwise the stored sequence number is passed to deleteAlias.
        MMKV mmkv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
        int seq = mmkv.getInt("pushSequence", -1);
        if(seq != -1)
            JPushInterface.deleteAlias(TicketApplication.i, seq);
        // The login route is opened through ARouter here, and LoginActivity is then started again
        // below by an explicit Intent.
        ARouter.getInstance().build("/ticket/LoginActivity")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
        Intent it = new Intent(ctx, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the existing task, so LoginActivity
        // becomes the root of a fresh one; NEW_TASK also lets ctx be a non-Activity context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(it);
    }

    public static void startWebView(String reqType){
        ARouter.getInstance().build("/ticket/WebViewActivity")
                .withString("reqType", reqType)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    /**
     * Opens the same RealNameActivity route as startCheckRealName.
     */
    public static void startCertification() {
        start("/ticket/RealNameActivity");
    }

    private static void start(String url) {
        ARouter.getInstance().build(url)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }


    /**
     * 打开百度地图导航，未安装百度地图时改用其他导航
     *
     * @param context  上下文
     * @param prevLat  导航起点纬度
     * @param prevLon  导航起点经度
     * @param prevName 导航起点名称
     * @param destLat  导航终点纬度
     * @param destLon  导航终点经度
     * @param destName 导航终点名称
     */
    public static void openBaiduMap(Context context, final double prevLat, final double prevLon, String prevName, final double destLat, final double destLon, String destName) {
        if (checkMapAppsIsExist(context, "com.baidu.BaiduMap")) {
            StringBuilder loc = new StringBuilder();
            loc.append("baidumap://map/direction?");
            loc.append("origin=").append("name:").append(prevName).append("|");
            loc.append("latlng:").append(prevLat).append(",").append(prevLon).append("&");
            loc.append("destination=").append("name:").append(destName).append("|");
            loc.append("latlng:").append(destLat).append(",").append(destLon).append("&");
            loc.append("mode=driving&");
            loc.append("sy=5&");
            loc.append("src=com.talvofen.ticket&");
            loc.append("coord_type=bd09ll");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loc.toString()));
            context.startActivity(intent);
        } else {
            // Without Baidu Maps, the same start and end points and names go to NavigationUtil,
            // with a trailing 1 passed as is.
            NavigationUtil.openNavigation(context, prevLat, prevLon, prevName, destLat, destLon, destName, 1);
        }
    }

    /*
     *检查手机上是否安装了指定的软件
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // catch turns that exception, and any other, into null and so into a false result.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public static void startCheckRealName() {
        start("/ticket/RealNameActivity");
    }
}
