package listeners;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.Main;

/**
 * Listener for Main's native ad loader: keeps the loaded ad in {@code Main.helper}.
 */
public final class NativeAdLoadedHandler implements p4.b_2.c_2 {

    public final Main main;

    public NativeAdLoadedHandler(Main main) {
        this.main = main;
    }

    @Override
    public final void a(p4.b_2 ad) {
        main.helper = ad;
    }
}
