/*
 * Gives typed access to the five named views of the color picker layout and its RelativeLayout
 * root. Callers get an instance from inflate, which builds the layout and passes its root to bind,
 * or from bind on a view that is already inflated. bind checks each required view before the
 * private constructor runs, so every public field is non-null once an instance exists.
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
import com.prirelor.gridcolorpicker.GridColorPicker;

public final class ActivityColorPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to RelativeLayout, so a layout whose top
   * view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final GridColorPicker monthGrid;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvBack;

  private ActivityColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBack, @NonNull GridColorPicker monthGrid, @NonNull TextView save,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.monthGrid = monthGrid;
    this.save = save;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attaching inflate returns the parent rather than
    // the new view. Passing parent still lets the inflater build matching layout params. bind then
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_color_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.month_grid;
      GridColorPicker monthGrid = ViewBindings.findChildViewById(rootView, id);
      if (monthGrid == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeeded, in the order they are written.
      return new ActivityColorPickerBinding((RelativeLayout) rootView, imgBack, llBack, monthGrid,
          save, tvBack);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into its full
    // resource name for the message, so a missing save view is reported by the save id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
