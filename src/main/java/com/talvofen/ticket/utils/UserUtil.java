/*
 * Holds the current user's profile in a static field and copies it as Gson JSON into the
 * multi-process "APP" MMKV store, keyed by the user id, so restoreFromLocal can reload it by id
 * later. The getters read only the in-memory copy and fall back to empty values when none is set.
 * isLogin checks a Hawk sessionId instead. The class also keeps a punch-card scope setting, which
 * defaults to 1000.
 */
package com.talvofen.ticket.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.UserInfo;

public class UserUtil {

    private static final int DEFAULT_TAXI_PUNCH_CARD_SCOPE = 1000;

    private static UserInfo userInfo;

    private static MMKV kv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);

    public static void setUserInfo(UserInfo userInfo) {
        UserUtil.userInfo = userInfo;
        // A null argument clears the in-memory profile but leaves any stored JSON in place.
        if(userInfo != null)
        {
            String json = new Gson().toJson(userInfo);
            kv.putString(String.valueOf(userInfo.getId()), json);
        }
    }

    public static void restoreFromLocal(String id)
    {
        String json = kv.getString(id, null);
        if(TextUtils.isEmpty(json)) return ;
        UserInfo userInfo = new Gson().fromJson(json, UserInfo.class);
        if(userInfo != null)
            setUserInfo(userInfo);
    }

    public static TaxiDriverInfo getTaxiDriver() {
        if (userInfo == null) return null;
        return userInfo.getTaxiDriver();
    }

    public static String getCertificationCard() {
        if (userInfo == null) return "";
        return userInfo.getCertificationCard();
    }

    public static String getUserName() {
        if (userInfo == null) return "";
        return userInfo.getTrueName();
    }

    public static boolean isCertification() {
        if (userInfo == null) return false;
        return "y".equals(userInfo.getIsCertification());
    }

    public static boolean isLogin()
    {
        return !TextUtils.isEmpty((CharSequence) Hawk.get("sessionId"));
    }

    public static String getMobile()
    {
        if(userInfo == null) return "";
        return userInfo.getMobile();
    }

    private static int taxiPunchCardScope;

    public static int getTaxiPunchCardScope() {
        // 0, the field's initial value, means unset, so 1000 is returned until a nonzero scope is
        // set, and setting 0 brings the default back.
        return taxiPunchCardScope == 0 ? DEFAULT_TAXI_PUNCH_CARD_SCOPE : taxiPunchCardScope;
    }

    public static void setTaxiPunchCardScope(int taxiPunchCardScope) {
        UserUtil.taxiPunchCardScope = taxiPunchCardScope;
    }
}
