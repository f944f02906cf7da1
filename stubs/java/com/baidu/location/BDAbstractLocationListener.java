// Stand-in for Baidu Location's BDAbstractLocationListener (not served): receives position fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
