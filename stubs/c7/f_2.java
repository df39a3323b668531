package c7;

/** Stand-in for the consent SDK's FormError (outside code, not served): {@code a} code, {@code b} message. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
