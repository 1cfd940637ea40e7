/*
 * Shows one history entry from the "caculator" and "result" extras, and back closes the screen.
 */
package com.example.icaculator;

import android.os.Bundle;

import com.apps.calculator.thecalculator.databinding.ActivityDetailHistoryBinding;

import app.ads.BaseAdsPopupActivity;

/**
 * One history entry: its formula and result, from the extras HistoryActivity puts.
 */
public class DetailHistoryActivity extends BaseAdsPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetailHistoryBinding binding = ActivityDetailHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, which the TextView shows as empty text.
        binding.caculator.setText(getIntent().getStringExtra("caculator"));
        binding.des.setText(getIntent().getStringExtra("result"));
        binding.tvBack.setOnClickListener(v -> finish());
    }
}
