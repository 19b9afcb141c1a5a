package com.dravelin.successfulpregnancy.features.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Term;
import app.data.model.TermType;

import com.dravelin.successfulpregnancy.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001a2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001a\u001bB\u0019\u0012\u0012\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0018\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0011H\u0016J\u0018\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0011H\u0016J\u0010\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u0002H\u0016R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R0\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\t2\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t@@X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001c", d2 = {"Lcom/dravelin/successfulpregnancy/features/doctor/TermAdapter;",
        "Landroidx/recyclerview/widget/RecyclerView$Adapter;",
        "Lcom/dravelin/successfulpregnancy/features/doctor/TermAdapter$TrimViewHolder;", "openTerm",
        "Lkotlin/Function1;", "Lcom/dravelin/successfulpregnancy/domain/entities/TermType;", "",
        "(Lkotlin/jvm/functions/Function1;)V", "value", "",
        "Lcom/dravelin/successfulpregnancy/domain/entities/Term;", "termList", "getTermList$presentation_release",
        "()Ljava/util/List;", "setTermList$presentation_release", "(Ljava/util/List;)V", "getItemCount", "",
        "onBindViewHolder", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;",
        "viewType", "onViewAttachedToWindow", "Companion", "TrimViewHolder", "presentation_release"}, mv = {1, 1, 16})
public final class TermAdapter extends RecyclerView.Adapter<TermAdapter.TrimViewHolder> {
    private List<Term> termList;
    private final Function1<TermType, Unit> openTerm;

    static {
        new Companion(null);
    }
    
    public final void setTermList(@org.jetbrains.annotations.NotNull()
    List<Term> value) {
        termList.clear();
        termList.addAll(value);
        notifyDataSetChanged();
    }
    
    @java.lang.Override()
    public void onViewAttachedToWindow(@org.jetbrains.annotations.NotNull()
    final TrimViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FrameLayout layout = holder.getCardView();
        if (layout != null) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    Function1 callback;
                    TermType termType;
                    if (adapterPosition != 0) {
                        if (adapterPosition != 1) {
                            if (adapterPosition != 2) {
                                return;
                            }
                            callback = openTerm;
                            termType = TermType.THE_THIRD_TERM;
                        } else {
                            callback = openTerm;
                            termType = TermType.THE_SECOND_TERM;
                        }
                    } else {
                        callback = openTerm;
                        termType = TermType.THE_FIRST_TERM;
                    }
                    callback.invoke(termType);
                }
            });
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public TrimViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trim, parent, false);
        return new TrimViewHolder(view);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return termList.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    TrimViewHolder holder, int position) {
        Term term = termList.get(position);
        TextView titleView = holder.getTrimTitle();
        if (titleView != null) {
            titleView.setText(term.getTitle());
        }
        TextView weekLengthView = holder.getTextViewWeekLength();
        if (weekLengthView != null) {
            weekLengthView.setText(term.getWeekDescription());
        }
        TextView descriptionView = holder.getTextViewDescription();
        if (descriptionView != null) {
            descriptionView.setText(term.getDescription());
        }
        // first and second positions get their own baby size picture, any other the last one
        int imageRes = R.drawable.size41;
        if (position != 0) {
            if (position == 1) {
                imageRes = R.drawable.size19;
            }
        } else {
            imageRes = R.drawable.size1;
        }
        ImageView babySizeView = holder.getImageViewBabySize();
        if (babySizeView != null) {
            babySizeView.setImageResource(imageRes);
        }
    }
    
    @SuppressWarnings("unchecked")
    public TermAdapter(@org.jetbrains.annotations.NotNull()
    Function1<? super TermType, Unit> openTerm) {
        super();
        this.openTerm = (Function1<TermType, Unit>) openTerm;
        this.termList = new ArrayList<>();
    }
    
    private static final class Companion {
        
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    public static final class TrimViewHolder extends RecyclerView.ViewHolder {
        @org.jetbrains.annotations.Nullable()
        private final CardView cardView;
        @org.jetbrains.annotations.Nullable()
        private final TextView trimTitle;
        @org.jetbrains.annotations.Nullable()
        private final TextView textViewWeekLength;
        @org.jetbrains.annotations.Nullable()
        private final TextView textViewDescription;
        @org.jetbrains.annotations.Nullable()
        private final ImageView imageViewBabySize;
        
        @org.jetbrains.annotations.Nullable()
        public final CardView getCardView() {
            return cardView;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final TextView getTrimTitle() {
            return trimTitle;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final TextView getTextViewWeekLength() {
            return textViewWeekLength;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final TextView getTextViewDescription() {
            return textViewDescription;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final ImageView getImageViewBabySize() {
            return imageViewBabySize;
        }
        
        public TrimViewHolder(@org.jetbrains.annotations.NotNull()
        View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            trimTitle = (TextView) itemView.findViewById(R.id.trimTitle);
            textViewWeekLength = (TextView) itemView.findViewById(R.id.textViewWeekLength);
            textViewDescription = (TextView) itemView.findViewById(R.id.textViewDescription);
            imageViewBabySize = (ImageView) itemView.findViewById(R.id.imageViewBabySize);
        }
    }
}
