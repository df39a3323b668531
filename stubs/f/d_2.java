package f;

import android.app.Activity;

/** Stand-in for androidx's AppCompatActivity (outside code, not served): a plain Activity. */
public class d_2 extends Activity {
}
