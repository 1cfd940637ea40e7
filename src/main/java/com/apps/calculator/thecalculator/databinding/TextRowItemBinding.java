/*
 * Holds the two text views and the view8history view of the text_row_item layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds the three
 * children by id in a fixed order, and throws on the first one missing instead of returning a
 * binding.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

public final class TextRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caculator;

  @NonNull
  public final TextView des;

  /**
   * Typed as a plain View, so any kind of view with this id passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View view8history;

  private TextRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caculator,
      @NonNull TextView des, @NonNull View view8history) {
    this.rootView = rootView;
    this.caculator = caculator;
    this.des = des;
    this.view8history = view8history;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching; parent still provides LayoutParams and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.text_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its search so a break leaves id naming the missing view. For example,
    // if caculator and des are found but view8history is not, id holds R.id.view8history.
    missingId: {
      id = R.id.caculator;
      TextView caculator = ViewBindings.findChildViewById(rootView, id);
      if (caculator == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.view8history;
      View view8history = ViewBindings.findChildViewById(rootView, id);
      if (view8history == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout.
      return new TextRowItemBinding((ConstraintLayout) rootView, caculator, des, view8history);
    }
    // The resource name, not the raw int, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
