/*
 * Binds the detail history layout to a ConstraintLayout root and four child views in typed fields.
 * inflate creates the view tree and then defers to bind. bind looks each view up by id and fails
 * on the first one absent, so a built instance always holds every view.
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

public final class ActivityDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caculator;

  @NonNull
  public final TextView caculator1;

  @NonNull
  public final TextView des;

  /**
   * Unlike the views named tvBack in the other layouts, this one is an ImageView. A view of
   * another class under this id fails at the cast in bind.
   */
  @NonNull
  public final ImageView tvBack;

  private ActivityDetailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caculator, @NonNull TextView caculator1, @NonNull TextView des,
      @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.caculator = caculator;
    this.caculator1 = caculator1;
    this.des = des;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the new root, not the parent. The parent
    // only supplies layout params, and the view is added to it by hand below when asked.
    View root = inflater.inflate(R.layout.activity_detail_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first in this order is
      // named in the error.
      id = R.id.caculator;
      TextView caculator = ViewBindings.findChildViewById(rootView, id);
      if (caculator == null) {
        break missingId;
      }

      id = R.id.caculator1;
      TextView caculator1 = ViewBindings.findChildViewById(rootView, id);
      if (caculator1 == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityDetailHistoryBinding((ConstraintLayout) rootView, caculator, caculator1,
          des, tvBack);
    }
    // The id left in place is the one that failed. Its resource name makes the
    // NullPointerException message point to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
