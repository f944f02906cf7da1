/*
 * Serializable list item that exposes a display name and an integer category.
 */
package com.talvofen.ticket.helper;

import java.io.Serializable;

public interface IChooseItem extends Serializable{
    /**
     * listView 显示名称
     */
    String getName();

    /**
     * listView 类别
     */
    int getType();
}
