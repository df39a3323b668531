/*
 * Checks the settings screen. Its keyboard checkboxes must start from the defaults SoftKeyboard
 * uses, and the theme picker dialog must store the chosen index in default shared preferences,
 * where a newly created keyboard service reads it. setUp finds the preference fragment in the
 * activity's content container, and openThemes fires the "changetheme" preference's click listener
 * directly and returns the dialog it opened.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import static com.tortator.arabic.language.keyboard.typing.arabickeyboard.keyboard.SoftKeyboard.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.keyboard.SoftKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {
    private PreferenceActivity activity;
    private PreferenceFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(PreferenceActivity.class);
        // The lookup by android.R.id.content expects the activity to place its fragment in that
        // container.
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private Dialog openThemes() {
        Preference change = fragment.findPreference("changetheme");
        change.getOnPreferenceClickListener().onPreferenceClick(change);
        return ShadowDialog.getLatestDialog();
    }

    private int theme() {
        // A default of -1 tells an unset theme apart from a stored index of 0.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt(PREF_SELECTED_THEME, -1);
    }

    @Test
    public void keyboardPreferencesShowSoftKeyboardDefaults() {
        String[] keys = {PREF_VIBRATE_ON, PREF_SOUND_ON, PREF_KEY_PREVIEW, PREF_AUTO_COMPLATE, PREF_PREDICTION};
        // Each default is paired by position with the key above it, so auto-complete is the only
        // one expected to be off.
        boolean[] defaults = {true, true, true, false, true};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], defaults[i], ((CheckBoxPreference) fragment.findPreference(keys[i])).isChecked());
        }
    }

    @Test
    public void thumbnailTapStoresThemeAndKeyboardOpensWithIt() {
        Dialog dialog = openThemes();
        // theme_f is the sixth thumbnail, so it stores index 5. The tap also shows a toast and
        // closes the dialog.
        dialog.findViewById(R.id.theme_f).performClick();
        assertEquals(5, theme());
        assertEquals("Theme is changed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        SoftKeyboard keyboard = Robolectric.setupService(SoftKeyboard.class);
        // The service is created after the choice is stored, so its themeIndex of 5 can only have
        // come from the saved preference.
        keyboard.onInitializeInterface();
        keyboard.onCreateInputView();
        assertEquals(5, keyboard.themeIndex);
    }

    @Test
    public void eachThumbnailStoresItsIndex() {
        Dialog dialog = openThemes();
        // There are 32 thumbnail names, theme_a to theme_z and then theme_za to theme_zf, and the
        // i-th must store index i, so theme_zf stores 31.
        String[] names = "a b c d e f g h i j k l m n o p q r s t u v w x y z za zb zc zd ze zf".split(" ");
        for (int i = 0; i < names.length; i++) {
            // Ids are looked up by name at run time. A name missing from the resources gives id 0,
            // findViewById returns null and the click throws.
            dialog.findViewById(activity.getResources().getIdentifier("theme_" + names[i], "id",
                    activity.getPackageName())).performClick();
            assertEquals(names[i], i, theme());
        }
    }
}
