/*
 * Holds direct references to the views of the dialog_more_app layout, so callers can reach them
 * without looking each one up. Callers either use inflate, which builds the layout and passes its
 * root to bind, or call bind on a view that is already inflated. bind finds each child by id and
 * gives them to the private constructor. The root must be a RelativeLayout, and it is exposed both
 * by getRoot and as rlAll. If any required child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.apps.calculator.thecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.calculator.thecalculator.R;

import vn.talvelor.base.view.TextViewExt;

public final class DialogMoreAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView draweeThumbnail;

  @NonNull
  public final FrameLayout flThumbnail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextViewExt tvDes;

  @NonNull
  public final TextViewExt tvDownload;

  @NonNull
  public final TextViewExt tvInstall;

  @NonNull
  public final TextViewExt tvLabel;

  private DialogMoreAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView draweeThumbnail,
      @NonNull FrameLayout flThumbnail, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivThumbnail, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlContent, @NonNull TextViewExt tvDes, @NonNull TextViewExt tvDownload,
      @NonNull TextViewExt tvInstall, @NonNull TextViewExt tvLabel) {
    this.rootView = rootView;
    this.draweeThumbnail = draweeThumbnail;
    this.flThumbnail = flThumbnail;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.rlAll = rlAll;
    this.rlContent = rlContent;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvInstall = tvInstall;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, while parent still supplies
    // the LayoutParams. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its search, so a break leaves id naming the view that was not
    // found. For example, if ivClose is absent, draweeThumbnail and flThumbnail pass, id holds
    // R.id.ivClose, and the exception names that resource.
    missingId: {
      id = R.id.draweeThumbnail;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      ImageView draweeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (draweeThumbnail == null) {
        break missingId;
      }

      id = R.id.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // rlAll is not looked up: it is the root itself, cast, so rlAll and getRoot() return the
      // same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextViewExt tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextViewExt tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DialogMoreAppBinding((RelativeLayout) rootView, draweeThumbnail, flThumbnail,
          ivClose, ivIcon, ivThumbnail, rlAll, rlContent, tvDes, tvDownload, tvInstall, tvLabel);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
