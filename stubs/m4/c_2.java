package m4;

/** Stand-in for the ad SDK's mediation load callback (outside code, not served): {@code c} hears a failure. */
public interface c_2 {
    void c(b4.a_2 error);
}
