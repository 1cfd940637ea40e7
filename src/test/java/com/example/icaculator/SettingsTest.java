/*
 * Tests the settings screen and the screens its rows open: the two colour pickers, the formula
 * switch in GeneralActivity, the language choice, and the share, rate, privacy and feedback
 * intents. openFromSettings builds SettingActivity and keeps its controller in settings. It clicks
 * a row, checks that the started intent names the expected class, and starts that screen. swatch
 * pauses and resumes the same settings controller so the screen shows colours saved in the
 * meantime. Several tests then build a new MainActivity to check that it applies the stored
 * values.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.apps.calculator.thecalculator.R;
import com.prirelor.gridcolorpicker.GridColorPicker;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept as a controller, so swatch can pause and resume the same settings instance that
     * openFromSettings opened.
     */
    private ActivityController<SettingActivity> settings;

    /** Clicks a row of the settings screen and starts the screen it opens. */
    private <T extends Activity> T openFromSettings(int row, Class<T> type) {
        new ShareUtils(RuntimeEnvironment.getApplication());
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(row).performClick();
        Intent intent = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private int swatch(int id) {
        // Pause then resume makes the settings screen run its resume step again, after the picker
        // has stored a colour.
        settings.pause().resume();
        return ((ColorDrawable) settings.get().findViewById(id).getBackground()).getColor();
    }

    @After
    public void resetLocale() {
        // Choosing de or vi changes the default locale to one with a comma decimal, so it is set
        // back to US after each test.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void textColourIsPickedSavedAndShown() {
        // The first swatch of the grid is 0xFF0062FD. Save stores it as "#FF0062FD" and finishes
        // the picker, and then the settings swatch and a new calculator's result both show it.
        ColorPickerActivity picker = openFromSettings(R.id.rl_color_text, ColorPickerActivity.class);
        ((GridColorPicker) picker.findViewById(R.id.month_grid)).getChildAt(0).performClick();
        picker.findViewById(R.id.save).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("#FF0062FD", ShareUtils.getColorText());
        assertEquals(0xFF0062FD, swatch(R.id.iv_color_text));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0xFF0062FD, ((TextView) main.findViewById(R.id.result)).getCurrentTextColor());
    }

    @Test
    public void backgroundColourIsSavedOnlyBySave() {
        // Back after picking the fourth swatch finishes the picker without storing, so the
        // background stays "#000000". Save then stores "#FF76BC40" and leaves the text colour at
        // "#ffffff".
        ColorPickerActivity picker = openFromSettings(R.id.rl_checklist3, ColorPickerActivity.class);
        GridColorPicker grid = picker.findViewById(R.id.month_grid);
        grid.getChildAt(3).performClick();
        picker.findViewById(R.id.ll_back).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("#000000", ShareUtils.getColorBackground());

        picker = openFromSettings(R.id.rl_checklist3, ColorPickerActivity.class);
        ((GridColorPicker) picker.findViewById(R.id.month_grid)).getChildAt(3).performClick();
        picker.findViewById(R.id.save).performClick();
        assertEquals("#FF76BC40", ShareUtils.getColorBackground());
        assertEquals("#ffffff", ShareUtils.getColorText());
        assertEquals(0xFF76BC40, swatch(R.id.iv_clocorbackground));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0xFF76BC40, ((ColorDrawable) main.findViewById(R.id.calculator_holder).getBackground()).getColor());
    }

    @Test
    public void generalSwitchStoresTheFormulaSetting() {
        // Each row click toggles the switch. The main looper is run for a second before CHECK_LIST
        // is read. true makes a new calculator hide its formula line, a new GeneralActivity shows
        // the switch checked, and a second click stores false.
        GeneralActivity general = openFromSettings(R.id.default_general, GeneralActivity.class);
        general.findViewById(R.id.rl_checklist3).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShareUtils.getBool(ShareUtils.CHECK_LIST));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.formula).getVisibility());

        general = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        assertTrue(((SwitchButton) general.findViewById(R.id.checklist_done_light3)).isChecked());
        general.findViewById(R.id.rl_checklist3).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(false, ShareUtils.getBool(ShareUtils.CHECK_LIST));
    }

    @Test
    public void languageChoiceIsStoredAndRestartsTheCalculatorInItsLocale() {
        SharedPreferencesGlobalUtil.setLanguage(RuntimeEnvironment.getApplication(), "fr");
        LanguageActivity language = openFromSettings(R.id.language, LanguageActivity.class);
        // Idling lets any selection callbacks from setup run. The check that no activity was
        // started shows that showing the stored fr choice does not restart the calculator, and
        // back keeps fr.
        ShadowLooper.idleMainLooper();
        language.findViewById(R.id.iv_back).performClick();
        assertTrue(language.isFinishing());
        assertEquals("fr", SharedPreferencesGlobalUtil.getLanguage(language));
        assertEquals(null, shadowOf(language).getNextStartedActivity());

        language = openFromSettings(R.id.language, LanguageActivity.class);
        Spinner spinner = language.findViewById(R.id.spinner1);
        // The spinner lists 10 languages, with Deutsch at position 3. Choosing position 2 stores
        // vi, starts MainActivity and finishes this screen; the restarted calculator shows a comma
        // decimal and settings shows its Vietnamese label.
        assertEquals(10, spinner.getAdapter().getCount());
        View row = spinner.getAdapter().getView(3, null, (ViewGroup) spinner.getParent());
        assertEquals("Deutsch", ((TextView) row.findViewById(R.id.languageTextView)).getText().toString());
        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("vi", SharedPreferencesGlobalUtil.getLanguage(language));
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(language.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(",", ((TextView) main.findViewById(R.id.btn_decimal)).getText().toString());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Lịch sử", ((TextView) setting.findViewById(R.id.tv_history)).getText().toString());
    }

    @Test
    public void shareRatePrivacyAndFeedbackRowsStartTheirIntents() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = settings.get();
        String store = "https://play.google.com/store/apps/details?id=com.apps.calculator.thecalculator";

        activity.findViewById(R.id.share).performClick();
        // The share intent is read from the application's shadow, while the rate, privacy and
        // feedback intents are read from the activity's shadow. The shared text ends with the
        // store URL.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        activity.findViewById(R.id.rate_app).performClick();
        assertEquals("market://details?id=com.apps.calculator.thecalculator", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.privacy_app).performClick();
        assertEquals("https://legal.example/notice", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rl_feedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", feedback.getDataString());

        // no app-store client: rating opens the store page in the browser
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate_app).performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
