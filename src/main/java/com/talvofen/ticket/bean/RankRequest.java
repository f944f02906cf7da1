/*
 * Ranking list request that adds no fields to PageBean's index and size.
 */
package com.talvofen.ticket.bean;

public class RankRequest extends PageBean {
}
