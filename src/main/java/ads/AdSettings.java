/*
 * Wraps the ConsentInformation that ConsentSdk supplies for a context, and defines the empty
 * Listener type that the consent flow's callbacks are typed against.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentSdk;
import com.google.android.ump.ConsentInformation;

public final class AdSettings {
    public static AdSettings instance;
    public final ConsentInformation consentInformation;

    /** Marker interface for listeners of the consent flow. */
    public interface Listener {

    }

    public AdSettings(Context context) {
        this.consentInformation = ConsentSdk.get(context).getConsentInformation();
    }
}
