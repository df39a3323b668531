package i4;

/** Stand-in for the ad SDK's client API (outside code, not served). */
public final class n_2 {
}
