package k4;

/** Stand-in for the ad SDK's background task (outside code, not served): {@code a} runs it. */
public interface y_2 {
    void a();
}
