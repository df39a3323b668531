package i4;

/** Stand-in for the ad SDK's ad size parcel (outside code, not served). */
public final class c4_2 {
    /** The size of an app open ad. */
    public static c4_2 w() {
        return new c4_2();
    }
}
