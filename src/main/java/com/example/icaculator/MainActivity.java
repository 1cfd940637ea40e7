/*
 * Runs a calculator screen: digit, operator, sign, percent, parenthesis and separator keys edit
 * two views together, the formula view holding the whole expression and the result view holding
 * the number being typed or the last result. Every key goes through onClick, which calls an add
 * method; those methods read the last formula character through defineLastCharacter and share the
 * flags openParenthesis, dotUsed, operatorMinus and equalClicked, so each one has to leave them
 * consistent for the next key. Operators, percent and equals hand text to calculate or
 * caculatorOperator, which rewrite the display symbols into JavaScript for the Rhino engine and
 * trim the double result to roughly nine digits. After equals, each new formula and its shown
 * result are appended to a history list stored through ShareUtils under the key "MyProduct".
 * onCreate must bind the views before wiring listeners, and onResume reapplies the stored colours
 * each time the screen comes back.
 */
package com.example.icaculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.BannerAds;
import app.ads.BaseAdsPopupActivity;
import app.ads.PopupNetworkAds;

import com.apps.calculator.thecalculator.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * The activity is both the click and the touch listener for its own keys; onClick dispatches on
 * the view id, and all calculator state lives in the fields below, so every handler reads and
 * updates the same flags.
 */
public class MainActivity extends BaseAdsPopupActivity implements View.OnClickListener, View.OnTouchListener {

    /*
     * define button
     * */
    Button buttonNumber0;
    Button buttonNumber1;
    Button buttonNumber2;
    Button buttonNumber3;
    Button buttonNumber4;
    Button buttonNumber5;
    Button buttonNumber6;
    Button buttonNumber7;
    Button buttonNumber8;
    Button buttonNumber9;
    ImageView buttonAddition;
    ImageView buttonSubtraction;
    ImageView buttonMultiplication;
    ImageView buttonDivision;
    ImageView buttonParentheses;
    ImageView buttonEqual;
    Button buttonDot;
    /**
     * Number of "(" typed minus ")" typed; addParenthesis uses it to choose between opening and
     * closing a group, and backspace and clear keep it in step. It is not recounted from the
     * formula text.
     */
    private int openParenthesis = 0;
    /**
     * True once the current number holds the decimal separator, so addDot refuses a second one;
     * operators, parentheses, percent, clear and a backspace over the separator reset it.
     */
    private boolean dotUsed = false;
    /**
     * True while the current number carries a sign added by the ± key; it decides whether
     * addCongtru adds or removes the sign, whether highlightOperator treats a trailing "-" as an
     * operator, and which branch caculatorOperator takes.
     */
    private boolean operatorMinus = false;

    /*
     * define ui
     * */
    Button addParenthesis;
    Button buttonClear;
    Button buttonPercent;
    TextView textViewInputNumbers;
    /**
     * Set when "=" is pressed; the next digit then starts a new formula, the next operator
     * continues from the shown result, and calculate reloads and appends history only while it is
     * true.
     */
    private boolean equalClicked = false;
    /**
     * Trailing operator and term of the formula, filled by saveLastExpression and emptied by
     * addOperand after operators and percent.
     */
    private String lastExpression = "";
    private String defineCongtru ="atsm";
    /**
     * Decimal separator shown to the user: "," by default and "." when onCreate finds the locale
     * grouping thousands with a comma. Text sent to the script engine has "," turned into "."
     * first.
     */
    private String typeFormat   = ",";
    /**
     * Raw double text of the last evaluation in calculate that produced a number.
     */
    String valueMain ="";
    /**
     * Categories returned by defineLastCharacter for one character; EXCEPTION covers anything
     * else, such as "e", "*" or the separator that is not in use.
     */
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERAND = 1;
    private static final int IS_OPEN_PARENTHESIS = 2;
    private static final int IS_CLOSE_PARENTHESIS = 3;
    private static final int IS_DOT = 4;
    private static final int EXCEPTION = -1;
    TextView formula;
    ImageView setting;
    ImageView history;
    FrameLayout calculator_holder;
    /**
     * History of formula/result pairs; onCreate replaces it with the list stored under
     * "MyProduct", and every addition is written back through ShareUtils.setList.
     */
    List<Result> resultList = new ArrayList<>();
    ImageView remove_item;
    /**
     * JavaScript engine looked up by the name "rhino" in onCreate; every evaluation in this class
     * goes through it after the display symbols are rewritten.
     */
    ScriptEngine scriptEngine;
    /**
     * Text size in pixels read from the result view before autosizing is turned on; clear restores
     * it so the display returns to its starting size.
     */
    float  valueCaculator ;
    /**
     * Stop flag for the backward percent scans in addOperand: caculatorOperator sets it once it
     * has rewritten a term, which skips the remaining characters, and addOperand resets it after
     * each scan.
     */
    boolean checkaddOperator ;


    /**
     * Switches both the JVM default locale and this activity's resource configuration to the given
     * language code; onCreate calls it before setContentView so the layout inflates with the
     * chosen strings.
     */
    private static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored language is applied before super.onCreate and setContentView, so resources
        // loaded afterward use it.
        String language = SharedPreferencesGlobalUtil.getLanguage(getApplicationContext());
        setLocale(this, language);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ShareUtils is constructed with the application context before its static methods are
        // called below; the instance itself is not kept.
        new ShareUtils(getApplicationContext());
        resultList = ShareUtils.getDataFromSharedPreferences("MyProduct");
        // A missing history comes back as null and is replaced by an empty list, so later add
        // calls always have a list to work on.
        if (resultList==null){
            resultList =new ArrayList<>();
        }

        // initView has to run first: initClick and setOnTouchListener attach listeners to the
        // fields it fills.
        initView();

        initClick();

        setOnTouchListener();
        ScriptEngineManager mgr = new ScriptEngineManager();
        scriptEngine = mgr.getEngineByName("rhino");

        LinearLayout ll_main = findViewById(R.id.ll_main);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_main.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The keypad container is sized from the screen width in integer pixels: a width of 1080
        // gives 1080/4*5 = 1350 pixels of height, a 4:5 box.
        int width = metrics.widthPixels;
        linearParams.width=width;
        linearParams.height = width/4 *5;
        ll_main.setLayoutParams(linearParams);

