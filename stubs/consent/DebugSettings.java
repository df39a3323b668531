package consent;

import android.content.Context;

/** Stand-in for the consent SDK's ConsentDebugSettings (outside code, not served): no debug geography. */
public final class DebugSettings {
    public final Context context;

    public DebugSettings(Context context) {
        this.context = context;
    }

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public DebugSettings build() {
            return new DebugSettings(context);
        }
    }
}
