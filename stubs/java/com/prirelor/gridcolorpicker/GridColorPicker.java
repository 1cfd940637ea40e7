/*
 * Stand-in for the GridColorPicker library, which is not served here: a grid of the colours of its
 * R class, a tap selecting one, and the dialog builder the app calls.
 */
package com.prirelor.gridcolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

public class GridColorPicker extends GridLayout {
    private static final int[] COLORS = {R.color.C_0062FD, R.color.C_029FD6, R.color.C_5023B1, R.color.C_76BC40,
            R.color.C_962BB9, R.color.C_BA2C5E, R.color.C_D8EB39, R.color.C_FB431B, R.color.C_FD6802,
            R.color.C_FFAB03, R.color.C_FFCB05, R.color.C_FFFD46};
    private OnColorSelectListener listener;
    private View selected;

    public GridColorPicker(Context context) {
        this(context, null);
    }

    public GridColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (int id : COLORS) {
            int color = getResources().getColor(id, null);
            View cell = new View(context);
            cell.setBackground(cellDrawable(color, false));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            cell.setLayoutParams(params);
            cell.setOnClickListener(v -> select(v, color));
            addView(cell);
        }
    }

    private GradientDrawable cellDrawable(int color, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(selected ? 12 : 4, selected ? Color.WHITE : Color.BLACK);
        return drawable;
    }

    private void select(View cell, int color) {
        if (selected != null) {
            selected.setBackground(cellDrawable(((GradientDrawable) selected.getBackground()).getColor().getDefaultColor(), false));
        }
        selected = cell;
        cell.setBackground(cellDrawable(color, true));
        String text = String.format("#%08X", color);
        if (listener != null) {
            listener.onColorChanged(text);
            listener.afterColorChanged(text);
        }
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }
}
