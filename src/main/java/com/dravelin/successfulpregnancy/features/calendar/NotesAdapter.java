package com.dravelin.successfulpregnancy.features.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Note;
import app.seed.DisplayUtils;

import com.dravelin.successfulpregnancy.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\f\u0012\b\u0012\u00060\u0002R\u00020\u00000\u0001:\u0001\u0018BK\u0012!\u0010\u0003\u001a\u001d\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0004\u0012\u00020\t0\u0004\u0012!\u0010\n\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\t0\u0004\u00a2\u0006\u0002\u0010\rJ\b\u0010\u0010\u001a\u00020\u000bH\u0016J\u001c\u0010\u0011\u001a\u00020\t2\n\u0010\u0012\u001a\u00060\u0002R\u00020\u00002\u0006\u0010\f\u001a\u00020\u000bH\u0016J\u001c\u0010\u0013\u001a\u00060\u0002R\u00020\u00002\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u000bH\u0016J\u0014\u0010\u0017\u001a\u00020\t2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fR\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R)\u0010\n\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\t0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R)\u0010\u0003\u001a\u001d\u0012\u0013\u0012\u00110\u0005\u00a2\u0006\f\b\u0006\u0012\b\b\u0007\u0012\u0004\b\b(\b\u0012\u0004\u0012\u00020\t0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/dravelin/successfulpregnancy/features/calendar/NotesAdapter;",
        "Landroidx/recyclerview/widget/RecyclerView$Adapter;",
        "Lcom/dravelin/successfulpregnancy/features/calendar/NotesAdapter$NoteViewHolder;", "onItemClick",
        "Lkotlin/Function1;", "Lcom/dravelin/successfulpregnancy/domain/entities/Note;", "Lkotlin/ParameterName;",
        "name", "note", "", "onDeleteClick", "", "position",
        "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "items", "", "getItemCount",
        "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType",
        "setAdapterItems", "NoteViewHolder", "presentation_release"}, mv = {1, 1, 16})
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    private List<Note> items;
    private final Function1<Note, Unit> onItemClick;
    private final Function1<Integer, Unit> onDeleteClick;
    
    public final void setAdapterItems(@org.jetbrains.annotations.NotNull()
    List<Note> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public NoteViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new NoteViewHolder(view);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    final NoteViewHolder holder, int position) {
        holder.getTextViewTime().setText(DisplayUtils.formatTime(items.get(position).getTime()));
        holder.getTextViewShortDescription().setText(items.get(position).getDescription());
        holder.getTextViewTitle().setText(items.get(position).getTitle());
        holder.getConstraintLayoutTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // a row being removed or rebound has no position
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                onItemClick.invoke(items.get(holder.getAdapterPosition()));
            }
        });
        holder.getBottomWrapper().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                onDeleteClick.invoke(holder.getAdapterPosition());
            }
        });
    }
    
    @SuppressWarnings("unchecked")
    public NotesAdapter(@org.jetbrains.annotations.NotNull()
    Function1<? super Note, Unit> onItemClick, @org.jetbrains.annotations.NotNull()
    Function1<? super Integer, Unit> onDeleteClick) {
        super();
        this.onItemClick = (Function1<Note, Unit>) onItemClick;
        this.onDeleteClick = (Function1<Integer, Unit>) onDeleteClick;
        this.items = new ArrayList<>();
    }
    
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        @org.jetbrains.annotations.NotNull()
        private final TextView textViewTime;
        @org.jetbrains.annotations.NotNull()
        private final TextView textViewTitle;
        @org.jetbrains.annotations.NotNull()
        private final TextView textViewShortDescription;
        @org.jetbrains.annotations.NotNull()
        private final LinearLayout bottomWrapper;
        @org.jetbrains.annotations.NotNull()
        private final ConstraintLayout constraintLayoutTop;
        
        @org.jetbrains.annotations.NotNull()
        public final TextView getTextViewTime() {
            return textViewTime;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final TextView getTextViewTitle() {
            return textViewTitle;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final TextView getTextViewShortDescription() {
            return textViewShortDescription;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final LinearLayout getBottomWrapper() {
            return bottomWrapper;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final ConstraintLayout getConstraintLayoutTop() {
            return constraintLayoutTop;
        }
        
        public NoteViewHolder(@org.jetbrains.annotations.NotNull()
        View view) {
            super(view);
            textViewTime = view.findViewById(R.id.textViewTime);
            textViewTitle = view.findViewById(R.id.textViewTitle);
            textViewShortDescription = view.findViewById(R.id.textViewShortDescription);
            bottomWrapper = view.findViewById(R.id.bottom_wrapper);
            constraintLayoutTop = view.findViewById(R.id.constraintLayoutTop);
        }
    }
}
