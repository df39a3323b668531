package a5;

/** Stand-in for the SDK's service connection (outside code, not served): holds its listener {@code u}. */
public final class j0_2 {
    public final i0_2 u;

    public j0_2(i0_2 listener) {
        this.u = listener;
    }
}
