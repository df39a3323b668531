package androidx.lifecycle;

/** Stand-in for a library's checks (outside code, not served): {@code y} refuses null. */
public final class f0_2 {
    public static Object y(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
