package keyboards;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard built from an XML layout, keeping its Enter key (code 10) so the input method can
 * relabel it for each field.
 */
public class LanguageKeyboard extends Keyboard {

    public Key enterKey;

    public LanguageKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        // Code 10 is the newline that Enter sends. If several keys carry it, the last one parsed
        // is kept. Every key is returned unchanged.
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        return key;
    }
}
