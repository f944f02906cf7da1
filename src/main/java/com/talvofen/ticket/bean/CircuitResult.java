/*
 * Holds a circuit's start stops and end stops as two lists, each stop being a name with latitude
 * and longitude read through getters.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * The start and end stops of a circuit.
 */
public class CircuitResult {
    /**
     * End stops use CircuitEndListBean, which adds nothing to the start-stop class, so both lists
     * hold elements with the same fields.
     */
    private List<CircuitEndListBean> circuitEndList;
    private List<CircuitStartListBean> circuitStartList;

    public List<CircuitEndListBean> getCircuitEndList() {
        return circuitEndList;
    }

    public List<CircuitStartListBean> getCircuitStartList() {
        return circuitStartList;
    }

    /**
     * One stop with its display name and coordinates as doubles; no range check is made here,
     * unlike Addr.isCorrect.
     */
    public static class CircuitStartListBean {
        private String name;
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** Same fields as a start stop. */
    public static class CircuitEndListBean extends CircuitStartListBean {
    }
}
