package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class MoreAppActivity extends BaseAdsPopupActivity {
}
