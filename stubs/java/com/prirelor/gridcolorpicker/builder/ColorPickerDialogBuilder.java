/*
 * Stand-in for the GridColorPicker library, which is not served here: a grid of the colours of its
 * R class, a tap selecting one, and the dialog builder the app calls.
 */
package com.prirelor.gridcolorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.prirelor.gridcolorpicker.GridColorPicker;
import com.prirelor.gridcolorpicker.OnColorSelectListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final GridColorPicker picker;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        picker = new GridColorPicker(context);
        builder.setView(picker);
    }

    public ColorPickerDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** The stand-in has no alpha slider: the colours are opaque. */
    public ColorPickerDialogBuilder alphaViewEnable(boolean enable) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectListener(OnColorSelectListener listener) {
        picker.setOnColorSelectListener(listener);
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
