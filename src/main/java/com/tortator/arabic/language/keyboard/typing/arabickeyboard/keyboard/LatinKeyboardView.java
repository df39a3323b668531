package com.tortator.arabic.language.keyboard.typing.arabickeyboard.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard view that layout {@code input} inflates for {@link SoftKeyboard}.
 */
public class LatinKeyboardView extends KeyboardView {

    /**
     * Layout inflation calls the two-argument constructor; the three-argument one takes a default
     * style.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
