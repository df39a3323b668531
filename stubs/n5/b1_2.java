package n5;

/** Stand-in for the consent SDK's provider interface (outside code, not served): {@code b_4} gives the provided object. */
public interface b1_2 {
    Object b_4();
}
