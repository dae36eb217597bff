package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's banner view (not served by any registry). The app only
 * declares a field of this type and never shows an ad.
 */
public class AdView implements Ad {
}
