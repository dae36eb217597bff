package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's listener (not served by any registry): the five callbacks
 * that the app's search screen implements. Nothing calls them, since no ad is ever loaded.
 */
public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
