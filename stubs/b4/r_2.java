package b4;

/** Stand-in for the ad SDK's VideoOptions (outside code, not served): video options made by their builder. */
public final class r_2 {
    public r_2(a_2 builder) {
    }

    /** The options' builder. */
    public static final class a_2 {
    }
}
