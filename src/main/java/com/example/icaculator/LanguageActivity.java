package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class LanguageActivity extends BaseAdsPopupActivity {
}
