/*
 * Keeps the last colour the grid reports as finished and, on save, stores it as the text or
 * background colour before closing. Back closes without storing.
 */
package com.example.icaculator;

import android.os.Bundle;

import com.apps.calculator.thecalculator.databinding.ActivityColorPickerBinding;
import com.prirelor.gridcolorpicker.OnColorSelectListener;

import app.ads.BaseAdsPopupActivity;

/**
 * Picks a colour on the grid; save stores it as the text colour when the extra "type" is "color",
 * else as the background colour.
 */
public class ColorPickerActivity extends BaseAdsPopupActivity {
    /**
     * Null until the grid reports a finished change; save then stores nothing and just closes.
     */
    private String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityColorPickerBinding binding = ActivityColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.monthGrid.setOnColorSelectListener(new OnColorSelectListener() {
            @Override
            public void onColorChanged(String str) {
            }

            @Override
            public void afterColorChanged(String str) {
                // Only the finished value is kept; the values onColorChanged sends while a change
                // is in progress are ignored.
                color = str;
            }
        });
        binding.save.setOnClickListener(v -> {
            if (color != null) {
                // Calling equals on the literal handles a missing extra without an exception;
                // null, or any type other than "color", picks the background colour.
                if ("color".equals(getIntent().getStringExtra("type"))) {
                    ShareUtils.setColorText(color);
                } else {
                    ShareUtils.setColorBackground(color);
                }
            }
            finish();
        });
        binding.llBack.setOnClickListener(v -> finish());
    }
}
