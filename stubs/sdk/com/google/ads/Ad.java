package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad type, which no package registry serves. An ad service is
 * not rebuilt: the app only names this type in its listener callbacks.
 */
public interface Ad {
}
