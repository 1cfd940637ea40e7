/*
 * Wraps the settings screen's inflated layout so that each view it needs is reachable as a typed,
 * non-null field instead of through repeated lookups by id. The two inflate methods build the
 * layout from R.layout.activity_setting and hand its root to bind. bind finds every required view
 * in a fixed order and passes them all to the private constructor. If any one is absent, it throws
 * instead of returning a partly filled object. The result keeps no state beyond these final
 * references, so a binding stays tied to the one view tree it was built from.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls. Holding an
 * instance therefore means every listed view was found under the same root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainRoot, because bind passes the root view in
   * both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUpToPro;

  @NonNull
  public final RelativeLayout defaultGeneral;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgNext5;

  @NonNull
  public final ImageView imgNext51;

  @NonNull
  public final ImageView imgNext6;

  @NonNull
  public final ImageView imgNext7;

  @NonNull
  public final ImageView imgNext8;

  @NonNull
  public final ImageView ivClocorbackground;

  @NonNull
  public final ImageView ivColorText;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llMoreAppsPro;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSt1;

  @NonNull
  public final LinearLayout llSt2;

  /**
   * Unlike the other fields, this is not found by id. bind casts the root view itself into it, so
   * it always equals rootView.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final LinearLayout moreAppsList;

  @NonNull
  public final LinearLayout moreAppsListPro;

  @NonNull
  public final RelativeLayout privacyApp;

  @NonNull
  public final RelativeLayout rateApp;

  @NonNull
  public final RelativeLayout rlChecklist3;

  @NonNull
  public final RelativeLayout rlColorText;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final LinearLayout rootSetting;

  @NonNull
  public final ImageView settingIsPro;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTopCheckList;

  @NonNull
  public final TextView tvcolorText;

  /**
   * This and the other fields typed as plain View give callers only View methods. Anything
   * widget-specific would need a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view5x;

  @NonNull
  public final View view8;

  @NonNull
  public final View view81;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewChecklist;

  @NonNull
  public final View viewFb;

  @NonNull
  public final View viewcolorText;

  /**
   * Arguments are positional and many share a type, such as the run of ImageViews or
   * RelativeLayouts. The order here must match the order in the call inside bind exactly, or
   * fields receive the wrong views with no compile error.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUpToPro, @NonNull RelativeLayout defaultGeneral,
      @NonNull ImageView imgBack, @NonNull ImageView imgFb, @NonNull ImageView imgGeneral,
      @NonNull ImageView imgHistory, @NonNull ImageView imgNext5, @NonNull ImageView imgNext51,
      @NonNull ImageView imgNext6, @NonNull ImageView imgNext7, @NonNull ImageView imgNext8,
      @NonNull ImageView ivClocorbackground, @NonNull ImageView ivColorText,
      @NonNull RelativeLayout language, @NonNull LinearLayout llMoreApps,
      @NonNull LinearLayout llMoreAppsPro, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSt1, @NonNull LinearLayout llSt2, @NonNull RelativeLayout mainRoot,
      @NonNull LinearLayout moreAppsList, @NonNull LinearLayout moreAppsListPro,
      @NonNull RelativeLayout privacyApp, @NonNull RelativeLayout rateApp,
      @NonNull RelativeLayout rlChecklist3, @NonNull RelativeLayout rlColorText,
      @NonNull RelativeLayout rlFacebook, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rootAdBanner,
      @NonNull LinearLayout rootSetting, @NonNull ImageView settingIsPro,
      @NonNull RelativeLayout share, @NonNull TextView tvBack, @NonNull TextView tvFb,
      @NonNull TextView tvGeneral, @NonNull TextView tvHistory, @NonNull TextView tvLanguage,
      @NonNull TextView tvPolicy, @NonNull TextView tvRate, @NonNull TextView tvRateUs,
      @NonNull TextView tvShareApp, @NonNull TextView tvTopCheckList, @NonNull TextView tvcolorText,
      @NonNull View view10, @NonNull View view5x, @NonNull View view8, @NonNull View view81,
      @NonNull View view9, @NonNull View viewChecklist, @NonNull View viewFb,
      @NonNull View viewcolorText) {
    this.rootView = rootView;
    this.btnUpToPro = btnUpToPro;
    this.defaultGeneral = defaultGeneral;
    this.imgBack = imgBack;
    this.imgFb = imgFb;
    this.imgGeneral = imgGeneral;
    this.imgHistory = imgHistory;
    this.imgNext5 = imgNext5;
    this.imgNext51 = imgNext51;
    this.imgNext6 = imgNext6;
    this.imgNext7 = imgNext7;
    this.imgNext8 = imgNext8;
    this.ivClocorbackground = ivClocorbackground;
    this.ivColorText = ivColorText;
    this.language = language;
    this.llMoreApps = llMoreApps;
    this.llMoreAppsPro = llMoreAppsPro;
    this.llRoot = llRoot;
    this.llSt1 = llSt1;
    this.llSt2 = llSt2;
    this.mainRoot = mainRoot;
    this.moreAppsList = moreAppsList;
    this.moreAppsListPro = moreAppsListPro;
    this.privacyApp = privacyApp;
    this.rateApp = rateApp;
    this.rlChecklist3 = rlChecklist3;
    this.rlColorText = rlColorText;
    this.rlFacebook = rlFacebook;
    this.rlFeedback = rlFeedback;
    this.rlHistory = rlHistory;
    this.rootAdBanner = rootAdBanner;
    this.rootSetting = rootSetting;
    this.settingIsPro = settingIsPro;
    this.share = share;
    this.tvBack = tvBack;
    this.tvFb = tvFb;
    this.tvGeneral = tvGeneral;
    this.tvHistory = tvHistory;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
    this.tvTopCheckList = tvTopCheckList;
    this.tvcolorText = tvcolorText;
    this.view10 = view10;
    this.view5x = view5x;
    this.view8 = view8;
    this.view81 = view81;
    this.view9 = view9;
    this.viewChecklist = viewChecklist;
    this.viewFb = viewFb;
    this.viewcolorText = viewcolorText;
  }

  /**
   * Satisfies the ViewBinding contract. Callers such as an activity typically pass this object to
   * setContentView after inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, the layout parameters declared on the
   * layout's root element are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works as the general entry point for inflation. The result is always checked by bind, so a
   * layout missing any required id fails here rather than later.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach. Passing
    // parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attachment is done by hand after inflation, so root is the inflated layout itself and not
    // the parent. When attachToParent is true, parent must be non-null, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws with the layout already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one set by other means. Lookups cover only views
   * below rootView, and rootView itself must be a RelativeLayout for the casts further down.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Reaching the return at its
    // end means all lookups succeeded; breaking out falls through to the error path below.
    missingId: {
      // id is overwritten just before each lookup, so when a lookup breaks out, id still holds the
      // resource id of the view that was not found.
      id = R.id.btn_up_to_pro;
      // findChildViewById searches the views under rootView and returns null when nothing with
      // this id exists there. A view whose class differs from the declared type would instead fail
      // with a ClassCastException at this assignment.
      RelativeLayout btnUpToPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpToPro == null) {
        // Stops at the first missing view. The lookups after it are skipped, so only one missing
        // id is ever reported even if several are absent.
        break missingId;
      }

      id = R.id.default_general;
      RelativeLayout defaultGeneral = ViewBindings.findChildViewById(rootView, id);
      if (defaultGeneral == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_general;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_next5;
      ImageView imgNext5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext5 == null) {
        break missingId;
      }

      id = R.id.img_next51;
      ImageView imgNext51 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext51 == null) {
        break missingId;
      }

      id = R.id.img_next6;
      ImageView imgNext6 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext6 == null) {
        break missingId;
      }

      id = R.id.img_next7;
      ImageView imgNext7 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext7 == null) {
        break missingId;
      }

      id = R.id.img_next8;
      ImageView imgNext8 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext8 == null) {
        break missingId;
      }

      id = R.id.iv_clocorbackground;
      ImageView ivClocorbackground = ViewBindings.findChildViewById(rootView, id);
      if (ivClocorbackground == null) {
        break missingId;
      }

      id = R.id.iv_color_text;
      ImageView ivColorText = ViewBindings.findChildViewById(rootView, id);
      if (ivColorText == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.llMoreApps_pro;
      LinearLayout llMoreAppsPro = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAppsPro == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSt1;
      LinearLayout llSt1 = ViewBindings.findChildViewById(rootView, id);
      if (llSt1 == null) {
        break missingId;
      }

      id = R.id.llSt2;
      LinearLayout llSt2 = ViewBindings.findChildViewById(rootView, id);
      if (llSt2 == null) {
        break missingId;
      }

      // Needs no lookup and no null check, since rootView is non-null by contract. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before any later lookup runs.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      id = R.id.moreAppsList;
      LinearLayout moreAppsList = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsList == null) {
        break missingId;
      }

      id = R.id.moreAppsList_pro;
      LinearLayout moreAppsListPro = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsListPro == null) {
        break missingId;
      }

      id = R.id.privacy_app;
      RelativeLayout privacyApp = ViewBindings.findChildViewById(rootView, id);
      if (privacyApp == null) {
        break missingId;
      }

      id = R.id.rate_app;
      RelativeLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rl_checklist3;
      RelativeLayout rlChecklist3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChecklist3 == null) {
        break missingId;
      }

      id = R.id.rl_color_text;
      RelativeLayout rlColorText = ViewBindings.findChildViewById(rootView, id);
      if (rlColorText == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.root_setting;
      LinearLayout rootSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootSetting == null) {
        break missingId;
      }

      id = R.id.setting_is_pro;
      ImageView settingIsPro = ViewBindings.findChildViewById(rootView, id);
      if (settingIsPro == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTopCheckList;
      TextView tvTopCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCheckList == null) {
        break missingId;
      }

      id = R.id.tvcolor_text;
      TextView tvcolorText = ViewBindings.findChildViewById(rootView, id);
      if (tvcolorText == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern. Order matters only for which id gets
      // reported when more than one is missing.
      id = R.id.view5x;
      View view5x = ViewBindings.findChildViewById(rootView, id);
      if (view5x == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view81;
      View view81 = ViewBindings.findChildViewById(rootView, id);
      if (view81 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewChecklist;
      View viewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (viewChecklist == null) {
        break missingId;
      }

      id = R.id.viewFb;
      View viewFb = ViewBindings.findChildViewById(rootView, id);
      if (viewFb == null) {
        break missingId;
      }

      id = R.id.viewcolor_text;
      View viewcolorText = ViewBindings.findChildViewById(rootView, id);
      if (viewcolorText == null) {
        break missingId;
      }

      // Reached only when all 52 lookups returned non-null, which is what lets every field be
      // marked NonNull. rootView is cast again here for the rootView field, alongside mainRoot.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnUpToPro, defaultGeneral,
          imgBack, imgFb, imgGeneral, imgHistory, imgNext5, imgNext51, imgNext6, imgNext7, imgNext8,
          ivClocorbackground, ivColorText, language, llMoreApps, llMoreAppsPro, llRoot, llSt1,
          llSt2, mainRoot, moreAppsList, moreAppsListPro, privacyApp, rateApp, rlChecklist3,
          rlColorText, rlFacebook, rlFeedback, rlHistory, rootAdBanner, rootSetting, settingIsPro,
          share, tvBack, tvFb, tvGeneral, tvHistory, tvLanguage, tvPolicy, tvRate, tvRateUs,
          tvShareApp, tvTopCheckList, tvcolorText, view10, view5x, view8, view81, view9,
          viewChecklist, viewFb, viewcolorText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // btn_up_to_pro and default_general are found but img_back is not, the loop breaks at the
    // third lookup and id names img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so the log shows
    // which layout id is absent or misspelled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
