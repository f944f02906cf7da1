// Stand-in for the Baidu Map SDK's CoordType (not served): the coordinate system maps are given in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
