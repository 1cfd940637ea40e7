/*
 * Renders one more-apps row: an icon loaded with Glide, a title, and a divider that the caller can
 * hide through the public binding. Every constructor inflates the same layout through initView, so
 * setItem is called after construction to fill it in. Tapping the row launches the listed package
 * when it is installed, and otherwise opens MoreAppActivity with the entry attached as an extra.
 */
package com.example.icaculator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.apps.calculator.thecalculator.databinding.ViewMoreAppsItemBinding;
import com.bumptech.glide.Glide;

import vn.talvelor.base.model.BaseConfig;

public class SettingsMoreAppsItem extends RelativeLayout {

    /**
     * The darkMode argument is not read; this behaves the same as the single-argument constructor.
     */
    public SettingsMoreAppsItem(Context context, boolean darkMode) {
        super(context);
        initView();
    }

    public SettingsMoreAppsItem(Context context) {
        super(context);
        initView();
    }

    public SettingsMoreAppsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SettingsMoreAppsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initDarkMode() {
    }

    /**
     * Public so that SettingActivity's list builder can hide line0 on the last row.
     */
    public ViewMoreAppsItemBinding binding;

    /**
     * Inflates without a parent, then adds the root at full width and wrapped height so the row
     * stretches across its container.
     */
    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewMoreAppsItemBinding.inflate(layoutInflater);
        View v = binding.getRoot();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(v, layoutParams);
    }

    /**
     * Returns early on a null entry. An empty icon string skips the Glide load and leaves the
     * image view as inflated.
     */
    public void setItem(final BaseConfig.more_apps more_app) {
        if (more_app == null) return;
        if (binding == null) return;

        if (!TextUtils.isEmpty(more_app.getIcon())) {
            Glide.with(getContext()).load(more_app.getIcon()).into(binding.viewMoreAppsItemIv);

        }
        binding.viewMoreAppsItemTv.setText(more_app.getTitle());

        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which sends the tap to MoreAppActivity instead.
                Intent launchIntent = SettingsMoreAppsItem.this.getContext().getPackageManager().getLaunchIntentForPackage(more_app.getPackagename());

                if (launchIntent != null && launchIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    // NEW_TASK lets the launch work from a Context that is not an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(launchIntent);
                } else {
                    Intent intent = new Intent(getContext(), MoreAppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("more_app", more_app);
                    getContext().startActivity(intent);
                }
            }
        });

        initDarkMode();

    }

}
