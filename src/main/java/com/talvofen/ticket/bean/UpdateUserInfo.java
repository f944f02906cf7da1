/*
 * Wraps a single personality-signature string for a user update; it stays null until it is set.
 */
package com.talvofen.ticket.bean;

public class UpdateUserInfo {

	// 个性签名
	private String personalitySign;

	public String getPersonalitySign() {
		return personalitySign;
	}

	public void setPersonalitySign(String personalitySign) {
		this.personalitySign = personalitySign;
	}

}
