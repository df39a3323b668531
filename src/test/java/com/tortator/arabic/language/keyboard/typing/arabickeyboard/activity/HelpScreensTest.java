/*
 * Checks that the help and enable-keyboard screens are declared in the manifest and show their
 * headline text. textOf resolves an intent for a screen, builds and sets up the activity through
 * Robolectric, and returns the text of its whole window; the single test then searches that text
 * for a fixed phrase on each screen.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    private String textOf(Class<? extends Activity> screen) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, screen);
        // This check runs before the build, so an undeclared screen fails here as an assertion
        // rather than later as a launch error.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // innerText joins the text of every view under the decor view, so contains finds the
        // phrase wherever it sits on the screen.
        return shadowOf(activity.getWindow().getDecorView()).innerText();
    }

    @Test
    public void helpShowsInstructionsAndEnableKeyboardItsText() {
        assertTrue(textOf(Help.class).contains("How to use the keyboard"));
        assertTrue(textOf(EnableKeyboard.class).contains("Enable the keyboard"));
    }
}
