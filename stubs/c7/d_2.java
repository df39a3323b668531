package c7;

/** Stand-in for the consent SDK's update-success listener (outside code, not served). */
public interface d_2 {
    void b();
}
