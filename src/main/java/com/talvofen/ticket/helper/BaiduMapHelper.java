/*
 * Wraps one Baidu location client and passes each location fix to every registered callback. The
 * constructor configures the client and registers the listener. Callers then add callbacks and
 * call start to begin periodic fixes. Removing the last callback stops the client, and release
 * also unregisters the listener.
 */
package com.talvofen.ticket.helper;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Iterator;

public class BaiduMapHelper {
    private LocationClient locationClient;
    private BDAbstractLocationListener locationListener;
    private volatile boolean stared;

    private ArrayList<DataCallBack<BDLocation>> callBacks;

    public BaiduMapHelper(Context context) {

        // If setup throws, the error is only printed and locationClient may stay null. In that
        // case addMyLocationListener returns false, and start and release do nothing.
        try {
            locationClient = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");//设置返回的定位结果坐标系

            option.setScanSpan(5000);//设置发起定位请求的间隔，单位ms

            option.setIsNeedAddress(true);//设置是否需要地址信息
            option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
            locationClient.setLocOption(option);

            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    for (DataCallBack<BDLocation> callBack: callBacks) {
                        callBack.onData(bdLocation);
                    }
                }
            };
            locationClient.registerLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created after the try block so the list exists even when client setup failed.
        callBacks = new ArrayList<>();
    }

    public boolean addMyLocationListener(DataCallBack<BDLocation> callBack) {
        if (locationClient == null) return false;
        // Duplicates are rejected by equals, so a callback added here is notified once per fix.
        // Adding a callback does not start the client; start must be called separately.
        if (callBacks.contains(callBack)) return false;
        callBacks.add(callBack);
        return true;
    }

    public void  start() {
        //开始定位
        if (locationClient == null) return;
        if (!locationClient.isStarted()) {

            locationClient.start();
        }
    }

    public void removeMyLocationListener(DataCallBack<BDLocation> callBack) {
        Iterator<DataCallBack<BDLocation>> iterator = callBacks.iterator();
        while (iterator.hasNext()) {
            // Removal compares by reference, unlike the equals check used when adding.
            if (callBack == iterator.next()) iterator.remove();
        }
        if (callBacks.size() == 0 && locationClient != null) locationClient.stop();
    }

    /**
     * This unregisters the listener and stops the client.
     */
    public void release() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

}
