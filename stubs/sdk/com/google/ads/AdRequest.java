package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad request (not served by any registry); it carries only the
 * error codes that a failed ad reports.
 */
public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
