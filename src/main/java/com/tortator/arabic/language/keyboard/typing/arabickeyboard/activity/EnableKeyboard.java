/*
 * Displays the enable_keyboard layout and adds no behaviour beyond the AppCompatActivity defaults.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;

public class EnableKeyboard extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.enable_keyboard);
    }
}
