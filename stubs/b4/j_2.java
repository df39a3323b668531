package b4;

/** Stand-in for the ad SDK's LoadAdError (outside code, not served). */
public final class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
