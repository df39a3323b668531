package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for androidx's AppCompatActivity (outside code, not served): a plain Activity. */
public class AppCompatActivity extends Activity {
}
