/*
 * Boots the app the way a device would: it finds the launcher activity from the manifest, runs it
 * until the start button appears, prints the app's own views, then binds the declared input method
 * to a plain text field and prints its keys. Nothing is asserted, so the test fails only if a step
 * throws.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as the host: the launcher activity until its loading has
 * ended, then the input method on a text field. Run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = packages.resolveActivity(launch, 0);
        // Makes the launch intent explicit before it is handed to the activity that is built.
        launch.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        View start = activity.findViewById(R.id.startBtn);
        // Waits at most 100 rounds of 100 ms, about 10 seconds: the real sleep lets time-based
        // work move on, and idling runs what was posted to the main thread. If the button never
        // shows, the loop just ends.
        for (int i = 0; i < 100 && start.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Activity shown: " + activity.getClass().getName());
        printViews(activity.getWindow().getDecorView(), "  ");

        Intent bind = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ResolveInfo method = packages.resolveService(bind, PackageManager.GET_META_DATA);
        Class<? extends InputMethodService> service = Class.forName(method.serviceInfo.name).asSubclass(InputMethodService.class);
        InputMethodService ime = Robolectric.buildService(service, bind).create().get();
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo info = new EditorInfo();
        // Input is started on the field's connection, so the service has an editor to type into
        // before its view is created and shown.
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        KeyboardView input = (KeyboardView) ime.onCreateInputView();
        ime.onStartInputView(info, false);
        System.out.println("Input method: " + service.getName() + ", keys shown:");
        StringBuilder keys = new StringBuilder();
        // A key without a label prints its first code in brackets, for example [10] for a key
        // given only by code 10.
        for (Keyboard.Key key : input.getKeyboard().getKeys()) {
            keys.append(key.label != null ? key.label : "[" + key.codes[0] + "]").append(' ');
        }
        System.out.println("  " + keys.toString().trim());
    }

    static void printViews(View view, String indent) {
        // Prints only views whose id has 0x7f as its top byte, which marks the app's own
        // resources, so framework views are skipped; children keep the same indent.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
