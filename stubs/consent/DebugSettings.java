package consent;

import android.content.Context;

/** Stand-in for the consent SDK's ConsentDebugSettings (outside code, not served): no debug geography. */
public final class DebugSettings {
    public static final class Builder {
        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
