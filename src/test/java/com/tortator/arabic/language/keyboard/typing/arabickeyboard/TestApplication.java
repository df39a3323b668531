package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * The app's application as a device runs it: before MainApplication.onCreate, the app's own package is
 * installed with one signing certificate, which Robolectric's package manager does not report by itself.
 */
public class TestApplication extends MainApplication {
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before the package manager can be used.
        super.attachBaseContext(base);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
            // A single certificate, so code reading the app's signatures finds one, as on a
            // device.
            info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
            // Installing again replaces the package's record with the signed one before onCreate
            // runs.
            shadowOf(getPackageManager()).installPackage(info);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
