/*
 * Shows the stored CHECK_LIST flag in a switch, stores each change, and lets a tap on the whole
 * row toggle it.
 */
package com.example.icaculator;

import android.os.Bundle;

import com.apps.calculator.thecalculator.databinding.ActivityGeneralBinding;

import app.ads.BaseAdsPopupActivity;

/**
 * The switch shows and stores the "CHECK_LIST" setting, which hides the calculator's formula line.
 */
public class GeneralActivity extends BaseAdsPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGeneralBinding binding = ActivityGeneralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The stored state is set before the listener is attached, so showing it does not write it
        // back.
        binding.checklistDoneLight3.setChecked(ShareUtils.getBool(ShareUtils.CHECK_LIST));
        binding.checklistDoneLight3.setOnCheckedChangeListener((view, isChecked) -> ShareUtils.setBool(ShareUtils.CHECK_LIST, isChecked));
        // The toggle goes through the change listener, so a row tap is stored like a direct switch
        // change.
        binding.rlChecklist3.setOnClickListener(v -> binding.checklistDoneLight3.toggle());
        binding.llBack.setOnClickListener(v -> finish());
    }
}
