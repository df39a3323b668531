/*
 * Displays the alertlayout screen as a plain Activity. Main opens it from the instructions menu
 * item, and back press keeps the default behaviour.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;

public class Help extends Activity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.alertlayout);


    }
}
