/*
 * Plain holder pairing an integer code with a response string, with no logic of its own.
 */
package com.zennerex.theusa.googleplay.bean;

public class ApiResponse {

	public int code;
	public String response;

}
