/*
 * Hosts the settings screen and lets the user pick one of 32 themes, saved as an int under the
 * "theme" key of the default shared preferences. onCreate swaps a SettingsFragment into the
 * content view and prepares one shared preferences editor. The fragment inflates the preference
 * XML; when the "changetheme" entry is clicked, it builds a dialog of thumbnails whose clicks all
 * go to the activity's onClick. onClick maps the clicked thumbnail to a theme number, commits it
 * and closes the dialog. The dialog and editor live in activity fields, so fragment and activity
 * share them.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Acts as the click listener for every theme thumbnail, so onClick here receives clicks from views
 * that belong to the dialog, not to the activity's own layout.
 */
public class PreferenceActivity extends android.preference.PreferenceActivity implements View.OnClickListener {

    /**
     * Theme number 0, the same value onClick stores for the first thumbnail, theme_a.
     */
    public static final int DEFAULT_THEME = 0;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created once in onCreate and reused for every theme pick; onClick relies on it being set,
     * which holds because the dialog can only open from the fragment that onCreate installs.
     */
    public SharedPreferences.Editor editor;
    /**
     * Stays null until the first click on the change-theme entry and is replaced by a new Dialog
     * on each later click; onClick and onDestroy act only on the most recent one.
     */
    public Dialog theme_dialog;

    /**
     * Static nested class, so it holds no implicit reference to the activity and obtains one
     * through getActivity(); this also lets the system recreate it with its no-argument
     * constructor.
     */
    public static final class SettingsFragment extends PreferenceFragment {
        /**
         * Set in onActivityCreated, which runs after onCreate; the click listener built in
         * onCreate reads it only when clicked, by which time it has been assigned.
         */
        public PreferenceActivity activity;

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The cast assumes the host is this PreferenceActivity, which is where the activity's
            // onCreate places the fragment.
            activity = (PreferenceActivity) getActivity();
        }

