package com.dravelin.successfulpregnancy.features.graphic;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravelin.successfulpregnancy.R;
import app.data.model.MotherWeight;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@kotlin.Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 -2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002-.B!\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\rH\u0002J\u0018\u0010 \u001a\n !*\u0004\u0018\u00010\u001e0\u001e2\u0006\u0010\"\u001a\u00020\u0007H\u0002J\b\u0010#\u001a\u00020$H\u0016J\u0018\u0010%\u001a\u00020\b2\u0006\u0010&\u001a\u00020\u00022\u0006\u0010'\u001a\u00020$H\u0016J\u0018\u0010(\u001a\u00020\u00022\u0006\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020$H\u0016J\u0010\u0010,\u001a\u00020\b2\u0006\u0010&\u001a\u00020\u0002H\u0016R\u001a\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\u00020\rX\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R0\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00070\u00172\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00070\u0017@@X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001c\u00a8\u0006/"}, d2 = {"Lcom/dravelin/successfulpregnancy/features/graphic/WeightListAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Lcom/dravelin/successfulpregnancy/features/graphic/WeightListAdapter$WeightHolder;", "context", "Landroid/content/Context;", "clickListener", "Lkotlin/Function1;", "Lcom/dravelin/successfulpregnancy/domain/entities/MotherWeight;", "", "(Landroid/content/Context;Lkotlin/jvm/functions/Function1;)V", "df", "Ljava/text/DecimalFormat;", "lastMenstruationDay", "", "getLastMenstruationDay$presentation_release", "()J", "setLastMenstruationDay$presentation_release", "(J)V", "lastWeightCount", "", "simpleDateFormat", "Ljava/text/SimpleDateFormat;", "value", "", "weightList", "getWeightList$presentation_release", "()Ljava/util/List;", "setWeightList$presentation_release", "(Ljava/util/List;)V", "calculateDate", "", "currentDate", "calculateWeightChanges", "kotlin.jvm.PlatformType", "currentWeight", "getItemCount", "", "onBindViewHolder", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "onViewAttachedToWindow", "Companion", "WeightHolder", "presentation_release"})
public final class WeightListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<com.dravelin.successfulpregnancy.features.graphic.WeightListAdapter.WeightHolder> {
    private final android.content.Context context;
    private final kotlin.jvm.functions.Function1<app.data.model.MotherWeight, kotlin.Unit> clickListener;
    private final java.text.SimpleDateFormat simpleDateFormat;
    private final java.text.DecimalFormat df;
    private float lastWeightCount;
    private long lastMenstruationDay;
    @org.jetbrains.annotations.NotNull()
    private java.util.List<app.data.model.MotherWeight> weightList;

    static {
        new Companion();
    }
    
    private final java.lang.String calculateDate(long currentDate) {
        // Full weeks since the last menstruation day, then the day within the current week (counted from 1).
        int weeksCount = (int) ((currentDate - lastMenstruationDay) / 604800000L);
        long daysCount = (currentDate - lastMenstruationDay - weeksCount * 604800000L) / 86400000L + 1L;
        return context.getString(R.string.period_of_pregnancy_with_values, String.valueOf(weeksCount),
                String.valueOf((int) daysCount));
    }
    
    private final java.lang.String calculateWeightChanges(app.data.model.MotherWeight currentWeight) {
        String weightChanges;
        if (lastWeightCount == 0.0F) {
            weightChanges = context.getString(R.string.weight_minus, String.valueOf(0.0F));
        } else {
            float difference = currentWeight.getWeight() - lastWeightCount;
            weightChanges = difference < 0
                    ? context.getString(R.string.weight_minus, df.format(difference))
                    : difference > 0
                            ? context.getString(R.string.weight_plus, df.format(difference))
                            : context.getString(R.string.weight_minus, String.valueOf(0.0F));
        }
        lastWeightCount = currentWeight.getWeight();
        return weightChanges;
    }
    
