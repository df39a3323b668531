package c7;

import consent.DebugSettings;

/** Stand-in for the consent SDK's ConsentRequestParameters (outside code, not served). */
public final class e_2 {
    public final boolean a;
    public final DebugSettings debugSettings;

    public e_2(a_2 builder) {
        this.a = builder.a;
        this.debugSettings = builder.debugSettings;
    }

    public static final class a_2 {
        /** Whether the user is tagged as under the age of consent. */
        public boolean a;
        public DebugSettings debugSettings;
    }
}
