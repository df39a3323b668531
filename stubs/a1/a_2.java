package a1;

/** Stand-in for the ad SDK's FullScreenContentCallback (outside code, not served). */
public abstract class a_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(b4.a_2 adError) {
    }

    /** The ad showed its full-screen content. */
    public void d() {
    }
}
