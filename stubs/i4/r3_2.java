package i4;

import b4.r_2;

/** Stand-in for the ad SDK's video options parcel (outside code, not served): wraps the video options. */
public final class r3_2 {
    public r3_2(r_2 options) {
    }
}
