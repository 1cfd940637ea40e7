/*
 * Wraps the history layout: a RelativeLayout root with a RecyclerView list, a title text, two
 * image buttons and grouping layouts. inflate produces the view tree and then calls bind, which
 * resolves six children by id and reuses the root as mainRoot. Any absent child stops bind with a
 * NullPointerException naming it, so instances exist only with all seven views present.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as mainRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caculator;

  /**
   * The RecyclerView is bound here only. Its adapter and layout manager are not set by this type.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Taken from the root itself in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Both tvBack and tvDelete are ImageViews in this layout. A view of another class under either
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvDelete;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView caculator,
      @NonNull RecyclerView list, @NonNull RelativeLayout mainRoot,
      @NonNull RelativeLayout rootAdBanner, @NonNull RelativeLayout topBar, @NonNull ImageView tvBack,
      @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.caculator = caculator;
    this.list = list;
    this.mainRoot = mainRoot;
    this.rootAdBanner = rootAdBanner;
    this.topBar = topBar;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root and not the parent. The
    // parent, if given, supplies layout params and is attached below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.caculator;
      TextView caculator = ViewBindings.findChildViewById(rootView, id);
      if (caculator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is a plain cast of the root with no lookup and no null check. A root of another class
      // throws ClassCastException here, after the first two lookups.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView and mainRoot are the same object, passed twice.
      return new ActivityHistoryBinding((RelativeLayout) rootView, caculator, list, mainRoot,
          rootAdBanner, topBar, tvBack, tvDelete);
    }
    // The failing id is turned into a full resource name, e.g. a missing top_bar is reported under
    // its top_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
