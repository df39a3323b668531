package y4;

/** Stand-in for the SDK's connection result (outside code, not served): its status code {@code a}. */
public final class b_2 {
    public final int a;

    public b_2(int code) {
        this.a = code;
    }
}
