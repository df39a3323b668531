package i4;

/** Stand-in for the ad SDK's ad request data (outside code, not served). */
public final class k2_2 {
}
