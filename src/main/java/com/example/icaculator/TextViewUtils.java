/*
 * Displays locale thousands separators in a numeric TextView without changing its text. A
 * TextWatcher re-parses the integer part after each edit and formats it with the default-locale
 * NumberFormat. It then marks the digit that follows each separator position with a
 * ReplacementSpan that draws the separator in front of that digit. The stored text stays plain
 * digits, so reading it back needs no unformatting.
 */
package com.example.icaculator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.text.NumberFormat;

public class TextViewUtils {
    private TextViewUtils() {
    }

    /**
     * Regex used to split off the fractional part; it is shared by every watcher and, once a
     * locale groups with commas, becomes an escaped dot and stays that way.
     */
    static String typeFormat = ",";

    /**
     * Apply the group separator to a TextView.
     *
     * @param textView the TextView to apply the separator to
     */
    public static void separateGroups(TextView textView) {
        // The watcher keeps a NumberFormat for the locale that is the default when this call is
        // made.
        SeparateThousandsTextWatcher watcher = new SeparateThousandsTextWatcher();

        textView.addTextChangedListener(watcher);
        textView.setMaxLines(1);
    }

    private static class SeparateThousandsTextWatcher implements TextWatcher {
        private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

        @Override
        public void onTextChanged(CharSequence c, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Formatting a sample number shows whether the locale groups digits with commas; if
            // so, a dot is taken as the decimal separator.
            if (numberFormat.format(222222222).contains(",")) {
                typeFormat = "\\.";
            }
            int length = s.length();
            // Spans from the previous edit are removed first, because digit positions shift after
            // every change.
            for (SeparatorSpan span : s.getSpans(0, length, SeparatorSpan.class)) {
                s.removeSpan(span);
            }
            try {
                String[] parts;

                // Without a decimal separator, the whole text is treated as the integer part.
                if (s.toString().contains(typeFormat.replace("\\", ""))) {
                    parts = s.toString().split(typeFormat);
                } else {
                    parts = null;
                }
                // starts at -1 so a leading minus sign shifts the span positions by one
                int shortage = -1;
                // Example: for 1234567, newStr is 1,234,567 and shortage starts at 0, so the
                // commas at i = 1 and i = 5 put spans on text indices 1 and 4, the digits 2 and 5.
                // Each separator raises shortage because it is absent from the stored text. For
                // -1234, the start value of -1 moves the span to index 2, past the minus sign.
                if (parts != null) {
                    String integerPart = parts[0];
                    if (s.toString().contains("-")) {
                        integerPart = parts[0].replace("-", "");
                    } else {
                        shortage = 0;
                    }
                    // Empty text, non-digit characters or a value outside the long range throw
                    // NumberFormatException, which is caught below and leaves the text without
                    // separators.
                    long value = Long.parseLong(integerPart);
                    String newStr = numberFormat.format(value);
                    for (int i = 0; i < newStr.length(); i++) {
                        char c = newStr.charAt(i);
                        if (!Character.isDigit(c)) {

                            int newPos = i - shortage;
                            s.setSpan(new SeparatorSpan(String.valueOf(c)), newPos, newPos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            shortage++;
                        }
                    }
                } else {
                    String integerPart = s.toString();
                    if (s.toString().contains("-")) {
                        integerPart = s.toString().replace("-", "");
                    } else {
                        shortage = 0;
                    }
                    long value = Long.parseLong(integerPart);
                    String newStr = numberFormat.format(value);
                    for (int i = 0; i < newStr.length(); i++) {
                        char c = newStr.charAt(i);
                        if (!Character.isDigit(c)) {
                            int newPos = i - shortage;
                            s.setSpan(new SeparatorSpan(String.valueOf(c)), newPos, newPos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            shortage++;
                        }
                    }
                }
            } catch (NumberFormatException e) {

            }
        }
    }

    private static class SeparatorSpan extends ReplacementSpan {
        /**
         * Holds the separator plus the covered character as built in getSize; draw reuses it, so
         * it relies on getSize having run first for the same span.
         */
        private final StringBuilder stringBuilder = new StringBuilder();
        private final CharSequence separator;

        public SeparatorSpan(CharSequence separator) {
            this.separator = separator;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            stringBuilder.setLength(0);
            stringBuilder.append(separator).append(text.subSequence(start, end));
            return (int) paint.measureText(stringBuilder, 0, stringBuilder.length());
        }


        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(stringBuilder, 0, stringBuilder.length(), x, y, paint);
        }

    }
}
