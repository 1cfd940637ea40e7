package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class GeneralActivity extends BaseAdsPopupActivity {
}
