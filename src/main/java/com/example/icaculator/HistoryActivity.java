package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class HistoryActivity extends BaseAdsPopupActivity {
}
