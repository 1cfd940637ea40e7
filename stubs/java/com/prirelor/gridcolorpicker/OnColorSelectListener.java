/*
 * Stand-in for the GridColorPicker library, which is not served here: a grid of the colours of its
 * R class, a tap selecting one, and the dialog builder the app calls.
 */
package com.prirelor.gridcolorpicker;

public interface OnColorSelectListener {
    void onColorChanged(String color);

    void afterColorChanged(String color);
}
