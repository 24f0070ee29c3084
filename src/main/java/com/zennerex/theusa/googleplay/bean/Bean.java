/*
 * Holder for a single status string, filled field by field after construction.
 */
package com.zennerex.theusa.googleplay.bean;

public class Bean {

	public String status;

	public Bean() {

	}

}
