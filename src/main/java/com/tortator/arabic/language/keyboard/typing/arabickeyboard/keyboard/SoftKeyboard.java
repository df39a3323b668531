/*
 * Runs an input method service that shows Urdu, English, symbol, smiley and husneGuftar layouts,
 * turns taps and hardware keys into text for the focused editor, and offers word suggestions from
 * a shared dictionary trie. Every tap arrives in onKey, which swaps the displayed layout, handles
 * delete, commits separators directly, or passes the character to commitKey. commitKey grows
 * composingText when prediction is on, and commits the character at once otherwise. onStartInput
 * resets composing state and uses the editor's input type to choose between prediction and editor
 * completions; onStartInputView then shows the layout for the saved language. Theme, language and
 * feedback settings live in the default SharedPreferences, which this service both writes and
 * listens to.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.PreferenceActivity;

import dictionary.TrieNode;
import dictionary.WordDictionary;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import keyboards.LanguageKeyboard;

@SuppressLint("NewApi")
public class SoftKeyboard extends InputMethodService
		implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Inflated in onCreateInputView and null before that, which is why several layout branches
	 * check it before use.
	 */
	public LatinKeyboardView keyboardView;
	
	public boolean autoCompleteEnabled;
	public boolean completionsEnabled;
	public LanguageKeyboard qwertyUrdu;
	public LanguageKeyboard qwertyUrduCaps;
	public LanguageKeyboard symbolsUrdu;
	public LanguageKeyboard symbolsUrdu2;
	public LanguageKeyboard symbolsEnglish;
	public LanguageKeyboard symbolsEnglish2;
	public LanguageKeyboard qwertyEnglish;
	public LanguageKeyboard qwertyEnglishCaps;
	public LanguageKeyboard smileyKeyboard;
	public LanguageKeyboard husneGuftarKeyboard;
	public LanguageKeyboard husneGuftarKeyboardCaps;

	public boolean predictionEnabled;
	public String wordSeparators;
	public String specialSeparators;
	public LanguageKeyboard currentKeyboard;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;
	public boolean vibrateEnabled;
	public boolean soundEnabled;
	public boolean keyPreviewEnabled;
	public Vibrator vibrator;
	/**
	 * Meta key state for hardware keys, updated on each key down and up while prediction is on;
	 * cleared when a fresh, non-restarting input starts.
	 */
	public long metaState;
	/**
	 * The word being typed while prediction is on, mirrored in the editor as composing text;
	 * emptied whenever it is committed, dropped, or a field starts or finishes.
	 */
	public final StringBuilder composingText = new StringBuilder();
	/**
	 * Editor-supplied completions, stored only while completionsEnabled is set; acceptCompletion
	 * commits entry 0.
	 */
	public CompletionInfo[] completions;
	/**
	 * Set when a one-shot caps layout opens; the next ordinary key clears it.
	 */
	public boolean pendingShift = false;
	public WordDictionary dictionary;
	public int keyboardMaxWidth;
	/**
	 * Set when a shifted English layout is chosen and by updateShiftState from the editor's caps
	 * mode; read when an upper-case letter is typed to decide whether to drop back to lower case.
	 */
	public boolean shifted;
	/**
	 * Index into flagIcons, kept in the range 0 to 31 by the theme key and persisted under
	 * PREF_SELECTED_THEME.
	 */
	public int themeIndex = 0;
	/**
	 * 0 selects the Urdu letter layout and any other value the English one; persisted under
	 * PREF_SELECTED_LANGUAGE by the language keys.
	 */
	public int inputLanguage = 0;
	public static final ArrayList commonWords = new ArrayList();

	public static final String PREF_VIBRATE_ON = "prefVibrate";
	public static final String PREF_SOUND_ON = "prefSound";
	public static final String PREF_KEY_PREVIEW = "prefKeyPreview";
	public static final String PREF_AUTO_COMPLATE = "prefAutoComplate";
	public static final String PREF_PREDICTION = "prefPrediction";

	public static final String PREF_SELECTED_THEME = "theme";
	public static final String PREF_SELECTED_LANGUAGE = "INPUT_LANGUAGE";

	/**
	 * Negative codes mark function keys that onKey and onPress handle by value; typed characters
	 * arrive as their own non-negative codes, so the two never overlap.
	 */
	public static final int KEYCODE_ENGLISH = -1;
	public static final int KEYCODE_URDU = -2;
	public static final int KEYCODE_DONE = -3;
	public static final int KEYCODE_ENGLISH2 = -11;
	public static final int KEYCODE_ENGLISH3 = -12;
	public static final int KEYCODE_THEME = -17;
	public static final int KEYCODE_SETTING = -16;
	public static final int KEYCODE_HUSNE_GUFTAR = -232;
	public static final int KEYCODE_ENGLISH_KEYBOARD = -15;
	public static final int KEYCODE_URDU_KEYBOARD = -14;

	public static final int KEYCODE_URDU_SHIFT = -100;
	public static final int KEYCODE_URDU_SHIFT2 = -101;
	public static final int KEYCODE_ENGLISH_SHIFT = -111;
	public static final int KEYCODE_ENGLISH_SYMBOLS = -200;
	public static final int KEYCODE_HUSNE_GUFTAR_SHIFT = -150;
	/**
	 * 32 background drawables, indexed 0 to 31 by themeIndex.
	 */
	public final int[] flagIcons = { 
			R.drawable.flag_a_one, R.drawable.flag_a, R.drawable.flag_b,R.drawable.flag_c, 
			R.drawable.flag_d, R.drawable.flag_e,R.drawable.flag_f, R.drawable.flag_g,R.drawable.flag_h, 
			R.drawable.flag_i, R.drawable.flag_j,R.drawable.flag_k, R.drawable.flag_l,R.drawable.flag_m, 
			R.drawable.flag_n, R.drawable.flag_o,R.drawable.flag_p, R.drawable.flag_q,R.drawable.flag_r, 
			R.drawable.flag_s, R.drawable.flag_t,R.drawable.flag_u, R.drawable.flag_v,R.drawable.flag_x, 
			R.drawable.flag_y, R.drawable.flag_z,R.drawable.flag_za, R.drawable.flag_zb,R.drawable.flag_zc, 
			R.drawable.flag_zd, R.drawable.flag_ze,R.drawable.flag_zf}; 
         
    /**
     * Applies the background at flagIndex to the keyboard view; if decoding the drawable runs out
     * of memory the previous background stays. The index must lie within flagIcons, since an
     * out-of-range index is not caught.
     */
    public final void setThemeBackground(int flagIndex) { 
        try { 
            Drawable background = getResources().getDrawable(flagIcons[flagIndex]); 
            keyboardView.setBackground(background); 
        } catch (OutOfMemoryError e) { 
             
        } 
    }

	/**
	 * Main initialization of the input method component. Be sure to call to
	 * super class.
	 */
	@Override
	public final void onCreate() {
		super.onCreate();
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Registering here lets onSharedPreferenceChanged refresh the feedback and prediction
		// flags as soon as the settings screen changes them.
		preferences.registerOnSharedPreferenceChangeListener(this);
		// initializing theme index
		themeIndex = preferences.getInt(PREF_SELECTED_THEME, 0);
		inputLanguage = preferences.getInt(PREF_SELECTED_LANGUAGE, 0);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		wordSeparators = getResources().getString(R.string.word_separators);
		specialSeparators = getResources().getString(R.string.special_separators);
		// The dictionary is held in a static instance, so it is read from the raw resource once
		// per process and reused by later service instances.
		if (WordDictionary.instance == null) {
			// WordDictionary closes the stream once it has read the words.
			InputStream fstream = getResources().openRawResource(R.raw.dict);
			WordDictionary.instance = new WordDictionary(fstream);
		}
		dictionary = WordDictionary.instance;
		// Appends to a static list, so the entries belong to the class rather than to this service
		// instance.
		commonWords.add("the");
		commonWords.add("of");
		commonWords.add("and");
		commonWords.add("to");
		commonWords.add("in");
		commonWords.add("for");
		commonWords.add("is");
		commonWords.add("on");
		commonWords.add("that");
		commonWords.add("by");
		commonWords.add("with");
		commonWords.add("this");
		commonWords.add("i");
	}
	
 	/**
	 * This is the point where you can do all of your UI initialization. It is
	 * called after creation and any configuration change.
	 */
	@SuppressLint("InflateParams")
	@Override
	public final View onCreateInputView() {
		// Inflated without a parent because the service hands the returned view to the framework
		// itself.
		keyboardView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
		themeIndex = preferences.getInt(PREF_SELECTED_THEME, 0);
		setThemeBackground(themeIndex);
		keyboardView.setOnKeyboardActionListener(this);
		// Feedback flags are reread here so a newly created view reflects the current settings.
		vibrateEnabled = preferences.getBoolean(PREF_VIBRATE_ON, true);
		soundEnabled = preferences.getBoolean(PREF_SOUND_ON, true);
		keyPreviewEnabled = preferences.getBoolean(PREF_KEY_PREVIEW, true);
		autoCompleteEnabled = preferences.getBoolean(PREF_AUTO_COMPLATE, false);
		predictionEnabled = preferences.getBoolean(PREF_PREDICTION, true);
		// 0 is the saved default, so a fresh install starts on the Urdu layout.
		if (inputLanguage == 0) {
			keyboardView.setKeyboard(qwertyUrdu);
		} else {
			keyboardView.setKeyboard(qwertyEnglish);
		}
		// Preview starts off; onPress turns it on per key when the preference allows it.
		keyboardView.setPreviewEnabled(false);
		return keyboardView;
	}

	@Override
	public final void onInitializeInterface() {
		// On the first call qwertyUrdu is null, so every layout is built unconditionally.
		if (qwertyUrdu != null) {
			// Keyboards are only rebuilt when the available width has changed.
			int maxWidth = getMaxWidth();
			if (maxWidth == keyboardMaxWidth) {
				return;
			}
			keyboardMaxWidth = maxWidth;
		}
		// Each layout is a separate object; onKey tells them apart by reference, so replacing one
		// here replaces what those comparisons match.
		qwertyUrdu = new LanguageKeyboard(this, R.xml.qwerty_ur);
		qwertyUrduCaps = new LanguageKeyboard(this, R.xml.qwerty_ur_c);
		symbolsUrdu = new LanguageKeyboard(this, R.xml.symbols_ur);
		symbolsEnglish = new LanguageKeyboard(this, R.xml.symbols_eng);
		symbolsEnglish2 = new LanguageKeyboard(this, R.xml.symbols_eng2);
		symbolsUrdu2 = new LanguageKeyboard(this, R.xml.symbols_ur2);
		qwertyEnglish = new LanguageKeyboard(this, R.xml.qwerty_eng);
		qwertyEnglishCaps = new LanguageKeyboard(this, R.xml.qwerty_eng_c);
		qwertyEnglishShift = new LanguageKeyboard(this, R.xml.qwerty_eng_shift);
		smileyKeyboard = new LanguageKeyboard(this, R.xml.smily_iconkeyboard);
		husneGuftarKeyboard = new LanguageKeyboard(this, R.xml.qwerty_husne_guftar);
		husneGuftarKeyboardCaps = new LanguageKeyboard(this, R.xml.qwerty_husne_guftar_c);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first back event is offered to the view, so holding the key does not repeat
			// it; if the view consumes it the event stops here, otherwise the framework handles
			// it.
			if (event.getRepeatCount() == 0 && keyboardView != null) {
				if (keyboardView.handleBack()) {
					return true;
				}
			}
			break;
		case KeyEvent.KEYCODE_DEL:
			// While a word is being composed, hardware delete trims it through onKey so
			// suggestions update; with nothing composed, the editor deletes on its own.
			if (composingText.length() > 0) {
				onKey(Keyboard.KEYCODE_DELETE, null);
				return true;
			}
			break;
		case KeyEvent.KEYCODE_ENTER:
			// Let the underlying text editor always handle these.
			return false;
		default:
			// For all other keys, if we want to do transformations on
			// text being entered with a hard keyboard, we need to process
			// it and do the appropriate action.
			if (keyCode == KeyEvent.KEYCODE_SPACE
					&& (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
				// Alt+Space clears the Alt state and then sends seven separate key presses for A,
				// N, D, R, O, I, D.
				InputConnection ic = getCurrentInputConnection();
				if (ic != null) {
					ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
					sendKeyPress(KeyEvent.KEYCODE_A);
					sendKeyPress(KeyEvent.KEYCODE_N);
					sendKeyPress(KeyEvent.KEYCODE_D);
					sendKeyPress(KeyEvent.KEYCODE_R);
					sendKeyPress(KeyEvent.KEYCODE_O);
					sendKeyPress(KeyEvent.KEYCODE_I);
					sendKeyPress(KeyEvent.KEYCODE_D);
					return true;
				}
			}

			// With prediction on, hardware characters are routed through onKey so they join
			// composingText like taps do.
			if (predictionEnabled) {

				// The key must be added to metaState before the character is read so shift or alt
				// apply to it, and adjustMetaAfterKeypress must follow so one-shot meta states end
				// after this key.
				metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
				int c = event.getUnicodeChar(MetaKeyKeyListener
						.getMetaState(metaState));
				metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
				InputConnection ic = getCurrentInputConnection();
				// A zero character means the key produces no text, such as a function key, so it
				// falls through to the framework.
				if (c != 0 && ic != null) {
					// Strip the combining accent flag, then see if the
					// previously typed character combines with this one.
					if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
						// Keeps only the accent's code point so it can be stored and combined
						// later.
						c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
					}
					if (composingText.length() > 0) {
						// If the previous composing character was a dead accent and it combines
						// with c, the accent is removed and replaced by the combined character.
						int dead = KeyEvent
								.getDeadChar(
										composingText.charAt(composingText
												.length() - 1), c);
						if (dead != 0) {
							composingText.setLength(composingText.length() - 1);
							c = dead;
						}
					}
					onKey(c, null);
					return true;

				}
				// A missing connection or a non-character key ends up in the framework's default
				// handling.
				break;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		// If we want to do transformations on text being entered with a hard
		// keyboard, we need to process the up events to update the meta key
		// state we are tracking.
		if (predictionEnabled) {
			metaState = MetaKeyKeyListener
					.handleKeyUp(metaState, keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Helper to update the shift state of our keyboard based on the initial
	 * editor state.
	 */
	public final void updateShiftState(EditorInfo attr) {
		// Caps mode is only mirrored onto the Urdu letter layout; every other layout keeps its own
		// shift state.
		if (attr != null && keyboardView != null && qwertyUrdu == keyboardView.getKeyboard()) {
			EditorInfo ei = getCurrentInputEditorInfo();
			int caps = 0;
			// Editors reporting TYPE_NULL have no text to inspect, so caps stays 0 and the view is
			// unshifted.
			if (ei != null && ei.inputType != InputType.TYPE_NULL) {
				caps = getCurrentInputConnection().getCursorCapsMode(
						attr.inputType);
			}
			shifted = (caps != 0);
			keyboardView.setShifted(shifted);
		}
	}

	/**
	 * Commits a single UTF-16 unit; the cast keeps only the low 16 bits of charCode, so code
	 * points above 0xFFFF use the Character.toChars path in commitKey instead.
	 */
	public final void commitCharacter(int charCode) {

		String singleCharString = String.valueOf((char) charCode);
		getCurrentInputConnection().commitText(singleCharString, 1);

	}

	/**
	 * This tells us about completions that the editor has determined based on
	 * the current text in it. We want to use this in fullscreen mode to show
	 * the completions ourself, since the editor can not be seen in that
	 * situation.
	 */
	@Override
	public final void onDisplayCompletions(CompletionInfo[] completions) {

		// Completions are only shown when onStartInput enabled them for an auto-complete field in
		// fullscreen; null entries in the array are skipped.
		if (completionsEnabled) {
			this.completions = completions;
			if (completions == null) {
				showCandidates(null, false, false);
				return;
			}
			List<String> wordChoices = new ArrayList<String>();
			for (int i = 0; i < completions.length; i++) {
				CompletionInfo ci = completions[i];
				if (ci != null)
					wordChoices.add(ci.getText().toString());
			}

			showCandidates(wordChoices, true, true);
		}
	}

	/**
	 * Logs its arguments and shows the candidate area when there is at least one word or the
	 * extract view is visible; it never hides the area, which happens in onFinishInput.
	 */
	public final void showCandidates(List<String> completions, boolean completingWord, boolean typedWordValid) {
		System.out.println("completions>> " + completions);
		System.out.println("wordChoices>> " + null);
		System.out.println("completions>> " + completingWord);
		System.out.println("typedWordValid>> " + typedWordValid);
		if ((completions != null && completions.size() > 0) || isExtractViewShown()) {
			setCandidatesViewShown(true);
		}
	}

	/**
	 * Does nothing when no word is in progress; otherwise ic must be non-null, since the text is
	 * committed through it before composingText is cleared and candidates refreshed.
	 */
	public final void commitComposing(InputConnection ic) {
		if (composingText.length() > 0) {
			ic.commitText(composingText, 1);
			composingText.setLength(0);
			updateCandidates();
		}
	}

	/**
	 * Without editor completions the only candidate is the composing word itself; an empty word
	 * passes null so no candidates are requested.
	 */
	public final void updateCandidates() {
		if (!completionsEnabled) {
			boolean composingFlag = false;
			List<String> wordChoices = null;
			if (composingText.length() > 0) {
				wordChoices = new ArrayList<String>();
				wordChoices.add(composingText.toString());
				composingFlag = true;
			}
			showCandidates(wordChoices, composingFlag, composingFlag);
		}
	}

	/**
	 * Commits the editor's first completion when there is one; otherwise falls back to committing
	 * the word in progress.
	 */
	public final void acceptCompletion() {

		if (completionsEnabled && completions != null && completions.length > 0) {
			CompletionInfo ci = completions[0];
			System.out.println("ci ->->->> " + ci);
			getCurrentInputConnection().commitCompletion(ci);
			updateShiftState(getCurrentInputEditorInfo());
		} else if (composingText.length() > 0 || composingText.length() == 0) {
			
			System.out.println("index " + 0);
			commitComposing(getCurrentInputConnection());
		}
	}

	/**
	 * Plays the enabled click feedback, applies the view's shift to c, then decides whether c
	 * joins the composing word or is committed now, and finally refreshes shift from the editor.
	 */
	public final void commitKey(int c) {
		if (vibrateEnabled) {
			vibrator.vibrate(15);
		}
		if (soundEnabled) {
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
		}
		
		// The shift is applied only while the input view is on screen, so hardware typing with the
		// view hidden is not upper-cased by it.
		if (isInputViewShown() && keyboardView.isShifted()) {
			c = Character.toUpperCase(c);
		}
		if (keyboardView.getKeyboard() == smileyKeyboard) {
			// Emoji lie above 0xFFFF, so they are committed whole, once, after the composing word.
			commitComposing(getCurrentInputConnection());
			getCurrentInputConnection().commitText(String.valueOf(Character.toChars(c)), 1);
		} else if (predictionEnabled) {

			// Letters and digits extend the word and refresh suggestions; any other character ends
			// the word first so it lands in front of that character.
			if (Character.isLetter(c) || Character.isDigit(c)) {
				composingText.append((char) c);
				updateComposingSuggestions();
			} else {
				// With auto-complete on, the word is committed through commitComposing, which also
				// refreshes candidates; otherwise it is committed and cleared directly.
				if (autoCompleteEnabled) {
					commitComposing(getCurrentInputConnection());
				} else {
					getCurrentInputConnection().commitText(composingText, 1);
					composingText.setLength(0);
				}
				commitCharacter(c);
				
			}
		} else {
			// Without prediction every character is committed immediately, whatever its kind.
			if (Character.isLetter(c) || Character.isDigit(c)) {
				commitCharacter(c);
			} else {
				commitCharacter(c);
			}
		}
		updateShiftState(getCurrentInputEditorInfo());
	}

	/**
	 * Shows composingText as composing text, collects the trie words under its lower-cased prefix,
	 * copies the typed capitals onto them and shows them as candidates.
	 */
	public final void updateComposingSuggestions() {
		InputConnection ic = getCurrentInputConnection();
		ic.setComposingText(composingText, 1);
		String text = composingText.toString().toLowerCase();
		// Walk the dictionary trie along the typed characters.
		TrieNode node = dictionary.root;
		List<String> list = null;
		// Each typed character must be a child of the current node; the first missing one ends the
		// walk with an empty list, so no suggestions appear.
		for (char ch : text.toCharArray()) {
			if (!node.children.containsKey(ch)) {
				list = Collections.emptyList();
				break;
			}
			node = (TrieNode) node.children.get(ch);
		}
		if (list == null) {
			list = node.getWords();
		}
		// Capitals are copied by position; typing "Th" turns trie words "the" and "them" into
		// "The" and "Them", and positions past the typed length keep their case.
		for (int i = 0; i < list.size(); i++) {
			String input = composingText.toString();
			String word = list.get(i);
			StringBuilder builder = new StringBuilder(word);
			for (int j = 0; j < word.length(); j++) {
				if (j < input.length()) {
					char inC = input.charAt(j);
					if (Character.isUpperCase(inC)) {
						char upper = Character.toUpperCase(builder.charAt(j));
						builder.setCharAt(j, upper);
					}
				}
			}
			list.set(i, builder.toString());
		}
		showCandidates(list, true, true);
	}

	/**
	 * Sends a full down and up pair so the editor sees one complete key press.
	 */
	public final void sendKeyPress(int c) {
		getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, c));
		getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, c));
	}

	/**
	 * Implementation of KeyboardViewListener
	 */
	@Override
	public final void onPress(int primaryCode) {
		// Function keys, Enter and space never show a preview bubble; any other key shows one only
		// while keyPreviewEnabled is set.
		switch (primaryCode) {
		case KEYCODE_ENGLISH:
		case KEYCODE_ENGLISH2:
		case KEYCODE_ENGLISH3:
		case KEYCODE_URDU:
		case KEYCODE_THEME:
		case KEYCODE_SETTING:
		case KEYCODE_ENGLISH_KEYBOARD:
		case KEYCODE_URDU_KEYBOARD:
		case KEYCODE_URDU_SHIFT:
		case KEYCODE_ENGLISH_SYMBOLS:
		case '\n':
		case ' ':
		case KEYCODE_URDU_SHIFT2:
		case KEYCODE_ENGLISH_SHIFT:
		case KEYCODE_HUSNE_GUFTAR_SHIFT:
		case KEYCODE_HUSNE_GUFTAR:
			keyboardView.setPreviewEnabled(false);
			break;
		default:
			try {
				if (keyPreviewEnabled) {
					keyboardView.setPreviewEnabled(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	public final void onRelease(int primaryCode) {

		keyboardView.setPreviewEnabled(false);
	}

	public LanguageKeyboard qwertyEnglishShift;

	/**
	 * Here we check to see what type of character was pressed and set
	 * appropriate keyboard.
	 */
	@Override
	public final void onKey(int primaryCode, int[] keyCodes) {

		// Separators end the current word. Special separators go through commitKey, which decides
		// how the composing word is committed; the rest commit the word first and are then sent.
		if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
			if (specialSeparators.contains(String.valueOf((char) primaryCode))) {
				commitKey(primaryCode);
				keyboardView.getKeyboard();
			} else {
				commitComposing(getCurrentInputConnection());
				// Enter is sent as a key event rather than a newline so the editor can run its own
				// action.
				if (primaryCode == '\n') {
					sendKeyPress(KeyEvent.KEYCODE_ENTER);
				} else if (primaryCode >= '0' && primaryCode <= '9') {
					sendKeyPress((primaryCode - '0') + KeyEvent.KEYCODE_0);
				} else {
					getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
				}
				updateShiftState(getCurrentInputEditorInfo());
			}
		} else if (primaryCode == Keyboard.KEYCODE_DELETE) {
			handleDelete();
		} else if (primaryCode == KEYCODE_ENGLISH) {

			if (keyboardView != null) {
				Keyboard current = keyboardView.getKeyboard();
				// On the English letter layout this key switches to caps, while on the English
				// symbol layouts it flips between the two symbol pages; on other layouts it does
				// nothing.
				if (current == qwertyEnglish) {
					keyboardView.setKeyboard(qwertyEnglishCaps);
					shifted = false;
				} else if (current == symbolsEnglish) {
					keyboardView.setKeyboard(symbolsEnglish2);
				} else if (current == symbolsEnglish2) {
					keyboardView.setKeyboard(symbolsEnglish);
				}
			}
		} else if (primaryCode == KEYCODE_DONE) {
			// Commits the word before hiding so it is not lost when the view closes.
			commitComposing(getCurrentInputConnection());
			this.requestHideSelf(0);
			keyboardView.closing();
		} else if (primaryCode == KEYCODE_URDU) {

			if (keyboardView != null) {
				Keyboard current = keyboardView.getKeyboard();
				Keyboard usedKeyboard = qwertyUrdu;
				// Flips between the Urdu letter layout and the Urdu symbols; from either symbol
				// page it returns to letters, and from any other layout it opens the first symbol
				// page unshifted.
				if (current == symbolsUrdu || current == symbolsUrdu2) {
					usedKeyboard = qwertyUrdu;
				} else {
					usedKeyboard = symbolsUrdu;
					usedKeyboard.setShifted(false);
				}
				keyboardView.setKeyboard(usedKeyboard);
			}
		} else if (primaryCode == KEYCODE_ENGLISH2) {
			// Opens the shifted English layout and records it in shifted, so typed capitals keep
			// this layout.
			keyboardView.setKeyboard(qwertyEnglishShift);
			shifted = true;
		} else if (primaryCode == KEYCODE_ENGLISH3) {
			keyboardView.setKeyboard(qwertyEnglish);
			shifted = false;
		} else if (primaryCode == KEYCODE_ENGLISH_KEYBOARD) {

			if (keyboardView != null) {
				keyboardView.getKeyboard();
				keyboardView.setKeyboard(qwertyEnglish);
				// The language choice is saved so onStartInput and onStartInputView pick the same
				// layout next time.
				preferencesEditor = preferences.edit();
				preferencesEditor.putInt(PREF_SELECTED_LANGUAGE, 1);
				preferencesEditor.commit();
			}
		} else if (primaryCode == KEYCODE_URDU_KEYBOARD) {

			if (keyboardView != null) {
				keyboardView.getKeyboard();
				keyboardView.setKeyboard(qwertyUrdu);
				preferencesEditor = preferences.edit();
				preferencesEditor.putInt(PREF_SELECTED_LANGUAGE, 0);
				preferencesEditor.commit();
			}
		} else if (primaryCode == KEYCODE_URDU_SHIFT) {

			if (keyboardView != null) {
				Keyboard current = keyboardView.getKeyboard();
				// Opening a caps layout sets pendingShift, so the next ordinary key returns to
				// lower case; pressing shift again on the caps layout returns at once and clears
				// it.
				if (current == qwertyUrdu) {
					keyboardView.setKeyboard(qwertyUrduCaps);
					pendingShift = true;
				} else if (current == qwertyUrduCaps) {
					keyboardView.setKeyboard(qwertyUrdu);
					pendingShift = false;
				} else if (current == symbolsUrdu) {
					keyboardView.setKeyboard(symbolsUrdu2);
				} else if (current == symbolsUrdu2) {
					keyboardView.setKeyboard(symbolsUrdu);
				}
			}
		} else if (primaryCode == KEYCODE_ENGLISH_SYMBOLS) {

			if (keyboardView != null) {
				Keyboard current = keyboardView.getKeyboard();
				// Any of the three English letter layouts leads to the first English symbol page;
				// other layouts ignore this key.
				if (current == qwertyEnglish) {
					keyboardView.setKeyboard(symbolsEnglish);
				} else if (current == qwertyEnglishCaps) {
					keyboardView.setKeyboard(symbolsEnglish);
				}else if (current == qwertyEnglishShift) {
					keyboardView.setKeyboard(symbolsEnglish);
				}
			}
		} else if (primaryCode == KEYCODE_SETTING) {
			Intent intent = new Intent(this, PreferenceActivity.class);
			// The new-task flag is needed because a service, not an activity, starts the settings
			// screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (primaryCode == KEYCODE_THEME) {
			preferencesEditor = preferences.edit();

			// Cycles through all 32 backgrounds, for example 30 becomes 31 and 31 wraps to 0, then
			// saves the new index.
			if (themeIndex < 31) {
				themeIndex = themeIndex + 1;
				setThemeBackground(themeIndex);
				preferencesEditor.putInt(PREF_SELECTED_THEME, themeIndex);
			} else {
				themeIndex = 0;
				preferencesEditor.putInt(PREF_SELECTED_THEME, themeIndex);
				setThemeBackground(themeIndex);
			}
			preferencesEditor.commit();
		}else if (primaryCode == KEYCODE_ENGLISH_SHIFT) {
			if (keyboardView != null) {
				keyboardView.getKeyboard();
				// This code opens the smiley layout from any layout.
				keyboardView.setKeyboard(smileyKeyboard);
			}
		}else if (primaryCode == KEYCODE_HUSNE_GUFTAR) {
			if (keyboardView != null) {
				keyboardView.getKeyboard();
				keyboardView.setKeyboard(husneGuftarKeyboard);
			}
		}else if (primaryCode == KEYCODE_HUSNE_GUFTAR_SHIFT) {
			// Toggles the husneGuftar layout with its caps form, using pendingShift in the same
			// one-shot way as the Urdu shift key.
			if (keyboardView != null) {
				Keyboard current = keyboardView.getKeyboard();
				if (current == husneGuftarKeyboard) {
					keyboardView.setKeyboard(husneGuftarKeyboardCaps);
					pendingShift = true;
				} else if (current == husneGuftarKeyboardCaps) {
					keyboardView.setKeyboard(husneGuftarKeyboard);
					pendingShift = false;
				} 
			}
		}  else {
			// 65 to 90 are the codes of 'A' to 'Z'. Typing 'A' on the caps layout, where shifted
			// is false, returns to the English letter layout; on the shifted layout, where shifted
			// is true, the layout stays.
			if (primaryCode >= 65 && primaryCode <= 90) {
				if (!shifted) {
					keyboardView.setKeyboard(qwertyEnglish);
					shifted = false;
				}
			}
			// A pending one-shot shift returns the caps layout, if it is still shown, to its own
			// lower-case layout.
			if (pendingShift) {
				// Only the two caps layouts are reverted; if another layout is shown the flag is
				// cleared all the same.
				Keyboard current = keyboardView.getKeyboard();
				if (current == qwertyUrduCaps) {
					keyboardView.setKeyboard(qwertyUrdu);
				} else if (current == husneGuftarKeyboardCaps) {
					keyboardView.setKeyboard(husneGuftarKeyboard);
				}
				pendingShift = false;
			}
			
			// The character is committed after any layout change, so the switch does not affect
			// it.
			commitKey(primaryCode);
		}
	}

	/**
	 * With two or more composed characters the last is removed and suggestions refresh; with one,
	 * the word is cleared; with none, a delete key press is sent so the editor deletes before the
	 * cursor.
	 */
	public final void handleDelete() {
		int length = composingText.length();
		if (length > 1) {
			composingText.delete(length - 1, length);
			updateComposingSuggestions();
		} else if (length > 0) {
			composingText.setLength(0);
			// Committing an empty string replaces the composing region in the editor with nothing.
			getCurrentInputConnection().commitText("", 0);
			updateCandidates();
		} else {
			sendKeyPress(KeyEvent.KEYCODE_DEL);
		}
		updateShiftState(getCurrentInputEditorInfo());
	}

	@Override
	public final void onText(CharSequence charSequence) {

		// Commits a whole string from a key, such as an emoji or word, after the word in progress.
		InputConnection ic = getCurrentInputConnection();
		if (ic == null) {
			return;
		}
		// The batch lets the editor apply the word commit and the new text as one change.
		ic.beginBatchEdit();
		commitComposing(ic);
		ic.commitText(charSequence, 1);
		ic.endBatchEdit();
		updateShiftState(getCurrentInputEditorInfo());
	}

	@Override
	public final void swipeLeft() {
		handleDelete();
	}

	@Override
	public final void swipeRight() {
		// Swiping right only accepts completions when editor completions are enabled.
		if (completionsEnabled) {
			acceptCompletion();
		}
	}

	@Override
	public final void swipeDown() {
		commitComposing(getCurrentInputConnection());
		this.requestHideSelf(0);
		keyboardView.closing();
	}

	@Override
	public final void swipeUp() {
	}

	@Override
	public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart,
			int candidatesEnd) {
		super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

		// If the cursor or selection leaves the end of the composing region, the word is abandoned
		// and the editor is told to keep its text as plain text.
		if (composingText.length() > 0
				&& (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
			composingText.setLength(0);
			updateCandidates();
			InputConnection ic = getCurrentInputConnection();
			if (ic != null) {
				ic.finishComposingText();
			}
		}
	}

	/**
	 * This is the main point where we do our initialization of the input method
	 * to begin operating on an application. At this point we have been bound to
	 * the client, and are now receiving all of the detailed information about
	 * the target of our edits.
	 */
	@Override
	public final void onStartInput(EditorInfo attribute, boolean restarting) {
		super.onStartInput(attribute, restarting);

		// Reset our state. We want to do this even if restarting, because
		// the underlying state of the text editor could have changed in any way.
		composingText.setLength(0);
		// Reset happens even on restart because the editor's text may have changed in any way.
		updateCandidates();

		if (!restarting) {
			// Clear shift states.
			metaState = 0;
		}

		// Prediction and completions start off and are re-enabled only for the text field types
		// allowed below.
		predictionEnabled = false;
		completionsEnabled = false;
		completions = null;

		// The language saved by the last switch picks the layout whose Enter key is relabelled.
		inputLanguage = preferences.getInt(PREF_SELECTED_LANGUAGE, 0);
		// We are now going to initialize our state based on the type of
		// text being edited.
		switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
		// currentKeyboard here only picks which layout's Enter key is relabelled below; the layout
		// actually shown is chosen in onStartInputView.
		case InputType.TYPE_CLASS_TEXT:
			currentKeyboard = (inputLanguage == 0 ? qwertyUrdu : qwertyEnglish);
			predictionEnabled = preferences.getBoolean(PREF_PREDICTION, true);
			int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
			// Passwords, email addresses, URIs and filter fields get no prediction, so their text
			// is committed character by character.
			if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				predictionEnabled = false;
			}

			if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI
					|| variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
				predictionEnabled = false;
			}

			// Fields that supply their own completions turn prediction off; those completions are
			// used only in fullscreen, where the editor itself cannot be seen.
			if ((attribute.inputType & EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
				predictionEnabled = false;
				completionsEnabled = isFullscreenMode();
			}

			updateShiftState(attribute);
			break;

		case InputType.TYPE_CLASS_NUMBER:
		case InputType.TYPE_CLASS_DATETIME:
			currentKeyboard = symbolsEnglish;
			break;

		case InputType.TYPE_CLASS_PHONE:
			currentKeyboard = symbolsEnglish;
			break;

		default:
			currentKeyboard = (inputLanguage == 0 ? qwertyUrdu : qwertyEnglish);
			updateShiftState(attribute);
		}

		Resources res = getResources();
		int imeOptions = attribute.imeOptions;
		Keyboard.Key enterKey = currentKeyboard.enterKey;
		if (enterKey != null) {
			// The mask keeps IME_FLAG_NO_ENTER_ACTION, so a field that sets that flag matches none
			// of the action cases and gets the default icon.
			switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
			case EditorInfo.IME_ACTION_GO:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_go_key);
				break;
			case EditorInfo.IME_ACTION_NEXT:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_next_key);
				break;
			case EditorInfo.IME_ACTION_SEARCH:
				enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search_holo_dark);
				enterKey.label = null;
				break;
			case EditorInfo.IME_ACTION_SEND:
				enterKey.iconPreview = null;
				enterKey.icon = null;
				enterKey.label = res.getText(R.string.label_send_key);
				break;
			default:
				enterKey.icon = res.getDrawable(R.drawable.next);
				enterKey.label = null;
				break;
			}
		}
	}

	/**
	 * This is called when the user is done editing a field. We can use this to
	 * reset our state.
	 */
	@Override
	public final void onFinishInput() {
		// Clears the word and hides the candidate area so nothing carries over into the next
		// field.
		super.onFinishInput();
		composingText.setLength(0);
		updateCandidates();
		setCandidatesViewShown(false);
		currentKeyboard = qwertyUrdu;
		if (keyboardView != null) {
			keyboardView.closing();
		}
	}

	@Override
	  public final void onConfigurationChanged(Configuration newConfig) {
	    // The word in progress is committed before the configuration change is handled, while the
	    // connection still points at the editor.
	    InputConnection ic = getCurrentInputConnection();
	    if (composingText.length() > 0 && ic != null) {
	      commitComposing(ic);
	    }
	    super.onConfigurationChanged(newConfig);
	  }
	@Override
	public final void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		// Reading the saved language here means a language switch made in one field also applies
		// to the next field opened.
		inputLanguage = preferences.getInt(PREF_SELECTED_LANGUAGE, 0);
		if (inputLanguage == 0) {
			keyboardView.setKeyboard(qwertyUrdu);
		} else {
			keyboardView.setKeyboard(qwertyEnglish);
		}
		// Dismisses any open popup or preview left over from the previous field.
		keyboardView.closing();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}



	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any key change rereads all five flags, so the key name itself is not consulted.
		vibrateEnabled = sharedPreferences.getBoolean(PREF_VIBRATE_ON, true);
		soundEnabled = preferences.getBoolean(PREF_SOUND_ON, true);
		keyPreviewEnabled = preferences.getBoolean(PREF_KEY_PREVIEW, true);
		autoCompleteEnabled = preferences.getBoolean(PREF_AUTO_COMPLATE, false);
		predictionEnabled = preferences.getBoolean(PREF_PREDICTION, true);
	}
	
}
