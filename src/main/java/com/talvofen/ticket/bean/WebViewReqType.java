/*
 * Maps each web page kind to the name string returned by getName; for example, Teach maps to
 * TaxiStudy.
 */
package com.talvofen.ticket.bean;

public enum WebViewReqType {

	Teach("TaxiStudy"),
	TaxiDriverAgreement("TaxiDriverAgreement"),
	TaxiAward("TaxiAward");


	private String name;

	WebViewReqType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