    public final void setLastMenstruationDay(long lastMenstruationDay) {
        this.lastMenstruationDay = lastMenstruationDay;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.data.model.MotherWeight> getWeightList() {
        return weightList;
    }
    
    public final void setWeightList(@org.jetbrains.annotations.NotNull()
    java.util.List<app.data.model.MotherWeight> value) {
        lastWeightCount = 0.0F;
        weightList.clear();
        // Placeholder for the header row at position 0, which is never bound.
        weightList.add(new MotherWeight());
        weightList.addAll(value);
        notifyDataSetChanged();
    }
    
    public WeightListAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super app.data.model.MotherWeight, kotlin.Unit> clickListener) {
        super();
        this.context = context;
        this.clickListener = (kotlin.jvm.functions.Function1<app.data.model.MotherWeight, kotlin.Unit>) clickListener;
        simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        df = new DecimalFormat("#.##");
        weightList = new ArrayList<>();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    com.dravelin.successfulpregnancy.features.graphic.WeightListAdapter.WeightHolder holder, int position) {
        if (position != 0) {
            holder.getDateTextView().setTypeface(Typeface.DEFAULT);
            holder.getDateTextView().setText(simpleDateFormat.format(new Date(weightList.get(holder.getAdapterPosition()).getDate())));
            System.out.println();
            // The change is counted from the record before; the first row's is the placeholder's 0.
            lastWeightCount = weightList.get(holder.getAdapterPosition() - 1).getWeight();
            holder.getPlusWeightTextView().setText(calculateWeightChanges(weightList.get(holder.getAdapterPosition())));
            holder.getPlusWeightTextView().setTypeface(Typeface.DEFAULT);
            holder.getPeriodTextView().setText(calculateDate(weightList.get(holder.getAdapterPosition()).getDate()));
            holder.getPeriodTextView().setTypeface(Typeface.DEFAULT);
            holder.getDataWeightTextView().setText(context.getString(R.string.value_current_weight,
                    String.valueOf(weightList.get(holder.getAdapterPosition()).getWeight())));
            holder.getDataWeightTextView().setTypeface(Typeface.DEFAULT);
            if (position % 2 != 0) {
                holder.getRootLayout().setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.weight_item_list_color)));
            } else {
                holder.getRootLayout().setBackground(null);
            }
        }
    }
    
    @java.lang.Override()
    public void onViewAttachedToWindow(@org.jetbrains.annotations.NotNull()
    com.dravelin.successfulpregnancy.features.graphic.WeightListAdapter.WeightHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                // The header row (position 0) and a row without a position open nothing.
                if (holder.getAdapterPosition() > 0) {
                    clickListener.invoke(getWeightList().get(holder.getAdapterPosition()));
                }
            }
        });
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return weightList.size();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.dravelin.successfulpregnancy.features.graphic.WeightListAdapter.WeightHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weight_list_tab, parent, false);
        return new WeightHolder(view);
    }
    
    public static final class WeightHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @org.jetbrains.annotations.NotNull()
        private final android.widget.LinearLayout rootLayout;
        @org.jetbrains.annotations.NotNull()
        private final android.widget.TextView dateTextView;
        @org.jetbrains.annotations.NotNull()
        private final android.widget.TextView plusWeightTextView;
        @org.jetbrains.annotations.NotNull()
        private final android.widget.TextView periodTextView;
        @org.jetbrains.annotations.NotNull()
        private final android.widget.TextView dataWeightTextView;
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.LinearLayout getRootLayout() {
            return rootLayout;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getDateTextView() {
            return dateTextView;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getPlusWeightTextView() {
            return plusWeightTextView;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getPeriodTextView() {
            return periodTextView;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final android.widget.TextView getDataWeightTextView() {
            return dataWeightTextView;
        }
        
        public WeightHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
            dateTextView = (TextView) itemView.findViewById(R.id.textViewData);
            plusWeightTextView = (TextView) itemView.findViewById(R.id.textViewPlusWeight);
            periodTextView = (TextView) itemView.findViewById(R.id.textViewPeriodOfPregnancy);
            dataWeightTextView = (TextView) itemView.findViewById(R.id.textViewDataWeight);
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
