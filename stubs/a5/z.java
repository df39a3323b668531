package a5;

/** Stand-in for the SDK's connection failure listener (outside code, not served): {@code b} hears the result. */
public interface z extends i0_2 {
    void b(y4.b_2 result);
}
