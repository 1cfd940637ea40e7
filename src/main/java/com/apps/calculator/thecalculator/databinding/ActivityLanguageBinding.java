/*
 * Exposes the language screen's views: a RelativeLayout root, a Spinner, an image, two texts and a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves five children by id
 * and reuses the root as screenRoot, throwing on the first child it cannot find. Every field is
 * set once in the constructor and never changes.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The same object is also stored as screenRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView languageTextView;

  /**
   * This is the child LinearLayout with the root id, not the top of the tree. The top of the tree
   * is rootView and screenRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout screenRoot;

  /**
   * Only the Spinner view is bound here. Its adapter and listener are not set by this type.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView tvBack;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView languageTextView, @NonNull LinearLayout root,
      @NonNull RelativeLayout screenRoot, @NonNull Spinner spinner1, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.languageTextView = languageTextView;
    this.root = root;
    this.screenRoot = screenRoot;
    this.spinner1 = spinner1;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind gets this layout's root. With attach on, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // This looks for a child with the id root below rootView and stores it as a LinearLayout. It
      // is unrelated to the root view itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // This is the root, not a lookup, so it cannot fail the null check. A root of another class
      // throws ClassCastException here.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, ivBack, languageTextView, root,
          screenRoot, spinner1, tvBack);
    }
    // The id of the first missing child is named, so a missing spinner1 is reported even if tvBack
    // is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
