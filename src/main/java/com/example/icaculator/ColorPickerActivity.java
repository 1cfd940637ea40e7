package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class ColorPickerActivity extends BaseAdsPopupActivity {
}
