package p4;

/** Stand-in for the ad SDK's NativeAd (outside code, not served): a loaded native ad. */
public class b_2 {

    /** Told each time a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
