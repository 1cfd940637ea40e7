/*
 * Holds typed references to the views of the general settings layout: a RelativeLayout root, a
 * SwitchButton, layouts, images, texts and two plain views. inflate builds the layout with or
 * without a parent and always finishes in bind. bind fills fourteen fields, thirteen by id lookup
 * under the root and one from the root itself. It throws on the first lookup that finds nothing,
 * so a constructed binding never holds a null view. The root is therefore stored twice, as
 * rootView and as rootSetting, and both refer to the same object.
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
import com.suke.widget.SwitchButton;

public final class ActivityGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as rootSetting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SwitchButton is an outside widget. The generic lookup in bind casts the checklist_done_light3
   * view to it unchecked, so a different class there throws ClassCastException.
   */
  @NonNull
  public final SwitchButton checklistDoneLight3;

  @NonNull
  public final RelativeLayout defaultGeneral;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSt2;

  @NonNull
  public final RelativeLayout rlChecklist3;

  /**
   * Not looked up by id. bind assigns the root view here, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout rootSetting;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvTopCheckList;

  /**
   * Typed only as View, so any widget under this id is accepted without a narrowing cast. The same
   * holds for viewChecklist.
   */
  @NonNull
  public final View view5x;

  @NonNull
  public final View viewChecklist;

  /**
   * Takes every view already resolved by bind. It only stores them and does no checks of its own.
   */
  private ActivityGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton checklistDoneLight3, @NonNull RelativeLayout defaultGeneral,
      @NonNull ImageView imgBack, @NonNull ImageView imgGeneral, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSt2,
      @NonNull RelativeLayout rlChecklist3, @NonNull RelativeLayout rootSetting,
      @NonNull TextView tvBack, @NonNull TextView tvGeneral, @NonNull TextView tvTopCheckList,
      @NonNull View view5x, @NonNull View viewChecklist) {
    this.rootView = rootView;
    this.checklistDoneLight3 = checklistDoneLight3;
    this.defaultGeneral = defaultGeneral;
    this.imgBack = imgBack;
    this.imgGeneral = imgGeneral;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.llSt2 = llSt2;
    this.rlChecklist3 = rlChecklist3;
    this.rootSetting = rootSetting;
    this.tvBack = tvBack;
    this.tvGeneral = tvGeneral;
    this.tvTopCheckList = tvTopCheckList;
    this.view5x = view5x;
    this.viewChecklist = viewChecklist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as this layout's root. An attaching inflate
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      // The order here fixes which id is reported. If checklist_done_light3 and tv_general are
      // both absent, only checklist_done_light3 appears in the error.
      id = R.id.checklist_done_light3;
      SwitchButton checklistDoneLight3 = ViewBindings.findChildViewById(rootView, id);
      if (checklistDoneLight3 == null) {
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

      id = R.id.img_general;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSt2;
      LinearLayout llSt2 = ViewBindings.findChildViewById(rootView, id);
      if (llSt2 == null) {
        break missingId;
      }

      id = R.id.rl_checklist3;
      RelativeLayout rlChecklist3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChecklist3 == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched for, so it needs no null check. A
      // non-RelativeLayout root throws ClassCastException here before any later lookup runs.
      RelativeLayout rootSetting = (RelativeLayout) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvTopCheckList;
      TextView tvTopCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCheckList == null) {
        break missingId;
      }

      id = R.id.view5x;
      View view5x = ViewBindings.findChildViewById(rootView, id);
      if (view5x == null) {
        break missingId;
      }

      id = R.id.viewChecklist;
      View viewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (viewChecklist == null) {
        break missingId;
      }

      // rootView and rootSetting receive the same object. The constructor stores both as given.
      return new ActivityGeneralBinding((RelativeLayout) rootView, checklistDoneLight3,
          defaultGeneral, imgBack, imgGeneral, llBack, llRoot, llSt2, rlChecklist3, rootSetting,
          tvBack, tvGeneral, tvTopCheckList, view5x, viewChecklist);
    }
    // The message uses the full resource name of the first id that failed, taken from the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
