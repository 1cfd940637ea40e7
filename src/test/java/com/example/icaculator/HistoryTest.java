/*
 * Exercises the history screens reached from the calculator. Each test types 7x6= on a new
 * MainActivity and presses the history icon. It then builds HistoryActivity from the intent that
 * the press recorded, after checking that the intent names that class. One test follows a list row
 * into DetailHistoryActivity and back. The other uses the delete dialog, which empties both the
 * stored history and the list.
 */
package com.example.icaculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.calculator.thecalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** 7x6= on the calculator, then its history icon: the history screen it starts. */
    private HistoryActivity historyAfter7x6() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Equals stores the entry 7x6 with result 42. The history key does not open a screen by
        // itself under Robolectric; it only records an intent, which getNextStartedActivity then
        // reads.
        for (int id : new int[]{R.id.btn_7, R.id.btn_multiply, R.id.btn_6, R.id.btn_equals, R.id.history}) {
            main.findViewById(id).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no bound holder, so
     * this reads only rows that the list has already laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheResultAndARowOpensItsDetail() {
        HistoryActivity history = historyAfter7x6();
        RecyclerView list = history.findViewById(R.id.list);
        // The 7x6 entry is expected at the last adapter position, so the checks read that row
        // rather than the first one.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("7x6", rowText(list, last, R.id.caculator));
        assertEquals("42", rowText(list, last, R.id.des));

        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        DetailHistoryActivity detail = Robolectric.buildActivity(DetailHistoryActivity.class, intent).setup().get();
        assertEquals("7x6", ((TextView) detail.findViewById(R.id.caculator)).getText().toString());
        assertEquals("42", ((TextView) detail.findViewById(R.id.des)).getText().toString());
        detail.findViewById(R.id.tvBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteDialogEmptiesTheHistoryAndCancelKeepsIt() {
        HistoryActivity history = historyAfter7x6();
        RecyclerView list = history.findViewById(R.id.list);
        // The first delete is cancelled, and the stored PRODUCT_TAG string must still contain 7x6.
        // The second delete is confirmed, which must store "[]" and leave the adapter with 0
        // items.
        history.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(ShareUtils.getStr(ShareUtils.PRODUCT_TAG, "").contains("7x6"));

        history.findViewById(R.id.tv_delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete all history?", ((TextView) dialog.findViewById(R.id.tv_recover)).getText().toString());
        dialog.findViewById(R.id.tv_delete).performClick();
        assertEquals("[]", ShareUtils.getStr(ShareUtils.PRODUCT_TAG, ""));
        assertEquals(0, list.getAdapter().getItemCount());

        history.findViewById(R.id.tvBack).performClick();
        assertTrue(history.isFinishing());
    }
}
