package y3;

/** Stand-in for the SDK's synchronization guard (outside code, not served): holds the critical section type. */
public final class b_2 {
    /** A section of work that gives a value. */
    public interface a_2 {
        Object a();
    }
}
