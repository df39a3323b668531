package b4;

import i4.k2_2;

/** Stand-in for the ad SDK's AdRequest (outside code, not served): {@code a} is its request data. */
public final class e_2 {
    public final k2_2 a;

    public e_2(a_2 builder) {
        this.a = new k2_2();
    }

    public static final class a_2 {
    }
}
