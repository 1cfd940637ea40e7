/*
 * Holds the flag image and language text of the item_spinner layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands it to bind, which looks up both children
 * by id before calling the private constructor. The root is kept twice, as rootView and as root1.
 * If either child is missing, bind throws instead of returning a binding.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ConstraintLayout root1;

  private ItemSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView, @NonNull TextView languageTextView,
      @NonNull ConstraintLayout root1) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.languageTextView = languageTextView;
    this.root1 = root1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked. In that case parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search so that a break reports the missing one. If languageTextView is
    // absent, id holds R.id.languageTextView.
    missingId: {
      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // root1 is the root itself, so it is the same object that getRoot() returns. A root of
      // another type throws ClassCastException.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      return new ItemSpinnerBinding((ConstraintLayout) rootView, flagImageView, languageTextView,
          root1);
    }
    // The id is turned into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
