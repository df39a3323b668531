package i4;

/** Stand-in for the ad SDK's client singleton (outside code, not served): {@code f.b} is the client API. */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
