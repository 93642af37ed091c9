/*
 * Checked exception whose message is held in its own field and returned by getMessage.
 */
package com.belrevia.exception;

public class BusinessException extends Exception {
	private String msg ;
	public BusinessException(String msg) {
		this.msg = msg ;
	}
	@Override
	public String getMessage() {
		return msg ;
	}
}
