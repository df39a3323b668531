package splash;

import android.view.View;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

/** Counts the splash screen's loading time down, then swaps the loading image for the start button. */
public final class LoadingThread extends Thread {
    /** The loading time in milliseconds. */
    public static final long LOADING_MILLIS = 3000L;
    public static final long STEP_MILLIS = 100L;
    public final SplashScreen screen;

    public LoadingThread(SplashScreen screen) {
        this.screen = screen;
        // The countdown is reset when the thread is made, so each thread waits the full 3000 ms,
        // 30 steps of 100.
        screen.countdown = LOADING_MILLIS;
    }

    @Override
    public void run() {
        while (screen.countdown > 0L) {
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                // An interrupt ends the thread without showing the start button.
                return;
            }
            screen.countdown -= STEP_MILLIS;
        }
        // Views may only be changed on the UI thread, so the swap is posted there.
        screen.runOnUiThread(() -> {
            screen.loadingView.setVisibility(View.GONE);
            screen.startButton.setVisibility(View.VISIBLE);
        });
    }
}
