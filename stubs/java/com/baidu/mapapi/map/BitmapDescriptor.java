// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served): a marker icon (never drawn).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
