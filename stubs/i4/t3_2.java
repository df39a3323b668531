package i4;

import b4.c_2;

/** Stand-in for the ad SDK's ad listener wrapper (outside code, not served): holds the app's ad listener. */
public final class t3_2 {
    public final c_2 a;

    public t3_2(c_2 listener) {
        this.a = listener;
    }
}
