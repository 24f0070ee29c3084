/*
 * Stand-in for the maker's billing library result of a billing call.
 */
package com.zennerex.inapp.utils;

public class IabResult {

	final int response;
	final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}
}
