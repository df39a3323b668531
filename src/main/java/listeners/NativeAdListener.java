package listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for Main's native ad loader; it reacts to no event.
 */
public final class NativeAdListener extends AdListener {
}
