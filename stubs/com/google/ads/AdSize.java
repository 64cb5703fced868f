// Stand-in for the ad SDK's AdSize, which no registry serves: only the banner size the app asks for.
package com.google.ads;

public class AdSize {
	/**
	 * Unlike the SDK's 320 by 50 banner, this one carries no dimensions.
	 */
	public static final AdSize BANNER = new AdSize();
}
