package vn.talvelor.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import vn.talvelor.base.R;

/**
 * A TextView whose "typeface" attribute picks a system typeface, in the order of its enum:
 * regular, bold, boldItalic, italic, light, lightItalic, medium, mediumItalic, thin, thinItalic.
 */
public class TextViewExt extends TextView {
    /**
     * Indexed by the attribute value in enum order: 5, lightItalic, gives sans-serif-light with
     * ITALIC. A value outside 0–9 throws.
     */
    private static final String[] FAMILIES = {"sans-serif", "sans-serif", "sans-serif", "sans-serif",
            "sans-serif-light", "sans-serif-light", "sans-serif-medium", "sans-serif-medium",
            "sans-serif-thin", "sans-serif-thin"};
    private static final int[] STYLES = {Typeface.NORMAL, Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC,
            Typeface.NORMAL, Typeface.ITALIC, Typeface.NORMAL, Typeface.ITALIC, Typeface.NORMAL, Typeface.ITALIC};

    public TextViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewExt);
        // With no attribute, 0 gives regular.
        int typeface = a.getInt(R.styleable.TextViewExt_typeface, 0);
        // Recycled once the value has been read, as TypedArray requires.
        a.recycle();
        setTypeface(Typeface.create(FAMILIES[typeface], STYLES[typeface]));
    }
}
