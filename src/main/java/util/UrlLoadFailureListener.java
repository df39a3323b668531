/*
 * On a Volley error, logs a warning with the URL and the error text, then reports a null result to
 * the callback, so the caller gets null instead of an exception.
 */
package util;

import com.google.android.gms.internal.ads.ErrorListener;
import com.google.android.gms.internal.ads.VolleyError;
import com.google.android.gms.internal.ads.AdsLogger;

public final class UrlLoadFailureListener implements ErrorListener {
  public final String url;
  public final ResultCallback callback;

  public UrlLoadFailureListener(String url, ResultCallback callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    String message = error.toString();
    AdsLogger.w("Failed to load URL: " + url + "\n" + message);
    callback.onResult(null);
  }
}
