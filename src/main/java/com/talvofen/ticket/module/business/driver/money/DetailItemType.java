/*
 * Item type ids for detail list rows: 0 for title rows, 1 for content rows.
 */
package com.talvofen.ticket.module.business.driver.money;

public class DetailItemType {

    public static int ITEM_TYPE_TITLE = 0;
    public static int ITEM_TYPE_CONTENT = 1;

}
