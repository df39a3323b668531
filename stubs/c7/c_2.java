package c7;

/** Stand-in for the consent SDK's update-failure listener (outside code, not served). */
public interface c_2 {
    void c(f_2 formError);
}
