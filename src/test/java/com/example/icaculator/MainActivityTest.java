/*
 * Drives the calculator keypad and reads the formula and result views. press turns each character
 * of a key string into a click on the matching button of one MainActivity. assertScreen clears
 * main first, so each case starts on a new activity, and it labels a failure with the keys that
 * caused it. Further tests cover the stored colours and formula setting applied on resume, the
 * highlight on the last operator key, and the group separators drawn in the result.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.calculator.thecalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * KEYS and IDS run in parallel: the character at index i presses IDS[i]. For example 'x' is at
     * index 13 and presses btn_multiply, and '<' is at index 20 and presses remove_item. A
     * character not in KEYS gives index -1 and an ArrayIndexOutOfBoundsException.
     */
    private static final String KEYS = "0123456789.+-x/=%n(C<";
    private static final int[] IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_decimal, R.id.btn_plus, R.id.btn_minus,
            R.id.btn_multiply, R.id.btn_divide, R.id.btn_equals, R.id.btn_percent, R.id.congtru,
            R.id.addParenthesis, R.id.btn_clear, R.id.remove_item};

    /**
     * The activity under test. When it is null, the next press builds a new one.
     */
    private MainActivity main;

    /** Starts a calculator and presses the keys: n is ±, ( the parenthesis key, C clear, < backspace. */
    private void press(String keys) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        for (char key : keys.toCharArray()) {
            main.findViewById(IDS[KEYS.indexOf(key)]).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void assertScreen(String keys, String formula, String result) {
        main = null;
        press(keys);
        assertEquals(keys, formula, text(R.id.formula));
        assertEquals(keys, result, text(R.id.result));
    }

    @After
    public void resetLocale() {
        // The default locale goes back to US after each test, because a test that stores a
        // language such as de leaves a locale with a comma as its decimal sign.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void digitsAndTheDecimalKey() {
        // A second decimal point is ignored, so 12.5.3 gives 12.53. After nine digits the point is
        // not added. A point right after an operator starts the number as 0.
        assertScreen("12.5.3", "12.53", "12.53");
        assertScreen("123456789.", "123456789", "123456789");
        assertScreen("5+.", "5+0.", "0.");
    }

    @Test
    public void decimalKeyFollowsTheLocaleFormat() {
        SharedPreferencesGlobalUtil.setLanguage(RuntimeEnvironment.getApplication(), "de");
        // The key string uses '.' because press maps only '.' to btn_decimal. Under de the button,
        // the formula and the result all show a comma instead.
        press("1,5+1=".replace(',', '.'));
        assertEquals(",", text(R.id.btn_decimal));
        assertEquals("1,5+1", text(R.id.formula));
        assertEquals("2,5", text(R.id.result));
    }

    @Test
    public void operatorsEvaluateAndReplaceEachOther() {
        // An operator key evaluates what is before it: 5+3+ shows 8. With a pending multiplication
        // only the current product is shown: 2+3x4÷ shows 12, which is 3x4 and not 14. An operator
        // typed right after another replaces it, so 5+x becomes 5x.
        assertScreen("5+3+", "5+3+", "8");
        assertScreen("10-2-", "10-2-", "8");
        assertScreen("2+3x", "2+3x", "3");
        assertScreen("2+3x4/", "2+3x4÷", "12");
        assertScreen("5+x", "5x", "5");
    }

    @Test
    public void equalsEvaluatesShortensAndStoresOnce() {
        // Equals drops a trailing operator and closes an open parenthesis, so 2x(3+4 gives 14.
        // Dividing by 0 and a bare "(" both show Error. 0.1+0.2 shows 0.3. 123456789x1000 switches
        // to 1.23456e11. 200000001÷2 shows 100000000.
        assertScreen("5+=", "5+", "5");
        assertScreen("2x(3+4=", "2x(3+4", "14");
        assertScreen("5/0=", "5÷0", "Error");
        assertScreen("0.1+0.2=", "0.1+0.2", "0.3");
        assertScreen("123456789x1000=", "123456789x1000", "1.23456e11");
        assertScreen("200000001/2=", "200000001÷2", "100000000");
        assertScreen("(=", "(", "Error");
        assertScreen("7x6==", "7x6", "42");
        // Exactly one stored entry may be 7x6, even though equals was pressed twice, and none may
        // be the bare "(" that gave Error.
        int stored = 0;
        for (Result result : ShareUtils.getDataFromSharedPreferences(ShareUtils.PRODUCT_TAG)) {
            assertNotEquals("(", result.getCaculator());
            if (result.getCaculator().equals("7x6")) {
                stored++;
                assertEquals("42", result.getResult());
            }
        }
        assertEquals(1, stored);
    }

    @Test
    public void percentKey() {
        // Percent alone divides by 100, so 50 becomes 0.5. After plus it takes that share of the
        // left operand, so 200+10% becomes 200+20. After a multiplication it becomes a plain
        // fraction, 50x0.2.
        assertScreen("50%", "0.5", "0.5");
        assertScreen("200+10%", "200+20", "20");
        assertScreen("50x20%", "50x0.2", "0.2");
        // The second "(" closes the group, giving 2x(3+1) = 8, and percent replaces the formula
        // with 8/100 = 0.08. In the last case, percent with no number after the operator leaves 5+
        // on screen and shows a toast.
        assertScreen("2x(3+1(%", "0.08", "0.08");
        ShadowToast.reset();
        assertScreen("5+%", "5+", "5");
        assertEquals("invalid format used", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signKeyTogglesTheCurrentNumber() {
        // The sign key toggles only the number being typed: 5+3 becomes 5+-3, and pressing it
        // again restores 5+3.
        assertScreen("5n", "-5", "-5");
        assertScreen("5nn", "5", "5");
        assertScreen("5+3n", "5+-3", "-3");
        assertScreen("5+3nn", "5+3", "3");
    }

    @Test
    public void parenthesisKeyOpensClosesOrMultiplies() {
        // The parenthesis key opens "(" on an empty screen and inserts x after a number, so 5(
        // shows 5x(. After a number inside an open group it closes the group, so 5(2( shows 5x(2).
        assertScreen("(", "(", "0");
        assertScreen("5(", "5x(", "5");
        assertScreen("5(2(", "5x(2)", "2");
    }

    @Test
    public void clearAndBackspace() {
        // C removes only the current number, leaving 12+ with result 0, and relabels itself AC; a
        // second press clears the formula to 0. Backspace on a single digit leaves 0. In 5(<3(2(=,
        // backspace removes the "(" but keeps the x, which leads to 5x3x(2) = 30.
        assertScreen("12+34C", "12+", "0");
        assertEquals("AC", text(R.id.btn_clear));
        press("C");
        assertEquals("0", text(R.id.formula));
        assertScreen("123<", "12", "12");
        assertScreen("7<", "0", "0");
        assertScreen("5(<3(2(=", "5x3x(2)", "30");
    }

    @Test
    public void resumeAppliesTheStoredColoursAndFormulaSetting() {
        // Colours are stored as #AARRGGBB strings: #FF0000FF is Color.BLUE and #FFFF0000 is
        // Color.RED. CHECK_LIST set to true is expected to make the formula line INVISIBLE.
        new ShareUtils(RuntimeEnvironment.getApplication());
        ShareUtils.setColorBackground("#FF0000FF");
        ShareUtils.setColorText("#FFFF0000");
        ShareUtils.setBool(ShareUtils.CHECK_LIST, true);
        // An empty key string only builds the activity, which lets its setup apply the stored
        // values.
        press("");
        assertEquals(Color.BLUE, ((ColorDrawable) main.findViewById(R.id.calculator_holder).getBackground()).getColor());
        assertEquals(Color.RED, ((TextView) main.findViewById(R.id.result)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) main.findViewById(R.id.formula)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.formula).getVisibility());
    }

    @Test
    public void lastOperatorKeyIsHighlighted() {
        // After 5+, only the plus key shows the backgroud_click4 background and the 0xFFFF9500
        // SRC_ATOP filter. The other operator keys keep button_top_selector2 and have no filter.
        // Typing the next digit removes the highlight.
        press("5+");
        for (int id : new int[]{R.id.btn_plus, R.id.btn_minus, R.id.btn_multiply, R.id.btn_divide}) {
            ImageView key = main.findViewById(id);
            boolean lit = id == R.id.btn_plus;
            assertEquals(lit ? R.drawable.backgroud_click4 : R.drawable.button_top_selector2,
                    shadowOf(key.getBackground()).getCreatedFromResId());
            if (lit) {
                assertEquals(new PorterDuffColorFilter(0xFFFF9500, PorterDuff.Mode.SRC_ATOP), key.getColorFilter());
            } else {
                assertNull(key.getColorFilter());
            }
        }
        press("3");
        assertNull(((ImageView) main.findViewById(R.id.btn_plus)).getColorFilter());
    }

    @Test
    public void resultDrawsGroupSeparatorsWithoutChangingItsText() {
        // 1234567 gets two ReplacementSpans, one for each group break in 1,234,567. The text
        // itself keeps no separator characters.
        press("1234567");
        Spanned shown = (Spanned) ((TextView) main.findViewById(R.id.result)).getText();
        assertEquals("1234567", shown.toString());
        assertEquals(2, shown.getSpans(0, shown.length(), ReplacementSpan.class).length);
    }
}
