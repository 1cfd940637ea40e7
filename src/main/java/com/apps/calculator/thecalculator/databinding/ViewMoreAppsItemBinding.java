/*
 * Holds the divider, rounded icon and label of the view_more_apps_item layout, whose root is a
 * RelativeLayout. inflate builds the layout unattached, adds it to parent only on request, and
 * passes the root to bind. bind finds the children by id, and the constructor stores them next to
 * the root. The root is exposed both by getRoot and as rlAll. If any looked-up child is missing,
 * bind throws, naming the first one not found.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.talvelor.base.view.TextViewExt;

public final class ViewMoreAppsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RoundedImageView viewMoreAppsItemIv;

  @NonNull
  public final TextViewExt viewMoreAppsItemTv;

  private ViewMoreAppsItemBinding(@NonNull RelativeLayout rootView, @NonNull View line0,
      @NonNull RelativeLayout rlAll, @NonNull RoundedImageView viewMoreAppsItemIv,
      @NonNull TextViewExt viewMoreAppsItemTv) {
    this.rootView = rootView;
    this.line0 = line0;
    this.rlAll = rlAll;
    this.viewMoreAppsItemIv = viewMoreAppsItemIv;
    this.viewMoreAppsItemTv = viewMoreAppsItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_apps_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // rlAll is the root cast, not a lookup, so it cannot be missing. It is the same object
      // getRoot() returns, and a root of another type throws ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // The resource id uses the layout's underscored name, while the field uses the camel-case
      // form.
      id = R.id.view_more_apps_item_iv;
      RoundedImageView viewMoreAppsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemIv == null) {
        break missingId;
      }

      id = R.id.view_more_apps_item_tv;
      TextViewExt viewMoreAppsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemTv == null) {
        break missingId;
      }

      return new ViewMoreAppsItemBinding((RelativeLayout) rootView, line0, rlAll, viewMoreAppsItemIv,
          viewMoreAppsItemTv);
    }
    // id holds the last id set before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
