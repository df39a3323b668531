package m2;

/** Stand-in for the image loader's resource wrapper (outside code, not served): holds a loaded value. */
public final class v_2 {
    private final Object value;

    public v_2(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
