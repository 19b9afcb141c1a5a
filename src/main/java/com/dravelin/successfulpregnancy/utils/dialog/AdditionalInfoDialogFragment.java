package com.dravelin.successfulpregnancy.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/dravelin/successfulpregnancy/utils/dialog/AdditionalInfoDialogFragment;", "Landroidx/fragment/app/DialogFragment;", "()V", "message", "", "onAttach", "", "context", "Landroid/content/Context;", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "presentation_release"}, mv = {1, 1, 16})
public final class AdditionalInfoDialogFragment extends DialogFragment {
    
    public static final Companion Companion = new Companion(null);
    private String message;
    private HashMap viewCache;
    
    public AdditionalInfoDialogFragment() {
        super();
    }
    
    // The companion's factory as a static member, for Kotlin callers (what @JvmStatic gives)
    public static AdditionalInfoDialogFragment newInstance(String message) {
        return Companion.newInstance(message);
    }
    
    public void clearViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String argumentMessage = arguments.getString("EXTRA_MESSAGE");
            Intrinsics.checkExpressionValueIsNotNull(argumentMessage, "it.getString(EXTRA_MESSAGE)");
            message = argumentMessage;
        }
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String message = this.message;
        // message is set in onAttach from the fragment arguments
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, DismissClickListener.INSTANCE).create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(requ\u2026      }\n        .create()");
        return dialog;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
    
    public static final class Companion {
        
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final AdditionalInfoDialogFragment newInstance(String message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            AdditionalInfoDialogFragment fragment = new AdditionalInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_MESSAGE", message);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
