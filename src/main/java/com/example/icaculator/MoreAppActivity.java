package com.example.icaculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.apps.calculator.thecalculator.R;
import com.apps.calculator.thecalculator.databinding.DialogMoreAppBinding;
import com.bumptech.glide.Glide;

import app.ads.BaseAdsPopupActivity;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

/**
 * One of the maker's other apps, from the extra "more_app": its title, description, icon and
 * image, and the install button that opens its store page.
 */
public class MoreAppActivity extends BaseAdsPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMoreAppBinding binding = DialogMoreAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be a BaseConfig.more_apps; without it the getters below throw.
        BaseConfig.more_apps app = (BaseConfig.more_apps) getIntent().getSerializableExtra("more_app");
        binding.tvLabel.setText(app.getTitle());
        binding.tvDes.setText(app.getDescription());
        // An empty icon URL leaves the layout's own image.
        if (!TextUtils.isEmpty(app.getIcon())) {
            Glide.with(this).load(app.getIcon()).into(binding.ivIcon);
        }
        // An animated image goes to its own view; a static one to the thumbnail.
        ImageView image = app.isStatic() ? binding.ivThumbnail : binding.draweeThumbnail;
        // Only the view chosen above is visible.
        binding.ivThumbnail.setVisibility(app.isStatic() ? View.VISIBLE : View.GONE);
        binding.draweeThumbnail.setVisibility(app.isStatic() ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(app.getPopup())) {
            Glide.with(this).load(app.getPopup()).into(image);
        }
        // With no button name in the config, the localized install label is used.
        binding.tvInstall.setText(TextUtils.isEmpty(app.getButton_name()) ? getString(R.string.more_app_install_now) : app.getButton_name());
        // url_store comes first; otherwise a market link is built from the package name.
        binding.tvInstall.setOnClickListener(v -> BaseUtils.gotoUrl(this,
                TextUtils.isEmpty(app.getUrl_store()) ? "market://details?id=" + app.getPackagename() : app.getUrl_store()));
        binding.ivClose.setOnClickListener(v -> finish());
    }
}
