/*
 * Lists the stored history, read once in onCreate into the results list that the adapter reads
 * directly. Each row binds one Result and opens DetailHistoryActivity with its formula and result
 * as extras. Delete asks for confirmation in a dialog, then writes an empty list to storage and
 * clears the list in memory, so the screen and storage agree.
 */
package com.example.icaculator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.calculator.thecalculator.databinding.ActivityHistoryBinding;
import com.apps.calculator.thecalculator.databinding.DialogDeleteMediaBinding;
import com.apps.calculator.thecalculator.databinding.TextRowItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.ads.BaseAdsPopupActivity;

/**
 * The stored results, a row each; a row opens its detail, the delete icon empties the history.
 */
public class HistoryActivity extends BaseAdsPopupActivity {
    private ActivityHistoryBinding binding;
    /**
     * Shared by the adapter and the delete dialog; it is cleared in place, so the list must be
     * mutable.
     */
    private List<Result> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called with the application context before the static read below; the object itself is
        // not kept.
        new ShareUtils(getApplicationContext());
        results = ShareUtils.getDataFromSharedPreferences(ShareUtils.PRODUCT_TAG);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new HistoryAdapter());
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvDelete.setOnClickListener(v -> showDeleteDialog());
    }

    private void showDeleteDialog() {
        DialogDeleteMediaBinding dialogBinding = DialogDeleteMediaBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvDelete.setOnClickListener(v -> {
            // Storage is emptied first, then the in-memory list, so a reopened screen also shows
            // nothing.
            ShareUtils.setList(ShareUtils.PRODUCT_TAG, new ArrayList<Result>());
            results.clear();
            // The adapter is told only after the clear, so it reads a size of 0 and binds no rows
            // past the end.
            binding.list.getAdapter().notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * An inner class, so it reads the activity's results list and layout inflater.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextRowItemBinding row;

            Holder(TextRowItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(TextRowItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The Result captured here goes to the click listener, so the extras always match the
            // row as bound.
            Result result = results.get(position);
            holder.row.caculator.setText(result.getCaculator());
            holder.row.des.setText(result.getResult());
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(HistoryActivity.this, DetailHistoryActivity.class)
                    .putExtra("caculator", result.getCaculator())
                    .putExtra("result", result.getResult())));
        }

        @Override
        public int getItemCount() {
            // The size is read live, so after a clear and a notify it reports 0.
            return results.size();
        }
    }
}
