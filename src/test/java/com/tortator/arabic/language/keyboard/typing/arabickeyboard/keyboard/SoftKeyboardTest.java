/*
 * Drives the keyboard service through the calls the input framework and KeyboardView make.
 * startInput and onStartInputView attach it to a focused EditText, and onPress, onKey and
 * onRelease then deliver each key. The Ime subclass counts hide requests and lets a test force
 * full-screen mode. Tests check which Keyboard object is shown, the field's text and composing
 * span, the key events the field receives, stored preferences and the enter key's label or icon.
 * Word suggestions are read from standard output, where the service prints each list it offers.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.keyboard;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.PreferenceActivity;

import dictionary.WordDictionary;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    /** The service, noting its requests to hide and playing the window's full-screen state. */
    public static class Ime extends SoftKeyboard {
        /**
         * Counts requestHideSelf calls; each call is still passed on to the real method.
         */
        int hides;
        boolean fullscreen;

        @Override
        public void requestHideSelf(int flags) {
            hides++;
            super.requestHideSelf(flags);
        }

        @Override
        public boolean isFullscreenMode() {
            // The value a test sets here decides the mode the service sees, whatever the
            // Robolectric window does.
            return fullscreen;
        }
    }

    private Ime ime;
    private InputMethod method;
    private Activity activity;
    private EditText field;
    private SharedPreferences prefs;
    private final List<Integer> keyEvents = new ArrayList<>();

    @Before
    public void setUp() {
        // The dictionary is a static singleton, and clearing it keeps each test from reusing
        // another's instance.
        WordDictionary.instance = null;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ime = Robolectric.buildService(Ime.class).create().get();
        method = ime.onCreateInputMethodInterface();
        // The window token that attachToken would give (Robolectric has no display area to attach to).
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Focuses a new field and starts input on it as the framework does, then shows the keyboard. */
    private void open(int inputType, int imeOptions) {
        // The override makes committing a completion replace the field's text, so the full-screen
        // test can see which completion was taken.
        field = new EditText(activity) {
            @Override
            public void onCommitCompletion(CompletionInfo completion) {
                setText(completion.getText());
            }
        };
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        // Records the code of every key-down the field receives and returns false so the field
        // still handles it; enter and digits arrive here as key events.
        field.setOnKeyListener((v, code, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                keyEvents.add(code);
            }
            return false;
        });
        activity.setContentView(field);
        field.requestFocus();
        ((ShadowViewRootImpl) Shadow.extract(field.getViewRootImpl())).callWindowFocusChanged(true);
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        method.startInput(connection, info); // onInitializeInterface (once), onStartInput
        // The input view is created once per service and reused on later open calls, so a layout
        // chosen on one field is still shown on the next.
        if (ime.keyboardView == null) {
            ime.onCreateInputView();
        }
        ime.onStartInputView(info, false);
    }

    /** Presses the keys as KeyboardView reports them. */
    private void type(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, new int[] {code});
            ime.onRelease(code);
        }
        // Idling runs whatever the service posted to the main looper before any assertion reads
        // the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action and returns the last word list offered (showCandidates prints it). */
    private String offered(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to catch the service's prints, and the finally block restores it
        // even if the action throws.
        System.setOut(new PrintStream(printed));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        String s = printed.toString();
        int i = s.lastIndexOf("completions>> [");
        // lastIndexOf picks the latest list. The offset of 14 is the length of "completions>> ",
        // so the substring starts at "[" and runs through the first "]" after it.
        return s.substring(i + 14, s.indexOf(']', i) + 1);
    }

    private String text() {
        return field.getText().toString();
    }

    private boolean composing() {
        // getComposingSpanStart returns -1 when the text has no composing span.
        return BaseInputConnection.getComposingSpanStart(field.getText()) >= 0;
    }

    private Keyboard shown() {
        return ime.keyboardView.getKeyboard();
    }

    private static int resId(Drawable drawable) {
        // Drawables are identified by the resource id they were created from, which Robolectric
        // records.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void arabicLettersDeleteAndDone() {
        open(TYPE_CLASS_TEXT, 0);
        assertSame(ime.qwertyUrdu, shown());
        // The final -5 removes the last ت, leaving "كتب ب".
        type('ك', 'ت', 'ب', ' ', 'ب', 'ت', -5);
        assertEquals("كتب ب", text());
        // Two more deletions remove the ب and then the space.
        type(-5, -5);
        assertEquals("كتب", text());
        // After -3 the typed ت is committed with no composing span left, and exactly one hide
        // request was made.
        type('ت', -3);
        assertEquals("كتبت", text());
        assertFalse(composing());
        assertEquals(1, ime.hides);
    }

    @Test
    public void arabicShiftAndSymbols() {
        open(TYPE_CLASS_TEXT, 0);
        // -100 switches to the Arabic caps layout. One typed letter brings back the plain layout,
        // so this shift covers a single key.
        type(-100);
        assertSame(ime.qwertyUrduCaps, shown());
        type('أ');
        assertSame(ime.qwertyUrdu, shown());
        type('ب', '،', 'و');
        assertEquals("أب،و", text());
        // Two presses of -100 from the plain layout end on the plain layout again.
        type(-100, -100);
        assertSame(ime.qwertyUrdu, shown());
        // -2 opens the symbols and -100 there moves to the second symbols page. -100 moves back,
        // and after ١, -2 returns to the Arabic letters.
        type(-2, -100);
        assertSame(ime.symbolsUrdu2, shown());
        type(-100);
        assertSame(ime.symbolsUrdu, shown());
        type('١', -2);
        assertSame(ime.qwertyUrdu, shown());
        assertEquals("أب،و١", text());
    }

    @Test
    public void englishAndItsLayoutsThenBackToArabic() {
        open(TYPE_CLASS_TEXT, 0);
        // -15 switches to English, and the choice holds when the keyboard is opened on a new
        // field.
        type(-15);
        open(TYPE_CLASS_TEXT, 0);
        assertSame(ime.qwertyEnglish, shown());
        // This ends on symbolsEnglish2, and another -1 then goes back to symbolsEnglish.
        type(-200, -1);
        assertSame(ime.symbolsEnglish2, shown());
        type(-1);
        assertSame(ime.symbolsEnglish, shown());
        // The first two keys of the layout opened by -111 carry text, which onText commits; they
        // give the first two characters of the expected text.
        type(-111);
        for (Keyboard.Key key : shown().getKeys().subList(0, 2)) {
            ime.onText(key.text);
        }
        // 0x1F600 lies above the 16-bit range and is committed as its whole code point, the last
        // character of the expected text.
        type('a', 0x1F600);
        assertEquals("😀😂a😀", text());
        // -232 and then -150 reach husneGuftarKeyboardCaps, and another -150 returns to
        // husneGuftarKeyboard.
        type(-232, -150);
        assertSame(ime.husneGuftarKeyboardCaps, shown());
        type(-150);
        assertSame(ime.husneGuftarKeyboard, shown());
        // -14 returns to Arabic, and that choice also carries over to the next field.
        type(-14);
        open(TYPE_CLASS_TEXT, 0);
        assertSame(ime.qwertyUrdu, shown());
    }

    @Test
    public void oneShotShiftReturnsOnlyToItsOwnLayout() {
        open(TYPE_CLASS_TEXT, 0);
        // The letter typed after the shift returns to husneGuftarKeyboard, the layout the shift
        // was pressed on, not to Arabic.
        type(-232, -150, 1614);
        assertSame(ime.husneGuftarKeyboard, shown());
        // A shift pressed on Arabic and left unused when -2 opens the symbols does not pull the
        // symbols page back to Arabic letters after ١.
        type(-14, -100, -2, '١');
        assertSame(ime.symbolsUrdu, shown());
        // The same holds for English: after 'a', qwertyEnglish is shown, not Arabic.
        type(-2, -100, -15, 'a');
        assertSame(ime.qwertyEnglish, shown());
    }

    @Test
    public void oneCapitalAgainstLockedCapitals() {
        open(TYPE_CLASS_TEXT, 0);
        // -1 on English shows qwertyEnglishCaps for one letter only.
        type(-15, -1);
        assertSame(ime.qwertyEnglishCaps, shown());
        type('A');
        assertSame(ime.qwertyEnglish, shown());
        // -11 shows qwertyEnglishShift, which stays for both B and C until -12 returns to lower
        // case.
        type(-1, -11, 'B', 'C');
        assertSame(ime.qwertyEnglishShift, shown());
        type(-12, 'd');
        assertSame(ime.qwertyEnglish, shown());
        assertEquals("ABCd", text());
    }

    @Test
    public void predictionComposesAndOffersWords() {
        open(TYPE_CLASS_TEXT, 0);
        // After "Th" the offered list contains both The and This.
        String words = offered(() -> type('T', 'h'));
        assertTrue(words, words.contains("The,") && words.contains("This,"));
        // No word continues "Thx", so the list is empty; the x is still part of the composing
        // text.
        assertEquals("[]", offered(() -> type('x')));
        // Deleting the x leaves "Th" still composing.
        type(-5);
        assertEquals("Th", text());
        assertTrue(composing());
        // A configuration change in the middle of a word keeps the composition, so 'e' extends it
        // to "The".
        ime.onConfigurationChanged(ime.getResources().getConfiguration());
        type('e');
        assertEquals("The", text());
        // A comma typed after composing text commits "Th" followed by the comma and ends the
        // composition.
        type(-5, ',');
        assertEquals("Th,", text());
        assertFalse(composing());
        // In password, visible-password, email, URI and filter fields a typed letter is never
        // composed.
        int[] variations = {InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, InputType.TYPE_TEXT_VARIATION_URI,
                InputType.TYPE_TEXT_VARIATION_FILTER};
        for (int variation : variations) {
            open(TYPE_CLASS_TEXT | variation, 0);
            type('a');
            assertFalse(composing());
        }
    }

    @Test
    public void prefixWalkKeepsTypedCapitalsOnly() {
        open(TYPE_CLASS_TEXT, 0);
        // Suggestions copy the case of the typed letters only at the typed positions, so "thE"
        // gives thE-prefixed words whose remaining letters stay lower case.
        assertEquals("[thE, thEir, thEm, thEn, thEre, thEse, thEy]", offered(() -> type('t', 'h', 'E')));
        type(' ');
        assertEquals("[the, their, them, then, there, these, they]", offered(() -> type('t', 'h', 'e')));
    }

    @Test
    public void fullScreenAutoCompleteTakesTheEditorsCompletions() {
        // In full-screen mode with TYPE_TEXT_FLAG_AUTO_COMPLETE, the offered list is the editor's
        // own completions. swipeRight picks the first one, which the field's override writes as
        // its text.
        ime.fullscreen = true;
        open(TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0);
        CompletionInfo[] completions = {new CompletionInfo(1, 0, "Cairo"), new CompletionInfo(2, 1, "Casablanca")};
        assertEquals("[Cairo, Casablanca]", offered(() -> ime.onDisplayCompletions(completions)));
        ime.swipeRight();
        assertEquals("Cairo", text());
    }

    @Test
    public void enterDigitsAndHardwareKeys() {
        open(TYPE_CLASS_TEXT, 0);
        // Code 10 and '7' reach the field as KEYCODE_ENTER and KEYCODE_7 key-downs, in that order.
        type(10, '7');
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_7), keyEvents);
        // The expected final text shows what these keys produce: 7 from the digit key, "android"
        // after this Alt+Space key-down, and è from the accent key followed by a hardware E.
        ime.onKeyDown(KeyEvent.KEYCODE_SPACE, new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_ALT_ON));
        shadowOf(Looper.getMainLooper()).idle();
        type(0x02CB); // a grave accent, then a hardware e
        ime.onKeyDown(KeyEvent.KEYCODE_E, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7androidè", text());
    }

    @Test
    public void themeKeyStepsAndWraps() {
        // Index 30 shows flag_ze. Each -17 steps the stored index by one: to 31, which shows
        // flag_zf, and then wraps to 0, which shows flag_a_one.
        prefs.edit().putInt("theme", 30).commit();
        open(TYPE_CLASS_TEXT, 0);
        assertEquals(R.drawable.flag_ze, resId(ime.keyboardView.getBackground()));
        type(-17);
        assertEquals(31, prefs.getInt("theme", 0));
        assertEquals(R.drawable.flag_zf, resId(ime.keyboardView.getBackground()));
        type(-17);
        // A default of 9 makes sure the 0 comes from the stored value and not from a missing key.
        assertEquals(0, prefs.getInt("theme", 9));
        assertEquals(R.drawable.flag_a_one, resId(ime.keyboardView.getBackground()));
    }

    @Test
    public void settingsKeyAndChangedPreferences() {
        open(TYPE_CLASS_TEXT, 0);
        // -16 starts PreferenceActivity from the service.
        type(-16);
        assertEquals(PreferenceActivity.class.getName(),
                shadowOf(ime).getNextStartedActivity().getComponent().getClassName());
        // The changed preferences take effect from the next key press: preview off, no composing
        // and no vibration. Turning them back on gives preview, composing and a 15 ms vibration.
        prefs.edit().putBoolean("prefVibrate", false).putBoolean("prefKeyPreview", false)
                .putBoolean("prefPrediction", false).commit();
        ime.onPress('a');
        assertFalse(ime.keyboardView.isPreviewEnabled());
        type('a');
        assertFalse(composing());
        assertEquals(0, shadowOf(ime.vibrator).getMilliseconds());
        prefs.edit().putBoolean("prefVibrate", true).putBoolean("prefKeyPreview", true)
                .putBoolean("prefPrediction", true).commit();
        ime.onPress('b');
        assertTrue(ime.keyboardView.isPreviewEnabled());
        type('b');
        assertTrue(composing());
        assertEquals(15, shadowOf(ime.vibrator).getMilliseconds());
    }

    @Test
    public void enterKeyFollowsImeOptions() {
        // For GO, NEXT and SEND the enter key shows a text label and no icon.
        int[] actions = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND};
        String[] labels = {"Go", "Next", "Send"};
        for (int i = 0; i < actions.length; i++) {
            open(TYPE_CLASS_TEXT, actions[i]);
            assertEquals(labels[i], ime.qwertyUrdu.enterKey.label);
            assertNull(ime.qwertyUrdu.enterKey.icon);
        }
        // SEARCH shows the search icon with no label.
        open(TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertEquals(R.drawable.sym_keyboard_search_holo_dark, resId(ime.qwertyUrdu.enterKey.icon));
        assertNull(ime.qwertyUrdu.enterKey.label);
        // IME_FLAG_NO_ENTER_ACTION overrides the GO action, and the next icon is shown with no
        // label.
        open(TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        assertEquals(R.drawable.next, resId(ime.qwertyUrdu.enterKey.icon));
        assertNull(ime.qwertyUrdu.enterKey.label);
    }

    @Test
    public void enterKeyOfTheLanguageSwitchedTo() {
        // After switching to English, the enter key of the shown English keyboard follows the new
        // field's SEND action, so the label is not set only on the Arabic keyboard.
        open(TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
        type(-15);
        open(TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        assertSame(ime.qwertyEnglish, shown());
        assertEquals("Send", ime.qwertyEnglish.enterKey.label);
    }
}
