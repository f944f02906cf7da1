/*
 * Two-level tree with getters only: each province holds a list of CitysBean, and each of those
 * holds nothing but a city name.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * Provinces and their cities, read from a JSON file.
 */
public class CityList {
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public static class ProvincesBean {
        /**
         * Left null when a province comes without cities, since no empty list is created by
         * default.
         */
        private List<CitysBean> citys;

        public List<CitysBean> getCitys() {
            return citys;
        }

        public static class CitysBean {
            private String citysName;

            public String getCitysName() {
                return citysName;
            }
        }
    }
}
