package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener (outside code, not served): the base class of an ad's event listener. */
public abstract class AdListener {
}
