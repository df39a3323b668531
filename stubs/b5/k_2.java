package b5;

/** Stand-in for the SDK's Objects helper (outside code, not served): null-safe equals and a toString builder. */
public final class k_2 {
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Builds {@code Name{field=value, ...}} from the fields added in order. */
    public static final class a_2 {
        public final StringBuilder text;
        public int count;

        public a_2(Object instance) {
            text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        }

        public a_2 a(Object value, String name) {
            text.append(count++ == 0 ? "" : ", ").append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
