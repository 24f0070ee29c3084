/*
 * Stand-in for the ad service's banner size (com.google.android.gms.ads): BANNER is 320 x 50 dp.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
