/*
 * Offers ten languages in a spinner built from three parallel arrays indexed by row: code, name
 * and flag. The row for the stored language is preselected. Picking a different language stores
 * its code and restarts MainActivity in a fresh task. The callback for the preselected row does
 * nothing, because selections are compared with that row.
 */
package com.example.icaculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.apps.calculator.thecalculator.R;
import com.apps.calculator.thecalculator.databinding.ActivityLanguageBinding;
import com.apps.calculator.thecalculator.databinding.ItemSpinnerBinding;

import java.util.Arrays;

import app.ads.BaseAdsPopupActivity;

/**
 * A spinner of the languages that have a flag; choosing another row than the one shown on opening
 * stores its language and restarts MainActivity, which applies its locale.
 */
public class LanguageActivity extends BaseAdsPopupActivity {
    /**
     * Rows 0 and 1 share "en", so the code alone cannot tell the US row from the UK row, and
     * indexOf finds row 0 for both.
     */
    private static final String[] CODES = {"en", "en", "vi", "de", "es", "pt", "ar", "th", "ms", "in"};
    /**
     * NAMES and FLAGS must keep the length and order of CODES, since getView indexes all three by
     * the same position.
     */
    private static final String[] NAMES = {"English (US)", "English (UK)", "Tiếng Việt", "Deutsch", "Español",
            "Português", "العربية", "ไทย", "Bahasa Melayu", "Bahasa Indonesia"};
    private static final int[] FLAGS = {R.drawable.us, R.drawable.anh, R.drawable.vi, R.drawable.de, R.drawable.es,
            R.drawable.pt, R.drawable.ar, R.drawable.th, R.drawable.ms, R.drawable.in};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.spinner1.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return CODES.length;
            }

            @Override
            public Object getItem(int position) {
                return CODES[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on each call; convertView is not reused.
                ItemSpinnerBinding row = ItemSpinnerBinding.inflate(getLayoutInflater(), parent, false);
                row.flagImageView.setImageResource(FLAGS[position]);
                row.languageTextView.setText(NAMES[position]);
                return row.getRoot();
            }
        });
        // indexOf returns the first match, or -1 for an unlisted code, which max turns into row 0.
        // For example, a stored "de" gives 3, and a stored "en" gives 0 even when UK was picked.
        int shown = Math.max(0, Arrays.asList(CODES).indexOf(SharedPreferencesGlobalUtil.getLanguage(this)));
        binding.spinner1.setSelection(shown);
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both checks matter. position != shown skips the callback for the initial
                // selection, and the code check skips a row with the stored code: with "en"
                // stored, picking UK (row 1, shown 0) does nothing.
                if (position != shown && !CODES[position].equals(SharedPreferencesGlobalUtil.getLanguage(LanguageActivity.this))) {
                    SharedPreferencesGlobalUtil.setLanguage(LanguageActivity.this, CODES[position]);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity
                    // starts fresh as the only screen.
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both back views close without storing anything.
        binding.tvBack.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
