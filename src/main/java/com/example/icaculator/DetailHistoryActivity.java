package com.example.icaculator;

import app.ads.BaseAdsPopupActivity;

public class DetailHistoryActivity extends BaseAdsPopupActivity {
}
