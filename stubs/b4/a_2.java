package b4;

/** Stand-in for the ad SDK's AdError (outside code, not served): a code and a message. */
public class a_2 {
    public final int code;
    public final String b;

    public a_2(int code, String message) {
        this.code = code;
        this.b = message;
    }

    /** The error's code, as it is forwarded to a remote listener. */
    public final int a() {
        return code;
    }
}
