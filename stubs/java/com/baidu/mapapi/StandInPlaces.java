// Part of the Baidu Map SDK stand-in (no map data is served): the small place list every stand-in search and
// the location stand-in answer from. Places lie in Urumqi, the city PickActivity's district search names.
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class StandInPlaces {
    public static final String PROVINCE = "新疆维吾尔自治区";
    public static final String CITY = "乌鲁木齐市";

    public static final class Place {
        public final String uid, name, district, address;
        public final LatLng location;

        Place(String uid, String name, String district, String street, double lat, double lng) {
            this.uid = uid;
            this.name = name;
            this.district = district;
            this.address = CITY + district + street;
            this.location = new LatLng(lat, lng);
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("p01", "人民广场", "天山区", "解放北路", 43.7930, 87.6270),
            new Place("p02", "二道桥大巴扎", "天山区", "解放南路", 43.7750, 87.6220),
            new Place("p03", "新疆大学", "天山区", "胜利路", 43.7690, 87.6160),
            new Place("p04", "南郊客运站", "天山区", "燕儿窝路", 43.7400, 87.6080),
            new Place("p05", "红山公园", "沙依巴克区", "红山路", 43.8100, 87.6090),
            new Place("p06", "友好商场", "沙依巴克区", "友好北路", 43.8020, 87.5930),
            new Place("p07", "乌鲁木齐站", "沙依巴克区", "站前路", 43.8130, 87.5600),
            new Place("p08", "北京路客运站", "新市区", "北京南路", 43.8580, 87.5700),
            new Place("p09", "地窝堡国际机场", "新市区", "迎宾路", 43.9070, 87.4740),
            new Place("p10", "高铁乌鲁木齐站", "新市区", "高铁北路", 43.8480, 87.5230),
            new Place("p11", "水磨沟公园", "水磨沟区", "水磨沟路", 43.8230, 87.6610),
            new Place("p12", "新疆国际会展中心", "水磨沟区", "红光山路", 43.8720, 87.6380));

    private StandInPlaces() {
    }

    // All places, the nearest to the point first.
    public static List<Place> byDistance(LatLng point) {
        List<Place> list = new ArrayList<>(PLACES);
        list.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        return list;
    }

    public static Place nearest(LatLng point) {
        return byDistance(point).get(0);
    }

    // Places whose name contains the keyword.
    public static List<Place> named(String keyword) {
        List<Place> list = new ArrayList<>();
        for (Place p : PLACES) {
            if (keyword != null && !keyword.isEmpty() && p.name.contains(keyword)) list.add(p);
        }
        return list;
    }

    public static Place byUid(String uid) {
        for (Place p : PLACES) {
            if (p.uid.equals(uid)) return p;
        }
        return null;
    }

    // The places of a district ("新市区"), of the city or of its province; empty for any other name.
    public static List<Place> inArea(String name) {
        if (CITY.equals(name) || PROVINCE.equals(name)) return PLACES;
        List<Place> list = new ArrayList<>();
        for (Place p : PLACES) {
            if (p.district.equals(name)) list.add(p);
        }
        return list;
    }
}
