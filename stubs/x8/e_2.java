package x8;

/** Stand-in for the Kotlin library's intrinsics (outside code, not served): {@code d} refuses a null value. */
public final class e_2 {
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
