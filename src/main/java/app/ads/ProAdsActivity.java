package app.ads;

public class ProAdsActivity extends BaseAdsPopupActivity {
}
