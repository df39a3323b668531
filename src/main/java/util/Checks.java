package util;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Returns {@code arg}, or throws NullPointerException if it is null. */
    public static <T> T requireNonNull(T arg) {
        if (arg == null) {
            // Throws at the call, not later where the null would be used.
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