        TextViewUtils.separateGroups(textViewInputNumbers);
        // Captured before any autosizing is enabled, so clear can put the result text back to this
        // size.
        valueCaculator = textViewInputNumbers.getTextSize();
        // Scrolling lets a long formula keep its latest line in view; the watcher below scrolls to
        // the bottom after each change.
        formula.setMovementMethod(new ScrollingMovementMethod());
        formula.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final Layout layout = formula.getLayout();
                // scrollDelta is the height of all laid-out lines minus the visible height; a
                // positive value scrolls so the last line sits at the bottom edge, otherwise the
                // view goes back to the top.
                int scrollDelta = layout.getLineTop(formula.getLineCount()) - formula.getHeight();
                if (scrollDelta > 0) {
                    formula.scrollTo(0, scrollDelta);
                } else {
                    formula.scrollTo(0,0);
                }
                // Any formula other than empty or "0" switches the clear key to "C", which onClick
                // treats as clearing the current entry rather than everything.
                if (s.toString().length() > 0  && !s.toString().equals("0")) {
                   buttonClear.setText("C");
                }

            }
        });
        // The separator is inferred by formatting a sample number large enough to need grouping:
        // when the default locale groups with ",", the decimal key shows "."; otherwise it keeps
        // ",".
        NumberFormat n = DecimalFormat.getNumberInstance();
        String s = n.format(2222222);
        if (s.contains(",")) {
            typeFormat = ".";
        }
        buttonDot.setText(typeFormat);

        // Autosizing is turned off on Android O and later so the explicit pixel size below takes
        // effect; onClick turns uniform autosizing back on at every press.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textViewInputNumbers.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        textViewInputNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueCaculator);
    }

    @Override
    protected void onResume() {
        // Ad setup runs before super.onResume and any failure in it is swallowed, so the
        // calculator still resumes.
        try{
            BannerAds.reShowBannerAds(findViewById(R.id.main_root));
            PopupNetworkAds.setupPopupAds(this);
            PopupNetworkAds.initOpenAppAds(this);
        }catch (Exception e){
        }

        super.onResume();
        try {
                // Colours are read again on every resume, so values stored while another screen
                // was open show on return; a colour string that Color.parseColor rejects ends the
                // block there and leaves the later views unchanged.
                getWindow().setStatusBarColor(Color.parseColor(ShareUtils.getColorBackground()));
                getWindow().setNavigationBarColor(Color.parseColor(ShareUtils.getColorBackground()));
                formula.setTextColor(Color.parseColor(ShareUtils.getColorText()));
                textViewInputNumbers.setTextColor(Color.parseColor(ShareUtils.getColorText()));
                calculator_holder.setBackgroundColor(Color.parseColor(ShareUtils.getColorBackground()));
                // The "CHECK_LIST" flag hides the formula line while keeping its space in the
                // layout.
                formula.setVisibility(ShareUtils.getBool("CHECK_LIST")?View.INVISIBLE:View.VISIBLE);

        }catch (Exception ignore){}
    }

    /**
     * The banner is hidden before the activity pauses, and any failure there is ignored.
     */
    @Override
    protected void onPause() {
        try {
            BannerAds.hidenBannerAds(findViewById(R.id.main_root));
        }catch (Exception e){}

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        BannerAds.destroy(findViewById(R.id.main_root));
        super.onDestroy();
    }


    /**
     * Returns false, so the length checks in addDot, addCongtru, addNumber and addOperand never
     * stop input; the only limits applied are the digit counts inside those methods and the
     * decimal key's length test.
     */
    public boolean checkLength (){
        return false;
    }

    /**
     * Routes every key, plus the setting, history and backspace images, to onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClick() {
        // Display numbers button
        buttonNumber0.setOnClickListener(this);
        buttonNumber1.setOnClickListener(this);
        buttonNumber2.setOnClickListener(this);
        buttonNumber3.setOnClickListener(this);
        buttonNumber4.setOnClickListener(this);
        buttonNumber5.setOnClickListener(this);
        buttonNumber6.setOnClickListener(this);
        buttonNumber7.setOnClickListener(this);
        buttonNumber8.setOnClickListener(this);
        buttonNumber9.setOnClickListener(this);
        addParenthesis.setOnClickListener(this);
        buttonClear.setOnClickListener(this);
        buttonParentheses.setOnClickListener(this);
        buttonPercent.setOnClickListener(this);
        buttonDivision.setOnClickListener(this);
        buttonMultiplication.setOnClickListener(this);
        buttonSubtraction.setOnClickListener(this);
        buttonAddition.setOnClickListener(this);
        buttonEqual.setOnClickListener(this);
        buttonDot.setOnClickListener(this);
        setting.setOnClickListener(this);
        history.setOnClickListener(this);
        remove_item.setOnClickListener(this);
    }

    /**
     * onTouch returns false, so these listeners leave every touch to the normal click handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListener() {
        buttonNumber0.setOnTouchListener(this);
        buttonNumber1.setOnTouchListener(this);
        buttonNumber2.setOnTouchListener(this);
        buttonNumber3.setOnTouchListener(this);
        buttonNumber4.setOnTouchListener(this);
        buttonNumber5.setOnTouchListener(this);
        buttonNumber6.setOnTouchListener(this);
        buttonNumber7.setOnTouchListener(this);
        buttonNumber8.setOnTouchListener(this);
        buttonNumber9.setOnTouchListener(this);
        buttonClear.setOnTouchListener(this);
        buttonParentheses.setOnTouchListener(this);
        buttonPercent.setOnTouchListener(this);
        buttonDivision.setOnTouchListener(this);
        buttonMultiplication.setOnTouchListener(this);
        buttonSubtraction.setOnTouchListener(this);
        buttonAddition.setOnTouchListener(this);
        buttonDot.setOnTouchListener(this);
    }

    /**
     * Binds the fields to layout views; the ± key is the view with id congtru, stored in
     * buttonParentheses, while addParenthesis is the parenthesis key.
     */
    private void initView() {
        buttonNumber0 = findViewById(R.id.btn_0);
        buttonNumber1 = findViewById(R.id.btn_1);
        buttonNumber2 = findViewById(R.id.btn_2);
        buttonNumber3 = findViewById(R.id.btn_3);
        buttonNumber4 = findViewById(R.id.btn_4);
        buttonNumber5 = findViewById(R.id.btn_5);
        buttonNumber6 = findViewById(R.id.btn_6);
        buttonNumber7 = findViewById(R.id.btn_7);
        buttonNumber8 = findViewById(R.id.btn_8);
        buttonNumber9 = findViewById(R.id.btn_9);
        addParenthesis = findViewById(R.id.addParenthesis);
        buttonClear = findViewById(R.id.btn_clear);
        buttonParentheses = findViewById(R.id.congtru);
        buttonPercent = findViewById(R.id.btn_percent);
        buttonDivision = findViewById(R.id.btn_divide);
        buttonMultiplication = findViewById(R.id.btn_multiply);
        buttonSubtraction = findViewById(R.id.btn_minus);
        buttonAddition = findViewById(R.id.btn_plus);
        buttonEqual = findViewById(R.id.btn_equals);
        buttonDot = findViewById(R.id.btn_decimal);
        textViewInputNumbers = findViewById(R.id.result);
        formula = findViewById(R.id.formula);
        setting = findViewById(R.id.setting);
        history = findViewById(R.id.history);
        calculator_holder = findViewById(R.id.calculator_holder);
        remove_item = findViewById(R.id.remove_item);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the event carry on, so the click listener still fires.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Each press first re-enables uniform autosizing on Android O and later, so the result
        // text shrinks to fit as it grows; clear switches it off again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textViewInputNumbers.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        switch (view.getId()) {
            case R.id.btn_0:
                // A digit that addNumber accepts ends the after-equals state; the other keys below
                // follow the same pattern with their own add methods.
                if (addNumber("0")) {
                    equalClicked = false;
                }
                break;
            case R.id.history:
                // The banner is hidden before the history screen opens; on return the in-memory
                // history is refreshed from storage only when "=" is next pressed.
                BannerAds.hidenBannerAds(findViewById(R.id.main_root));
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                break;
            case R.id.btn_1:
                if (addNumber("1")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_2:
                if (addNumber("2")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_3:
                if (addNumber("3")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_4:
                if (addNumber("4")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_5:
                if (addNumber("5")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_6:
                if (addNumber("6")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_7:
                if (addNumber("7")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_8:
                if (addNumber("8")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_9:
                if (addNumber("9")) {
                    equalClicked = false;
                }
                break;
            case R.id.addParenthesis:
                if (addParenthesis()) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_clear:
            // With "C" showing, a press right after "=" first resets everything; then the formula
            // is cut back to end at its last operator, dropping the number being typed, so "12+34"
            // becomes "12+", and a formula with no operator becomes "0".
            if (buttonClear.getText().equals("C")) {
                if (equalClicked) {
                    buttonClear.setText("AC");
                    formula.setText("0");
                    textViewInputNumbers.setText("0");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textViewInputNumbers.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                    }
                    textViewInputNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueCaculator);
                    operatorMinus = false;
                    openParenthesis = 0;
                    dotUsed = false;
                    equalClicked = false;
                    highlightOperator();
                }
                boolean isOk = false ;

                String formulaText = formula.getText().toString();
                for (int i = formulaText.length() - 1; i >= 0; --i) {
                    String currentCharacter = String.valueOf(formulaText.charAt(i));
                    // A "-" counts as an operator only while operatorMinus is false; with a sign
                    // from ± it belongs to the number and the scan passes over it.
                    if (currentCharacter.equals("x") || currentCharacter.equals("+") || (currentCharacter.equals("-") && operatorMinus == false)|| currentCharacter.equals("÷")) {
                        isOk = true ;
                        String result = formulaText.substring(0, i + 1);
                        formula.setText(result);
                        break;
                    }
                }
                if (isOk==false){
                    formula.setText("0");
                }

                // The display always returns to "0" at its starting size, and the key shows "AC"
                // so a second press clears the whole formula.
                operatorMinus  = false ;
                buttonClear.setText("AC");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    textViewInputNumbers.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                }
                textViewInputNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueCaculator);
                textViewInputNumbers.setText("0");
                openParenthesis = 0;
                dotUsed = false;
                equalClicked = false;
                highlightOperator();
            }  else {
                    // With "AC" showing, formula, display and every input flag go back to the
                    // start state.
                    buttonClear.setText("AC");
                    formula.setText("0");
                    textViewInputNumbers.setText("0");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textViewInputNumbers.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                    }
                    textViewInputNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueCaculator);
                    operatorMinus = false;
                    openParenthesis = 0;
                    dotUsed = false;
                    equalClicked = false;
                    highlightOperator();
                }

                break;
            case R.id.congtru:
                // The ± key adds or removes a minus sign on the current number through addCongtru.
                if (addCongtru("-")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_percent:
                // Percent is ignored on a zero formula; after a trailing operator it only shows a
                // toast, otherwise addOperand("%") rewrites the last term as a percentage.
                if (!formula.getText().toString().equals("0") && !formula.getText().toString().equals("-0")) {
                    int lengthFormula = formula.getText().length();
                    String lastLetter = "" + formula.getText().charAt(lengthFormula - 1);
                    if (defineLastCharacter(lastLetter)== IS_OPERAND) {
                        Toast.makeText(getApplicationContext(), "invalid format used", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        if (addOperand("%")) {
                            equalClicked = false;
                        }
                    }
                }
                break;
            case R.id.btn_divide:
                if (addOperand("÷")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_multiply:
                if (addOperand("x")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_minus:
                if (addOperand("-")) {
                    equalClicked = false;
                }
                break;
            case R.id.btn_plus:
                if (addOperand("+")) {
                    equalClicked = false;
                }
                break;
            case R.id.setting:
                BannerAds.hidenBannerAds(findViewById(R.id.main_root));
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                break;
            case R.id.remove_item:
                int length = formula.getText().length();
                String lastLetter = "" + formula.getText().charAt(length - 1);
                // Backspace removes a trailing "(" from the formula, and from the count of open
                // ones, without touching the display.
                if (defineLastCharacter(lastLetter) == IS_OPEN_PARENTHESIS) {
                    formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                    openParenthesis--;
                    if (formula.getText().toString().length() ==0) {
                        formula.setText("0");
                    }
                } else {
                    // Otherwise one character is removed from the shown number; once the shown
                    // number is "0" the icon turns grey and the press removes nothing.
                    if (!textViewInputNumbers.getText().toString().equals("0")) {
                        remove_item.setImageResource(R.drawable.dialpad_ic_backspace);
                        // a removed separator may be typed again
                        if (textViewInputNumbers.getText().toString().endsWith(typeFormat)) {
                            dotUsed = false;
                        }
                        textViewInputNumbers.setText(textViewInputNumbers.getText().toString().substring(0, textViewInputNumbers.getText().length() - 1));
                        if (textViewInputNumbers.getText().toString().length() ==0) {
                            textViewInputNumbers.setText("0");
                        }

                        // Right after "=" the formula is replaced by the shortened result, so
                        // editing continues from the result rather than from the evaluated
                        // expression; otherwise the formula loses its last character in step with
                        // the display.
                        if (equalClicked) {
                            if (formula.getText().toString().length() == 0) {
                                formula.setText("0");
                            } else {
                                formula.setText(textViewInputNumbers.getText());
                            }
                            equalClicked = false;
                        } else {
                            formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                            if (formula.getText().toString().length() == 0) {
                                formula.setText("0");
                            }
                        }
                    }else {
                        remove_item.setImageResource(R.drawable.ic_backspace_grey_500_24dp);
                    }
                }

                break;
            case R.id.btn_decimal:
                // The decimal key is refused once the shown text holds nine or more characters.
                if (textViewInputNumbers.getText().length() < 9) {
                    if (addDot()) {
                        equalClicked = false;
                    }
                }
                break;
            case R.id.btn_equals:
                // equalClicked is set before calculate runs, because calculate records history
                // only while it is true.
                if (formula.getText().toString() != null && !formula.getText().toString().equals("")) {
                    equalClicked = true;
                    calculate(formula.getText().toString());
                }
                break;
        }
    }

    /**
     * Appends the decimal separator to both views. After an operator it starts a new "0," number
     * (or "0." with that separator); after a digit it extends the current number; after a
     * parenthesis, a separator or anything else it adds nothing and returns false.
     */
    private boolean addDot() {
        if (checkLength())
        {
            return false ;
        }
        boolean returnValue = false;
        if (textViewInputNumbers.getText().length() == 0) {
            textViewInputNumbers.setText("0"+typeFormat);
            formula.setText("0"+typeFormat);
            dotUsed = true;
            returnValue = true;
        } else {
            if (!dotUsed) {
                int length = formula.getText().length();
                String lastLetter = "" + formula.getText().charAt(length - 1);
                if (defineLastCharacter(lastLetter)== IS_OPERAND) {
                    textViewInputNumbers.setText("0"+typeFormat);
                    formula.setText(formula.getText() + "0"+typeFormat);
                    dotUsed = true;
                    returnValue = true;
                }
                else
                if (defineLastCharacter(lastLetter) == IS_NUMBER) {
                    textViewInputNumbers.setText(textViewInputNumbers.getText() + typeFormat);
                    formula.setText(formula.getText() + typeFormat);
                    dotUsed = true;
                    returnValue = true;
                }
            }
        }
        return returnValue;
    }

    /**
     * Adds or removes a minus sign on the number being typed, editing formula and display
     * together. While operatorMinus is false it finds the last operator and inserts "-" just after
     * it, or prefixes the whole formula when there is none; while it is true it takes the sign
     * away. Every path past checkLength returns true, and a failure inside a try block falls
     * through to the steps after it.
     */
    private boolean addCongtru(String dinhdang) {
        if (checkLength())
        {
            return false ;
        }
        if(!operatorMinus) {
            boolean isOk = false ;
            int  index = 0 ;
            String formulaText = "";
            // find the last operator in the formula
            try {
                formulaText = this.formula.getText().toString();
                for (index = formulaText.length() - 1; index >= 0; --index) {
                    String currentCharacter = String.valueOf(formulaText.charAt(index));
                    if (currentCharacter.equals("x") || currentCharacter.equals("+") || currentCharacter.equals("÷") || currentCharacter.equals("-")) {
                        isOk = true;
                        break;
                    }
                }
            } catch (Exception exception) {

            }

            // Example: formula "12+34" with "34" shown becomes "12+-34" with "-34" shown; with
            // nothing after the operator, "12+" becomes "12+-" and the display "-0".
            if (isOk == true) {
                try {
                    String chuoi = formulaText.substring(0, index);
                    operatorMinus = true;
                    String lastLetter = "" + this.textViewInputNumbers.getText().charAt(0);
                    // When the display itself starts with an operator character such as "-", that
                    // signed text is cut out of the formula, stripped of its minus and put back,
                    // so the sign is removed instead of doubled.
                    if(defineLastCharacter(lastLetter)== IS_OPERAND) {
                        this.formula.setText(this.formula.getText().toString().replace(this.textViewInputNumbers.getText().toString(), ""));
                        this.textViewInputNumbers.setText(this.textViewInputNumbers.getText().toString().replace("-", ""));
                        this.formula.setText(this.formula.getText().toString() + this.textViewInputNumbers.getText().toString());
                    } else {
                        this.formula.setText(chuoi + String.valueOf(formulaText.charAt(index)) + "-" + formulaText.substring(index + 1, formulaText.length()));
                        if (formulaText.substring(index + 1, formulaText.length()).length()!=0)
                        {
                            this.textViewInputNumbers.setText("-" + formulaText.substring(index + 1, formulaText.length()));
                        }
                        else {
                            this.textViewInputNumbers.setText( "-0");
                        }

                        highlightOperator();
                    }
                    return true;
                } catch (Exception exception) {

                }
            }

            if (isOk==false) {
                try {
                    // With no operator in the formula: a lone "-" resets both views to "0", and a
                    // formula of plain digits gets a leading "-" on both views, so "25" becomes
                    // "-25" and "0" becomes "-0".
                    if (this.formula.getText().toString().equals("-"))
                    {
                        this.formula.setText("0");
                        this.textViewInputNumbers.setText("0");
                        operatorMinus = false;
                        highlightOperator();
                        return true;
                    }
                    else
                    if (TextUtils.isDigitsOnly(this.formula.getText().toString()) || this.formula.getText().toString().equals("0"))
                    {
                        this.formula.setText("-" + this.formula.getText().toString());
                        this.textViewInputNumbers.setText("-" + this.textViewInputNumbers.getText().toString());
                        operatorMinus = true;
                        highlightOperator();
                        return true;
                    }
                    else
                    {
                        int lengthFormula = formula.getText().length();
                        String lastLetter = "" + formula.getText().charAt(lengthFormula - 1);
                        // A formula ending in "(" gets the "-" after the parenthesis, so "("
                        // becomes "(-".
                        if (defineLastCharacter(lastLetter)== IS_OPEN_PARENTHESIS) {
                            this.formula.setText(this.formula.getText().toString() + "-");
                            this.textViewInputNumbers.setText( "-" + this.textViewInputNumbers.getText().toString());
                            operatorMinus = true;
                            highlightOperator();
                            return true;
                        }
                        else
                        if (Float.parseFloat(this.formula.getText().toString().replace(",", ".")) < Float.MAX_VALUE) {
                            this.formula.setText("-" + this.formula.getText().toString());
                            this.textViewInputNumbers.setText("-" + this.textViewInputNumbers.getText().toString());
                            operatorMinus = true;
                            highlightOperator();
                            return true;
                        }

                    }

                } catch (Exception exception) {
                }
            }

            if (isOk==false && this.operatorMinus) {
                this.textViewInputNumbers.setText(this.textViewInputNumbers.getText().toString().substring(1, this.textViewInputNumbers.getText().length()));
                this.formula.setText(this.formula.getText().toString().substring(1, formula.getText().length()));

            }
            highlightOperator();
            return true;
        }
        else {
            // The sign is already set: after a digit the minus is removed from the current number
            // in both views, after "(" another "-" is appended, otherwise the formula's last
            // character is dropped; operatorMinus ends false in each case.
            int length = formula.getText().length();
            String lastLetter = "" + formula.getText().charAt(length - 1);
            if (defineLastCharacter(lastLetter) == IS_NUMBER) {
                // Example: formula "12+-34" with "-34" shown; cutting "-34" leaves "12+", the
                // display becomes "34", and the formula is rebuilt as "12+34".
                formula.setText(formula.getText().toString().replace(textViewInputNumbers.getText().toString(), ""));
                textViewInputNumbers.setText(textViewInputNumbers.getText().toString().replace("-", ""));
                formula.setText(formula.getText().toString() + textViewInputNumbers.getText().toString());
                operatorMinus = false;
            }
            else
            if (defineLastCharacter(lastLetter) == IS_OPEN_PARENTHESIS) {
                formula.setText(formula.getText().toString() + "-");
                textViewInputNumbers.setText( "-" + textViewInputNumbers.getText().toString());
                operatorMinus = false;
            } else {
                formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                textViewInputNumbers.setText(textViewInputNumbers.getText().toString().replace("-", ""));
                operatorMinus = false;

            }
            return true;
        }
    }

    /**
     * Replaces any input filters already on the view with one length cap.
     */
    public void maxLength(TextView textView, int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        textView.setFilters(filters);
    }

    /**
     * Appends a digit to the formula and to the shown number. Right after "=" the digit starts a
     * new formula; a shown number with more than eight digits takes no more unless an operator
     * precedes it; a lone zero is replaced rather than extended; after ")" or "%" an implicit "x"
     * is inserted. Returns false only when the last character is of no known kind.
     */
    private boolean addNumber(String number) {
        int length = formula.getText().length();
        boolean returnValue = true;
        if (equalClicked) {
            formula.setText(number);
            textViewInputNumbers.setText(number);
            return true;
        }
        if (checkLength())
        {
            return false ;
        }

        if (length > 0) {
            String lastCharacter = "" + formula.getText().charAt(length - 1);
            int lastType = defineLastCharacter(lastCharacter);


            // Example: with "123456789" shown, a tenth digit is ignored, but after "+" it starts a
            // new number. Only digits are counted, so signs and separators do not use up the
            // limit.
            if (validateNumber(textViewInputNumbers.getText().toString()) > 8) {
                if (lastType == IS_OPERAND) {
                    textViewInputNumbers.setText(number);
                    formula.setText(formula.getText() + number);
                }
                return returnValue;
            }

            // A trailing "0" that is the whole current number is replaced: "5+0" then 3 gives
            // "5+3", and a shown "-0" becomes "-3".
            if (!formula.getText().toString().equals("0") && lastCharacter.equals("0") && (textViewInputNumbers.getText().toString().equals("0") || textViewInputNumbers.getText().toString().equals("-0"))) {
                formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1) + number);
                if (textViewInputNumbers.getText().toString().contains("-")) {
                    textViewInputNumbers.setText("-" + number);
                }
                else {
                    textViewInputNumbers.setText(number);
                }
                return returnValue;
            }
            // A shown "-0" comes from the ± key on an empty number: "12+-" with "-0" shown and
            // then 3 gives "12+-3" with "-3" shown.
            if (textViewInputNumbers.getText().toString().equals("-0"))
            {
                    textViewInputNumbers.setText("-" + number);
                if(formula.getText().toString().equals("-0")) {
                    formula.setText("-" + number);
                    return returnValue;
                }
                else {
                    formula.setText(formula.getText() + number);
                    return returnValue;
                }
            }
            else {
                // A formula of just "0" is replaced, not extended, so typing 7 first gives "7"
                // rather than "07".
                if (length == 1 && lastType == IS_NUMBER && lastCharacter.equals("0")) {
                    formula.setText(number);
                    textViewInputNumbers.setText(number);
                } else if (lastType == IS_OPEN_PARENTHESIS) {
                    formula.setText(formula.getText() + number);
                    textViewInputNumbers.setText(number);
                } else if (lastType != IS_CLOSE_PARENTHESIS && !lastCharacter.equals("%")) {

                    if (lastType == IS_OPERAND) {
                        textViewInputNumbers.setText(number);
                        formula.setText(formula.getText() + number);
                    } else if (lastType == IS_NUMBER || lastType == IS_DOT) {
                        formula.setText(formula.getText() + number);
                        textViewInputNumbers.setText(textViewInputNumbers.getText() + number);
                    } else {
                        returnValue = false;
                    }
                } else {
                    // "%" is classed as an operand but excluded above, so after ")" or "%" the
                    // digit starts a new factor: "(2+3)" then 4 gives "(2+3)x4".
                    formula.setText(formula.getText() + "x" + number);
                    textViewInputNumbers.setText(number);
                }
            }
        } else {
            // An empty formula takes the digit directly, with the same replacement of a lone "0"
            // on both views.
            if (!textViewInputNumbers.getText().toString().equals("0")) {
                textViewInputNumbers.setText(textViewInputNumbers.getText() + number);
            } else {
                textViewInputNumbers.setText(number);
            }
            if (!formula.getText().toString().equals("0")) {
                formula.setText(formula.getText() + number);
            } else {
                formula.setText(number);
            }
        }
        highlightOperator() ;
        return returnValue;
    }

    /**
     * Handles +, -, x, ÷ and %. Before an operator that follows a digit, a preview is evaluated
     * into the display: the whole formula for + and -, only the last product term for x and ÷. A
     * trailing operator is then swapped rather than doubled, "%" rewrites the last number as a
     * percentage, and any other operator is appended and closes the current number.
     */
    private boolean addOperand(String character) {
        // After "=" the shown result becomes the formula, so "5+3=" followed by "+" continues from
        // 8.
        if (equalClicked) {
            formula.setText(textViewInputNumbers.getText().toString());
        }
        String formulaText = formula.getText().toString();
        int i = formula.getText().length();
        boolean returnValue = true;

        if(defineLastCharacter(String.valueOf(formulaText.charAt(i - 1))) == IS_NUMBER && !character.equals("%") ) {
            formulaText = formula.getText().toString();
            if ((!character.equals("x") && !character.equals("÷")) ) {
                // For + and - the preview covers the whole formula, with open parentheses closed
                // by configparenthetical before calculate evaluates it into the display.
                calculate(configparenthetical(formula.getText().toString()));

            }
            else {
                // only the last term after + or - is evaluated for x and ÷
                for (i = formulaText.length() - 1; i >= 0; --i) {
                    String currentCharacter = String.valueOf(formulaText.charAt(i));
                    String previousCharacter = "";
                    if (formulaText.length()>1 && i>0)
                    {
                        previousCharacter = String.valueOf(formulaText.charAt(i-1));

                    }
                    if (currentCharacter.equals("+")) {
                        formulaText = formulaText.substring(i + 1, formulaText.length());
                        break;
                    }
                    // A "-" preceded by "-" or "+" is a sign, so it stays with the term: "5+-3"
                    // previews "-3", while "5-3" previews "3". For "2+3x4" the scan stops at "+"
                    // and previews 12.
                    if (currentCharacter.equals("-")) {
                        if (previousCharacter.equals("-") || previousCharacter.equals("+"))
                        {
                            formulaText = formulaText.substring(i, formulaText.length());
                        }
                        else
                        formulaText = formulaText.substring(i + 1, formulaText.length());
                        break;
                    }
                }
                calculate(formulaText);
            }

        }
        if (checkLength())
        {
            return false ;
        }

        i = formula.getText().length();

        if (i > 0) {
            String lastCharacter = "" + formula.getText().charAt(i - 1);
            formulaText = formula.getText().toString();
            // A trailing operator, "%" included, is replaced by the new one: "5+" then x gives
            // "5x".
            if (lastCharacter.equals("+") || lastCharacter.equals("-") || lastCharacter.equals("*")
                    || lastCharacter.equals("x") || lastCharacter.equals("÷") || lastCharacter.equals("%")) {

                String chuoi = formula.getText().toString().substring(0, i - 1);
                formula.setText(chuoi + character);
                highlightOperator();
                return true;
            }
            // Percent after a number. When the formula has a "(" but no ")", only the text after
            // the last "(" is rewritten and the prefix is kept; otherwise the whole formula is
            // scanned. Each scan walks backward, handing every character to caculatorOperator
            // until checkaddOperator stops it.
            if (character.equals("%") && defineLastCharacter(lastCharacter) == IS_NUMBER) {
                String chuoi = "";
                String chuoi1  = "";
                if (formulaText.contains("(")) {
                    saveLastExpression(formulaText);
                    for (int r = formulaText.length() - 1; r >= 0; --r) {
                        String chuoi3 = String.valueOf(formulaText.charAt(r));
                        if (chuoi3.equals("(")) {
                            if (!formulaText.contains(")")) {
                                chuoi = formulaText.substring(0, r + 1);
                                chuoi1  = formulaText.substring(r + 1, formulaText.length());
                                break;
                            }
                            else
                            {
                                chuoi = "";
                                chuoi1  = formulaText;

                            }
                        }
                    }
                    String chuoi2 = "";
                    for (int l = chuoi1.length() - 1; l >= 0; --l) {
                        String currentCharacter = String.valueOf(chuoi1.charAt(l));
                        String previousCharacter = "";
                        if (chuoi1.length()>1 && l>0)
                        {
                            previousCharacter = String.valueOf(chuoi1.charAt(l-1));
                        }
                        if (checkaddOperator==false) {
                            chuoi2 = caculatorOperator(currentCharacter, l, previousCharacter, chuoi1);
                        }
                    }
                    checkaddOperator = false ;

                    // caculatorOperator writes only the rewritten inner part to the formula view
                    // and returns it, so after a rewrite the prefix up to "(" is put back in front
                    // here.
                    formula.setText(chuoi + chuoi2);
                } else {
                    for (int k = formulaText.length() - 1; k >= 0; --k) {
                        String currentCharacter = String.valueOf(formulaText.charAt(k));
                        String previousCharacter = "";
                        if (formulaText.length()>1 && k>0)
                        {
                            previousCharacter = String.valueOf(formulaText.charAt(k-1));

                        }
                        if (checkaddOperator==false) {
                            caculatorOperator(currentCharacter, k, previousCharacter, formulaText);
                        }
                    }
                    checkaddOperator = false ;

                }
                // When the original formula is a plain number, or its only "-" is a leading sign,
                // the number itself is divided by 100, so "50" becomes 0.5. The result is rounded
                // to as many significant digits as the formula has characters and used only when
                // it has fewer than ten digits; the formula keeps "." while the display gets the
                // chosen separator.
                if (TextUtils.isDigitsOnly(formulaText)|| !checkOperator(formulaText) )
                {
                    try {
                        chuoi = scriptEngine.eval(formulaText.replaceAll(",", ".") + "/100").toString();
                        MathContext m = new MathContext(formulaText.length());
                        chuoi = new BigDecimal(chuoi).round(m).toPlainString();
                        if (validateNumber(chuoi) < 10 ) {
                            formula.setText(chuoi);
                            chuoi = chuoi.replace(".", typeFormat);
                            textViewInputNumbers.setText(chuoi);
                        }
                    } catch (ScriptException ignore) {
                        ignore.printStackTrace();
                    }
                }

                // The percent leaves a finished number, so a new separator is allowed and the
                // after-equals state ends.
                dotUsed = false;
                equalClicked = false;
                lastExpression = "";
            } else if (character.equals("%") && defineLastCharacter(lastCharacter) == IS_CLOSE_PARENTHESIS) {
                String chuoi = "";
                try {
                    chuoi = formulaText.replaceAll(",", ".") + "/100";
                    // Before evaluation "x" becomes "*", any non-ASCII character such as "÷"
                    // becomes "/", and "--" becomes "+"; the same rewrite recurs at most
                    // evaluations below.
                    String chuoi1 = scriptEngine.eval(chuoi.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+")).toString();
                    Result objectResult = new Result(chuoi, chuoi1);
                    resultList.add(objectResult);
                    ShareUtils.setList("MyProduct", resultList);
                    MathContext mathContext = new MathContext(formulaText.length());
                    chuoi1 = new BigDecimal(chuoi1).round(mathContext).toPlainString();
                    if (validateNumber(chuoi1) < 10 ) {
                        formula.setText(chuoi1);
                        chuoi1 = chuoi1.replace(".", typeFormat);
                        textViewInputNumbers.setText(chuoi1);
                    }

                } catch (ScriptException ignore) {

                    ignore.printStackTrace();
                }
                returnValue = false ;

            } else if (!character.equals("%")) {
                // A plain operator is appended and starts a new number: sign flag, separator flag
                // and after-equals state are reset.
                operatorMinus = false;
                formula.setText(formula.getText() + character);
                dotUsed = false;
                equalClicked = false;
                lastExpression = "";

            } else {
                returnValue = false;
            }
        } else {
            returnValue = false;
        }
        equalClicked = false;
        highlightOperator();
        return returnValue;
    }


    /**
     * Reports whether the text holds "*", "+", "-", "÷" or "(" anywhere; a "-" at index 0 is never
     * counted, so "-25" is treated as a plain number while "3-2" is not. "x" is not in the list.
     */
    private boolean checkOperator(String formulaText)
    {
        for(int index = formulaText.length() - 1; index >=0 ; --index) {
            String currentCharacter = String.valueOf(formulaText.charAt(index));
            if(index ==0 && currentCharacter.equals("-"))
            {
                if (currentCharacter.contains("*") || currentCharacter.contains("+") || currentCharacter.contains("÷") || currentCharacter.contains("(")) {
                    return true;
                }
            }
            else if (currentCharacter.contains("*") || currentCharacter.contains("+") || currentCharacter.contains("-") || currentCharacter.contains("÷") || currentCharacter.contains("(")) {
                return true;
            }

        }

        return false;
    }
    /**
     * Same test as checkOperator, except that a "-" at index 0 also counts.
     */
    private boolean checkOperator1(String formulaText)
    {
        for(int index = formulaText.length() - 1; index >=0 ; --index) {
            String currentCharacter = String.valueOf(formulaText.charAt(index));
                 if (currentCharacter.contains("*") || currentCharacter.contains("+") || currentCharacter.contains("-") || currentCharacter.contains("÷") || currentCharacter.contains("(")) {
                return true;
            }
        }
        return false;
    }

    /**
     * This rewrites the term around a "%" scanned at position index. Once it succeeds it sets
     * checkaddOperator, which makes the caller skip the remaining characters of its scan.
     */
    public String caculatorOperator(String character, int index, String previousCharacter, String chuoi1) {
        if (!this.operatorMinus) {
            // Percent of a sum: at a "+" or "-" past index 0, everything before it is evaluated as
            // the base and the text after it is replaced by (base x number)/100, so "200+10"
            // becomes 200 plus 200x10/100, which is 20.
            if ((character.equals("+") || character.equals("-")) && !this.equalClicked && index != 0)
            {
                String before = chuoi1.substring(0, index);
                try {
                    String chuoi3 = "(" + scriptEngine.eval(before.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replace("--", "+").replaceAll(",", ".")).toString() + "x" + chuoi1.substring(index + 1, chuoi1.length()) + ")/100";
                    String chuoi4 = scriptEngine.eval(chuoi3.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replace("--", "+").replaceAll(",", ".")).toString();
                    chuoi4 = chuoi4.replace(".", typeFormat);
                    formula.setText(before + character + chuoi4);
                    this.textViewInputNumbers.setText(chuoi4);
                    this.operatorMinus = false;
                    checkaddOperator = true ;
                } catch (ScriptException e) {
                    e.printStackTrace();
                }
                return formula.getText().toString();
            }
        }
        else if (character.equals("+")) {
            try {

                String before = chuoi1.substring(0, index);
                String chuoi3 = "(" + findCaculator(before) + "x" + chuoi1.substring(index + 1, chuoi1.length()) + ")/100";
                String chuoi4 = scriptEngine.eval(chuoi3.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                chuoi4 = chuoi4.replace(".", typeFormat);

                this.formula.setText(before + character + chuoi4);
                this.textViewInputNumbers.setText(chuoi4);
                this.operatorMinus = false;
            } catch (ScriptException e) {
                e.printStackTrace();
            }
        }
        else if ((character.equals("-")) && previousCharacter.equals("-") && !equalClicked) {
            String before = chuoi1.substring(0, index - 1);
            try {
                String chuoi3 = "(" + findCaculator(before) + "x" + chuoi1.substring(index, chuoi1.length()) + ")/100";
                String chuoi4 = scriptEngine.eval(chuoi3.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                chuoi4 = chuoi4.replace(".", typeFormat);
                formula.setText(before + character + chuoi4);
                this.textViewInputNumbers.setText(chuoi4);
                this.operatorMinus = false;
            } catch (ScriptException e) {
                e.printStackTrace();
            }
            checkaddOperator = true ;
            return formula.getText().toString();
        }
        // When no earlier branch returned and the whole scanned text is a plain number, it is
        // divided by 100 directly, rounded the same way as in addOperand.
        if (TextUtils.isDigitsOnly(chuoi1) || !checkOperator(chuoi1)) {
            try {
                String chuoi = this.scriptEngine.eval(chuoi1.replaceAll(",", ".") + "/100").toString();
                MathContext mathContext = new MathContext(chuoi1.length());
                String chuoi3 = (new BigDecimal(chuoi)).round(mathContext).toPlainString();
                if (validateNumber(chuoi3) < 10 ) {
                    chuoi3 = chuoi3.replace(".", this.typeFormat);
                    this.formula.setText(chuoi3);
                    this.textViewInputNumbers.setText(chuoi3);
                }
            } catch (ScriptException e) {
                e.printStackTrace();
            }
        }
        this.dotUsed = false;
        this.equalClicked = false;
        // Percent after x or ÷ takes only the number after the operator over 100 and keeps the
        // left side, so "80x25" becomes "80x0.25" (shown with the chosen separator).
        if (character.equals("x") || character.equals("÷")) {
            String before = chuoi1.substring(0, index);
            String chuoi = chuoi1.substring(index + 1, chuoi1.length()) + "/100";
            try {
                String chuoi3 = scriptEngine.eval(chuoi.replaceAll("x","*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                chuoi3 = chuoi3.replace(".",typeFormat);
                formula.setText(before + character + chuoi3);
                this.operatorMinus = false;
                this.textViewInputNumbers.setText(chuoi3);
                checkaddOperator = true ;
                return formula.getText().toString();
            } catch (ScriptException e) {
                e.printStackTrace();
            }
        }
        return formula.getText().toString();
    }


    /**
     * Returns the text after the last "*", "+", "-" or "÷", or the whole text when none is
     * present: "3+12" gives "12", and a trailing operator gives an empty string. "x" is not
     * matched, so "2x3" comes back whole.
     */
    public String findCaculator(String expression) {
        int i = expression.length() - 1;
        while (i >= 0) {
            String currentCharacter = String.valueOf(expression.charAt(i));
            if (currentCharacter.equals("*") || currentCharacter.equals("+") || currentCharacter.equals("-") || currentCharacter.equals("÷")) {
                expression = expression.substring(i + 1, expression.length());
                return expression;
            }
            i = i - 1;
        }
        return expression;
    }


    /**
     * True when a stored history entry's calculation text equals the current formula, so pressing
     * "=" twice on the same formula stores it once.
     */
    private boolean checkExits() {
        boolean returnvalue = false;
        for (Result object : resultList) {
            if (formula.getText().toString().equals(object.getCaculator())) {
                returnvalue = true;
                break;
            }
        }
        return returnvalue;
    }
    /**
     * Evaluates an expression and writes the formatted result to the display. A trailing operator
     * gets a "0" operand, open parentheses are closed, and display symbols are rewritten for the
     * script engine; the double result is then trimmed to roughly nine digits, keeping an exponent
     * only when it is large. Returns either the raw value text or the display text, depending on
     * the branch taken.
     */
    private String calculate(String expression) {
        String complete;
        // While equalClicked is set, the in-memory history is replaced by the stored list before
        // anything is added, so the list written back matches what is stored.
        if (equalClicked) {
            resultList.clear();
            resultList = ShareUtils.getDataFromSharedPreferences("MyProduct");
        }
        // The last-character type is taken from the formula view, not from the argument; for "5+"
        // the evaluated text is "5+0", which gives 5.
        int lastType = defineLastCharacter(String.valueOf(formula.getText().toString().charAt(formula.getText().length() - 1)));
        String value = "", fallback = "0";
        // text shown if a later step fails
        String errorText = "";
        if (lastType == IS_OPERAND) {
            complete = expression + "0";
        } else {
            complete = expression;
        }
        String balanced = configparenthetical(complete);
        try {
            String number1 ="";
            String number ="";
            // Rewrite order: "%" becomes "/100", "x" becomes "*", every non-ASCII character (the
            // "÷") becomes "/", "," becomes ".", and "--" becomes "+", so "3x4" evaluates 3*4. The
            // result is forced to a double, giving text such as "12.0" or "1.0E9".
            value = String.valueOf(((Number) scriptEngine.eval(balanced.replaceAll("%", "/100").replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replaceAll(",", ".").replace("--", "+"))).doubleValue());
            errorText = value;
            valueMain = value ;
            BigDecimal mNumber = new BigDecimal(value);
            String mnumber1 = mNumber.toPlainString();

            int index = 0;
            // The first "e" or "E" splits the value into a mantissa in mnumber1 and an exponent in
            // number1: "1.2345678901E10" gives "1.2345678901" and "E10".
            for (index = 0; index < value.length() - 1; index++) {
                String letterNumber = String.valueOf(value.charAt(index));
                letterNumber = letterNumber.toLowerCase();
                if (letterNumber.equals("e")) {
                    mnumber1 = value.substring(0, index);
                    number1 = value.substring(index, value.length());
                    break;
                }

            }

            // Exponents up to 8, which includes every negative one, are dropped for the plain
            // form: "1.0E7" shows as "10000000", and "1.0E-5" as "0.00001" after the zero trim
            // below.
            if (number1.length() > 0 && Integer.parseInt(number1.replace("E", "")) <=8) {
                number1 = "";
                mnumber1 = mNumber.toPlainString();
                number = mnumber1;
            } else {
                number = value;
            }
            errorText = number;

                    // With an exponent kept, a mantissa longer than seven characters is cut to
                    // seven, and one of seven characters is cut to six when the exponent text,
                    // such as "E10", has three or more characters; "1.2345678901E10" therefore
                    // shows as "1,23456e10" with "," as separator.
                    if (mnumber1.length() > 7 && number1.length()!=0) {
                        mnumber1 = number.substring(0, 7);
                    } else if (mnumber1.length() > 6 && number1.length()>2) {
                        mnumber1 = number.substring(0, 6);
                    } else if (validateNumber(mnumber1) > 9) {
                        if (mNumber.toPlainString().contains(".")) {
                            String[] list = mNumber.toPlainString().split("\\.");
                            if (list[0].length() >= 9) {
                                mnumber1  = findNumber(number);
                            }
                            else
                            if (list[0].length() == 8) {
                                mnumber1   = mNumber.setScale(1, RoundingMode.HALF_UP).toString();
                            }
                            else if (list[0].length() == 7) {
                                mnumber1  = mNumber.setScale(2, RoundingMode.HALF_UP).toString();

                            }
                            else if (list[0].length() == 6) {
                                mnumber1 = mNumber.setScale(3, RoundingMode.HALF_UP).toString();

                            }
                            else
                            if (list[0].length() == 5) {
                                mnumber1  = mNumber.setScale(4, RoundingMode.HALF_UP).toString();

                            }




                            // A run of nine zeros in the fraction is floating-point noise: the shown
                            // text is cut there, so 0.30000000000000004 shows as 0.3.
                            if (list[1].contains("000000000")) {
                                mnumber1 = mnumber1.split("000000000")[0];

                            }
                        }
                        else
                        mnumber1 = number.substring(0, 9);

                    }
            // Trailing zeros after the decimal point are stripped, together with a bare point:
            // "8.0" shows as "8", "2.50" as "2.5", and "1.0E9" ends as "1e9".
            if (mnumber1.contains(".")) {
                mnumber1 = mnumber1.replaceAll("\\.?0*$", "");
            }
            mnumber1 = mnumber1 + number1;
            mnumber1 = mnumber1.toLowerCase();
            mnumber1 = mnumber1.replace(".",typeFormat);
            errorText = mnumber1;

            textViewInputNumbers.setText(mnumber1);
            // History is written only after "=" and only for a formula not stored yet, with the
            // display text as its result. A raw value with a negative exponent returns the display
            // text; any other returns the raw value.
            if (!value.contains("E-")) {
                if (equalClicked) {
                    if (!checkExits()) {
                        Result objectResult = new Result(formula.getText().toString(), mnumber1);
                        resultList.add(objectResult);
                        ShareUtils.setList("MyProduct", resultList);
                    }
                }
                return value;
            } else {
                if (equalClicked) {
                    if (!checkExits()) {
                        Result objectResult = new Result(formula.getText().toString(), mnumber1);
                        resultList.add(objectResult);
                        ShareUtils.setList("MyProduct", resultList);
                    }
                }
            }
            return mnumber1;
        } catch (Exception e) {

            // On any failure the display falls back to the last text that was built successfully.
            // An expression the script engine cannot evaluate, and "Infinity", for example from
            // dividing by zero, always show "Error" and are not stored.
            textViewInputNumbers.setText("Error");
            if (errorText.equals("Infinity") || errorText.isEmpty()) {
                textViewInputNumbers.setText("Error");
                return "Error";
            }

            // errorText holds the furthest formatting stage reached, so the fallback shows that
            // stage with trailing zeros removed and the display separator applied. After "=", such
            // a result is still recorded: with the fallback text when the value has a negative
            // exponent, otherwise with the raw value.
            fallback = errorText;

                if (fallback.contains(".")) {
                    fallback = fallback.replaceAll("\\.?0*$", "");
                }
                fallback = fallback.replace(".",typeFormat);
                fallback = fallback.length() != 0 ? fallback : "0";
                textViewInputNumbers.setText(fallback);

                if (value.contains("E-")) {
                    if (equalClicked) {
                        if (!checkExits()) {
                            Result objectResult = new Result(formula.getText().toString(), fallback);
                            resultList.add(objectResult);
                            ShareUtils.setList("MyProduct", resultList);
                        }
                    }
                    return fallback;
                } else {
                    if (equalClicked) {
                        if (!checkExits()) {
                            Result objectResult = new Result(formula.getText().toString(), value);
                            resultList.add(objectResult);
                            ShareUtils.setList("MyProduct", resultList);
                        }
                    }
                }



            return value;
        }
    }

    /**
     * Appends one ")" for each "(" not matched by a ")", counting both over the whole text
     * regardless of order: "(2+(3" becomes "(2+(3))". Text with at least as many ")" as "(" comes
     * back unchanged.
     */
    private String configparenthetical(String expression) {
        int opened = 0;
        int closed = 0;
        int i = 0;
        while (i < expression.length()) {
            String currentCharacter = "" + expression.charAt(i);
            if (currentCharacter.equals("(")) {
                opened++;
            }
            if (currentCharacter.equals(")")) {
                closed++;
            }
            i++;
        }
        if (opened > closed) {
            i = 0;
            while (i < (opened - closed)) {
                expression += ")";
                i++;
            }
        }
        return expression;
    }
    /**
     * One key opens or closes a group, chosen from openParenthesis and the last formula character.
     * With no group open it opens one, inserting "x(" after anything but an operator, so "5"
     * becomes "5x("; with a group open it closes after a number or ")" and nests after an operator
     * or "(". Returns false when nothing was added.
     */
    private boolean addParenthesis() {
        int length = formula.getText().length();
        boolean returnValue = false;
        String parenthesis;
        String currentCharacter;

        // A formula of "0" or "-0" is replaced, so the group starts the expression instead of
        // following a zero.
        if (formula.getText().toString().equals("0")) {
            formula.setText("(");
            dotUsed = false;
            returnValue = true;
            openParenthesis++;
        }
        else
        if (formula.getText().toString().equals("-0")) {
            formula.setText("-(");
            dotUsed = false;
            returnValue = true;
            openParenthesis++;
        }
        else {
            if (openParenthesis > 0 && length > 0) {
                currentCharacter = "" + formula.getText().charAt(length - 1);
                switch (defineLastCharacter(currentCharacter)) {

                    case IS_NUMBER:
                        parenthesis = ")";
                        formula.setText(formula.getText() + parenthesis);
                        returnValue = true;
                        openParenthesis--;
                        dotUsed = false;
                        break;
                    case IS_OPERAND:
                        parenthesis = "(";
                        formula.setText(formula.getText() + parenthesis);
                        returnValue = true;
                        openParenthesis++;
                        dotUsed = false;
                        break;
                    case IS_OPEN_PARENTHESIS:
                        parenthesis = "(";
                        formula.setText(formula.getText() + parenthesis);
                        returnValue = true;
                        openParenthesis++;
                        dotUsed = false;
                        break;

                    case IS_CLOSE_PARENTHESIS:
                        parenthesis = ")";
                        formula.setText(formula.getText() + parenthesis);
                        returnValue = true;
                        openParenthesis--;
                        dotUsed = false;
                        break;
                    default:
                        break;
                }
            } else if (openParenthesis == 0 && length > 0) {
                currentCharacter = "" + formula.getText().charAt(length - 1);
                if (defineLastCharacter(currentCharacter) == IS_OPERAND) {
                    parenthesis = "(";
                    formula.setText(formula.getText() + parenthesis);
                    dotUsed = false;
                    returnValue = true;
                    openParenthesis++;
                } else {
                    parenthesis = "x(";
                    formula.setText(formula.getText() + parenthesis);
                    dotUsed = false;
                    returnValue = true;
                    openParenthesis++;
                }
            }
        }
        return returnValue;
    }
    private int findPosPan(String expression) {
        int length = expression.length();
        int opened = 0;
        int i = length;
        while (i > expression.length()) {
            if (String.valueOf(expression.charAt(i)).equals("(")) {
                opened++;
            }
            i--;
        }
        return expression.length() - opened;
    }

    /**
     * Stores in lastExpression the trailing term of a non-empty expression together with the
     * operator in front of it. For a trailing ")" it walks back to the matching "(" and adds the
     * operator before it, so "4x(2+3)" stores "x(2+3)"; for a trailing number it gathers digits
     * and separators back to the nearest operator, so "12+3,5" with "," as separator stores
     * "+3,5". With no operator before the number it ends empty.
     */
    private void saveLastExpression(String expression) {
        String lastCharacter = "" + expression.charAt(expression.length() - 1);
        if (expression.length() > 1) {
            if (lastCharacter.equals(")")) {
                lastExpression = ")";
                int depth = 1;
                for (int num = expression.length() - 2; num >= 0; num--) {
                    if (depth > 0) {
                        String character = "" + expression.charAt(num);
                        if (character.equals(")")) {
                            depth++;
                        } else if (character.equals("(")) {
                            depth--;
                        }
                        lastExpression = character + lastExpression;
                    } else {
                        if (defineLastCharacter("" + expression.charAt(num)) == IS_OPERAND) {
                            lastExpression = expression.charAt(num) + lastExpression;
                            return;
                        }
                        lastExpression = "";
                    }
                }
            } else if (defineLastCharacter("" + lastCharacter) == IS_NUMBER) {
                lastExpression = lastCharacter;
                for (int num = expression.length() - 2; num >= 0; num--) {
                    String character = "" + expression.charAt(num);
                    if (defineLastCharacter(character) == IS_NUMBER || defineLastCharacter(character) == IS_DOT) {
                        lastExpression = character + lastExpression;

                    } else if (defineLastCharacter(character) == IS_OPERAND) {
                        lastExpression = character + lastExpression;
                        return;
                    }
                    if (num == 0) {
                        lastExpression = "";
                    }
                }
            }
        }
    }
    /**
     * Counts decimal digits only, ignoring signs, separators, exponent letters and operators:
     * "-1,250" counts 4.
     */
    private int validateNumber(String text) {
        int digits = 0;
        int i = digits;
        while (true) {
            if (i >= text.length()) {
                break;
            }
            if (Character.isDigit(text.charAt(i))) {
                digits++;
            }
            i++;

        }
        return digits;
    }

    /**
     * Returns the text up to and including the ninth digit, keeping any sign or separator met on
     * the way, so "1234567890.5" gives "123456789"; text with fewer than nine digits gives an
     * empty string.
     */
    private String findNumber(String text) {
        String prefix = "";
        int digits = 0;
        int i;
        for (i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits++;
            }
            if (digits == 9) {
                prefix = text.substring(0, i + 1);
                break;
            }
        }
        return prefix;
    }
    /**
     * Classifies a one-character string. Integer.parseInt makes any digit a number; "%" counts as
     * an operand alongside +, -, x and ÷; only the separator in use counts as a dot.
     */
    private int defineLastCharacter(String character) {
        try {
            Integer.parseInt(character);
            return IS_NUMBER;
        } catch (NumberFormatException e) {
            if (character.equals("+") || character.equals("-") || character.equals("x") || character.equals("÷") || character.equals("%") ) {
                return IS_OPERAND;
            } else if (character.equals("(")) {
                return IS_OPEN_PARENTHESIS;
            } else if (character.equals(")")) {
                return IS_CLOSE_PARENTHESIS;
            } else if (character.equals(typeFormat)) {
                return IS_DOT;
            } else {
                return EXCEPTION;
            }

        }
    }

    /**
     * Resets all four operator keys, then marks the one matching the formula's last character so
     * the pending operator stays visible. A trailing "-" is marked only when it is an operator,
     * not a sign from ±; a trailing "%" or any other character leaves all four plain.
     */
    private void highlightOperator ( ) {
        buttonAddition.setBackgroundResource(R.drawable.button_top_selector2);
        buttonAddition.setColorFilter(null);
        buttonSubtraction.setBackgroundResource(R.drawable.button_top_selector2);
        buttonSubtraction.setColorFilter(null);
        buttonMultiplication.setBackgroundResource(R.drawable.button_top_selector2);
        buttonMultiplication.setColorFilter(null);
        buttonDivision.setBackgroundResource(R.drawable.button_top_selector2);
        buttonDivision.setColorFilter(null);

        int lengthFormula = formula.getText().length();
        // An empty formula leaves every key in its reset look.
        if (lengthFormula ==0)
        {
            return;
        }
        String formulaText = formula.getText().toString() ;
        String currentCharacter = String.valueOf(formulaText.charAt(lengthFormula-1)) ;

        if (currentCharacter.equals("+")) {
            buttonAddition.setBackgroundResource(R.drawable.backgroud_click4);
            buttonAddition.setColorFilter(getResources().getColor(R.color.color_main));

        }else
        if (currentCharacter.equals("-") && operatorMinus ==false) {
            buttonSubtraction.setBackgroundResource(R.drawable.backgroud_click4);
            buttonSubtraction.setColorFilter(getResources().getColor(R.color.color_main));

        }else
        if (currentCharacter.equals("x")) {
            buttonMultiplication.setBackgroundResource(R.drawable.backgroud_click4);
            buttonMultiplication.setColorFilter(getResources().getColor(R.color.color_main));

        }else
        if (currentCharacter.equals("÷")) {
            buttonDivision.setBackgroundResource(R.drawable.backgroud_click4);
            buttonDivision.setColorFilter(getResources().getColor(R.color.color_main));

        }
        else
        {
            buttonAddition.setBackgroundResource(R.drawable.button_top_selector2);
            buttonAddition.setColorFilter(null);
            buttonSubtraction.setBackgroundResource(R.drawable.button_top_selector2);
            buttonSubtraction.setColorFilter(null);
            buttonMultiplication.setBackgroundResource(R.drawable.button_top_selector2);
            buttonMultiplication.setColorFilter(null);
            buttonDivision.setBackgroundResource(R.drawable.button_top_selector2);
            buttonDivision.setColorFilter(null);
        }
    }
}
