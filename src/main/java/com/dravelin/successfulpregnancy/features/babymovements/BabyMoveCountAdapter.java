/*
 * Shows a list of baby movement counts, one row per entry with its date and its count, and
 * highlights the last entry. The adapter owns its list: setBabyMoveCountList replaces the contents
 * and redraws every row. updateCount redraws only the last row, so a caller that changes the last
 * entry's count in place through getBabyMoveCountList can refresh just that row. Each holder looks
 * up its three views once. onBindViewHolder fills them and either sets or clears the highlight,
 * because rows are reused for other positions.
 */
package com.dravelin.successfulpregnancy.features.babymovements;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.data.model.BabyMoveCount;

import com.dravelin.successfulpregnancy.R;

public final class BabyMoveCountAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<BabyMoveCountAdapter.BabyMoveCountHolder> {
    @org.jetbrains.annotations.NotNull()
    private java.util.List<BabyMoveCount> babyMoveCountList = new ArrayList<>();
    /**
     * One formatter per adapter, with the pattern day.month.year, so a row reads like 05.03.2021.
     */
    private final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<BabyMoveCount> getBabyMoveCountList() {
        return babyMoveCountList;
    }
    
    public final void setBabyMoveCountList(@org.jetbrains.annotations.NotNull()
    java.util.List<BabyMoveCount> value) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen. The argument must not be the list from getBabyMoveCountList, since
        // clear runs before addAll and would leave it empty.
        babyMoveCountList.clear();
        babyMoveCountList.addAll(value);
        // Any row may have changed, including which one is last, so every row is redrawn.
        notifyDataSetChanged();
    }
    
    // Rebinds the last item of the list.
    public final void updateCount() {
        notifyItemChanged(babyMoveCountList.size() - 1);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountAdapter.BabyMoveCountHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's own size parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_move_count, parent, false);
        return new BabyMoveCountHolder(view);
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountAdapter.BabyMoveCountHolder holder, int position) {
        TextView textViewDate = holder.getTextViewDate();
        // The stored date is read as milliseconds since the epoch and formatted in the device's
        // default locale.
        textViewDate.setText(dateFormat.format(new Date(babyMoveCountList.get(position).getDate())));
        TextView textViewCount = holder.getTextViewCount();
        textViewCount.setText(String.valueOf(babyMoveCountList.get(position).getCount()));
        // The last entry is highlighted.
        if (position == babyMoveCountList.size() - 1) {
            holder.getRootLayout().setBackgroundResource(R.drawable.background_selected_baby_move_count);
            // Passing the current typeface with BOLD makes TextView use a bold face of the same
            // family.
            holder.getTextViewDate().setTypeface(holder.getTextViewDate().getTypeface(), Typeface.BOLD);
            holder.getTextViewCount().setTypeface(holder.getTextViewDate().getTypeface(), Typeface.BOLD);
        } else {
            // A recycled row may have been the last one, so its highlight is taken off again.
            holder.getRootLayout().setBackgroundResource(0);
            // Typeface.create builds a non-bold face from the current one. Passing NORMAL to
            // setTypeface alone would keep a face that is already bold.
            holder.getTextViewDate().setTypeface(Typeface.create(holder.getTextViewDate().getTypeface(), Typeface.NORMAL));
            holder.getTextViewCount().setTypeface(Typeface.create(holder.getTextViewCount().getTypeface(), Typeface.NORMAL));
        }
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return babyMoveCountList.size();
    }
    
    public BabyMoveCountAdapter() {
        super();
    }
    
    public static final class BabyMoveCountHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final android.widget.TextView textViewDate;
        private final android.widget.TextView textViewCount;
        @org.jetbrains.annotations.NotNull()
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        
        public final android.widget.TextView getTextViewCount() {
            return textViewCount;
        }
        
        public final android.widget.TextView getTextViewDate() {
            return textViewDate;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
            return rootLayout;
        }
        
        public BabyMoveCountHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
            // The views are found once per holder, so binding does not search the layout again. An
            // id missing from item_baby_move_count would leave its field null.
            rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) itemView.findViewById(R.id.rootLayout);
            textViewDate = (android.widget.TextView) itemView.findViewById(R.id.textViewDate);
            textViewCount = (android.widget.TextView) itemView.findViewById(R.id.textViewCount);
        }
    }
}