        @SuppressLint("NewApi")
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The lookup below needs this XML to define a preference with key "changetheme";
            // without it findPreference returns null and the listener cannot be attached.
            addPreferencesFromResource(R.xml.preferences);
            Log.e("kk", "onCreate");
            Preference button = (Preference) findPreference("changetheme");
            // Each click builds a fresh dialog and looks up its thumbnails again, so no views are
            // carried over from an earlier dialog.
            button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                @SuppressWarnings("deprecation")
                public boolean onPreferenceClick(Preference preference) {
                    int theme = DEFAULT_THEME;

                    // Theme picker dialog; every thumbnail reports back to the activity's onClick
                    activity.theme_dialog = new Dialog(activity);
                    // Requesting the no-title feature has to come before setContentView; Android
                    // throws if a window feature is requested after content is set.
                    activity.theme_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activity.theme_dialog.setContentView(R.layout.themes);

                    // Ids theme_a to theme_z, then theme_za to theme_zf, give 32 thumbnails; the
                    // themes layout must contain every one, since a missing id yields null and its
                    // setOnClickListener call below would throw.
                    ImageView theme_a = (ImageView) activity.theme_dialog.findViewById(R.id.theme_a);
                    ImageView theme_b = (ImageView) activity.theme_dialog.findViewById(R.id.theme_b);
                    ImageView theme_c = (ImageView) activity.theme_dialog.findViewById(R.id.theme_c);
                    ImageView theme_d = (ImageView) activity.theme_dialog.findViewById(R.id.theme_d);
                    ImageView theme_e = (ImageView) activity.theme_dialog.findViewById(R.id.theme_e);
                    ImageView theme_f = (ImageView) activity.theme_dialog.findViewById(R.id.theme_f);
                    ImageView theme_g = (ImageView) activity.theme_dialog.findViewById(R.id.theme_g);
                    ImageView theme_h = (ImageView) activity.theme_dialog.findViewById(R.id.theme_h);
                    ImageView theme_i = (ImageView) activity.theme_dialog.findViewById(R.id.theme_i);
                    ImageView theme_j = (ImageView) activity.theme_dialog.findViewById(R.id.theme_j);
                    ImageView theme_k = (ImageView) activity.theme_dialog.findViewById(R.id.theme_k);
                    ImageView theme_l = (ImageView) activity.theme_dialog.findViewById(R.id.theme_l);
                    ImageView theme_m = (ImageView) activity.theme_dialog.findViewById(R.id.theme_m);
                    ImageView theme_n = (ImageView) activity.theme_dialog.findViewById(R.id.theme_n);
                    ImageView theme_o = (ImageView) activity.theme_dialog.findViewById(R.id.theme_o);
                    ImageView theme_p = (ImageView) activity.theme_dialog.findViewById(R.id.theme_p);
                    ImageView theme_q = (ImageView) activity.theme_dialog.findViewById(R.id.theme_q);
                    ImageView theme_r = (ImageView) activity.theme_dialog.findViewById(R.id.theme_r);
                    ImageView theme_s = (ImageView) activity.theme_dialog.findViewById(R.id.theme_s);
                    ImageView theme_t = (ImageView) activity.theme_dialog.findViewById(R.id.theme_t);
                    ImageView theme_u = (ImageView) activity.theme_dialog.findViewById(R.id.theme_u);
                    ImageView theme_v = (ImageView) activity.theme_dialog.findViewById(R.id.theme_v);
                    ImageView theme_w = (ImageView) activity.theme_dialog.findViewById(R.id.theme_w);
                    ImageView theme_x = (ImageView) activity.theme_dialog.findViewById(R.id.theme_x);
                    ImageView theme_y = (ImageView) activity.theme_dialog.findViewById(R.id.theme_y);
                    ImageView theme_z = (ImageView) activity.theme_dialog.findViewById(R.id.theme_z);
                    ImageView theme_za = (ImageView) activity.theme_dialog.findViewById(R.id.theme_za);
                    ImageView theme_zb = (ImageView) activity.theme_dialog.findViewById(R.id.theme_zb);
                    ImageView theme_zc = (ImageView) activity.theme_dialog.findViewById(R.id.theme_zc);
                    ImageView theme_zd = (ImageView) activity.theme_dialog.findViewById(R.id.theme_zd);
                    ImageView theme_ze = (ImageView) activity.theme_dialog.findViewById(R.id.theme_ze);
                    ImageView theme_zf = (ImageView) activity.theme_dialog.findViewById(R.id.theme_zf);

                    // All thumbnails share the activity as listener, so the theme number is
                    // decided in onClick by view id rather than by a separate listener per view.
                    theme_a.setOnClickListener(activity);
                    theme_b.setOnClickListener(activity);
                    theme_c.setOnClickListener(activity);
                    theme_d.setOnClickListener(activity);
                    theme_e.setOnClickListener(activity);
                    theme_f.setOnClickListener(activity);
                    theme_g.setOnClickListener(activity);
                    theme_h.setOnClickListener(activity);
                    theme_i.setOnClickListener(activity);
                    theme_j.setOnClickListener(activity);
                    theme_k.setOnClickListener(activity);
                    theme_l.setOnClickListener(activity);
                    theme_m.setOnClickListener(activity);
                    theme_n.setOnClickListener(activity);
                    theme_o.setOnClickListener(activity);
                    theme_p.setOnClickListener(activity);
                    theme_q.setOnClickListener(activity);
                    theme_r.setOnClickListener(activity);
                    theme_s.setOnClickListener(activity);
                    theme_t.setOnClickListener(activity);
                    theme_u.setOnClickListener(activity);
                    theme_v.setOnClickListener(activity);
                    theme_w.setOnClickListener(activity);
                    theme_x.setOnClickListener(activity);
                    theme_y.setOnClickListener(activity);
                    theme_z.setOnClickListener(activity);
                    theme_za.setOnClickListener(activity);
                    theme_zb.setOnClickListener(activity);
                    theme_zc.setOnClickListener(activity);
                    theme_zd.setOnClickListener(activity);
                    theme_ze.setOnClickListener(activity);
                    theme_zf.setOnClickListener(activity);

                    // Returning true tells the preference framework the click was handled, so no
                    // default action such as launching the preference's intent runs.
                    activity.theme_dialog.show();
                    return true;
                }
            });
        }

    }

    /**
     * Turns a thumbnail id into its theme number by position. theme_a to theme_z give 0 to 25, and
     * theme_za to theme_zf give 26 to 31. For example, tapping theme_zc stores 28.
     */
    @Override
    public void onClick(View v) {
        // Any exception inside, such as a null editor or dialog, is printed, and the steps after
        // it are skipped, so the toast or dismiss may not happen.
        try {
            // An id that matches no case leaves the switch with nothing queued; the commit, toast
            // and dismiss below still run.
            switch (v.getId()) {
                case R.id.theme_a: {
                    editor.putInt("theme", 0);
                    break;
                }
                case R.id.theme_b: {
                    editor.putInt("theme", 1);
                    break;
                }
                case R.id.theme_c: {
                    editor.putInt("theme", 2);
                    break;
                }
                case R.id.theme_d: {
                    editor.putInt("theme", 3);
                    break;
                }
                case R.id.theme_e: {
                    editor.putInt("theme", 4);
                    break;
                }
                case R.id.theme_f: {
                    editor.putInt("theme", 5);
                    break;
                }
                case R.id.theme_g: {
                    editor.putInt("theme", 6);
                    break;
                }
                case R.id.theme_h: {
                    editor.putInt("theme", 7);
                    break;
                }
                case R.id.theme_i: {
                    editor.putInt("theme", 8);
                    break;
                }
                case R.id.theme_j: {
                    editor.putInt("theme", 9);
                    break;
                }
                case R.id.theme_k: {
                    editor.putInt("theme", 10);
                    break;
                }
                case R.id.theme_l: {
                    editor.putInt("theme", 11);
                    break;
                }
                case R.id.theme_m: {
                    editor.putInt("theme", 12);
                    break;
                }
                case R.id.theme_n: {
                    editor.putInt("theme", 13);
                    break;
                }
                case R.id.theme_o: {
                    editor.putInt("theme", 14);
                    break;
                }
                case R.id.theme_p: {
                    editor.putInt("theme", 15);
                    break;
                }
                case R.id.theme_q: {
                    editor.putInt("theme", 16);
                    break;
                }
                case R.id.theme_r: {
                    editor.putInt("theme", 17);
                    break;
                }
                case R.id.theme_s: {
                    editor.putInt("theme", 18);
                    break;
                }
                case R.id.theme_t: {
                    editor.putInt("theme", 19);
                    break;
                }
                case R.id.theme_u: {
                    editor.putInt("theme", 20);
                    break;
                }
                case R.id.theme_v: {
                    editor.putInt("theme", 21);
                    break;
                }
                case R.id.theme_w: {
                    editor.putInt("theme", 22);
                    break;
                }
                case R.id.theme_x: {
                    editor.putInt("theme", 23);
                    break;
                }
                case R.id.theme_y: {
                    editor.putInt("theme", 24);
                    break;
                }
                case R.id.theme_z: {
                    editor.putInt("theme", 25);
                    break;
                }
                case R.id.theme_za: {
                    editor.putInt("theme", 26);
                    break;
                }
                case R.id.theme_zb: {
                    editor.putInt("theme", 27);
                    break;
                }
                case R.id.theme_zc: {
                    editor.putInt("theme", 28);
                    break;
                }
                case R.id.theme_zd: {
                    editor.putInt("theme", 29);
                    break;
                }
                case R.id.theme_ze: {
                    editor.putInt("theme", 30);
                    break;
                }
                case R.id.theme_zf: {
                    editor.putInt("theme", 31);
                    break;
                }
            }
            // commit writes synchronously and returns whether it succeeded; the result is not
            // checked. After commit the same editor can queue the next pick.
            editor.commit();
            Toast.makeText(PreferenceActivity.this, "Theme is changed", Toast.LENGTH_SHORT).show();

            // Dismissing a dialog that is already closed does nothing, so the later dismiss in
            // onDestroy on this same dialog is harmless.
            theme_dialog.dismiss();
        } catch (Exception r) {
            r.printStackTrace();
        }

    }

    /**
     * The fragment transaction commits asynchronously, so the fragment's onCreate and its click
     * listener run only after the editor and analytics below have been set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new SettingsFragment();
        // Replacing android.R.id.content puts the settings list in place of the whole content
        // view; the activity inflates no layout of its own.
        fragmentTransaction.replace(android.R.id.content, fragment);
        fragmentTransaction.commit();
        // The default shared preferences are the same store PreferenceFragment uses for the XML
        // entries, so the theme key sits beside those settings.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PreferenceActivity.this);
        editor = preferences.edit();
        firebaseAnalytics = FirebaseAnalytics.getInstance(PreferenceActivity.this);

        // Two separate bundles are built, one with item id, name and content type paired with
        // SELECT_CONTENT and one with screen name and class paired with SCREEN_VIEW, each handed
        // to the same analytics instance.
        Bundle params4 = new Bundle();
        params4.putString(FirebaseAnalytics.Param.ITEM_ID, "id2");
        params4.putString(FirebaseAnalytics.Param.ITEM_NAME, "name2");
        params4.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "None2");
        firebaseAnalytics.a(params4, FirebaseAnalytics.Event.SELECT_CONTENT);

        Bundle params3 = new Bundle();
        params3.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Setting");
        params3.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SettingClass");
        firebaseAnalytics.a(params3, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    @Override
    public final void onDestroy() {
        // A theme picker still showing is closed with the screen, so its window does not leak.
        if (theme_dialog != null) {
            theme_dialog.dismiss();
        }
        super.onDestroy();
    }

}
