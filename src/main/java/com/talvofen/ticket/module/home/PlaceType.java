/*
 * String codes that mark a place as the start point or the end point.
 */
package com.talvofen.ticket.module.home;

public interface PlaceType {

    String START_PLACE = "1";//出发地
    String END_PLACE = "2";//到达地

}
