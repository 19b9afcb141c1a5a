/*
 * Shows an alert dialog that asks the user to agree to the terms. Yes calls the parent fragment's
 * OnAgreeWithTermsClickListener and then dismisses, while No only dismisses. The listener is taken
 * from parentFragment in onAttach, so the dialog must be shown from a fragment that implements the
 * interface, through that fragment's childFragmentManager.
 */
package com.dravelin.successfulpregnancy.features.setting.editsettings

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravelin.successfulpregnancy.R

class AgreeWithTermsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): AgreeWithTermsDialogFragment {
            return AgreeWithTermsDialogFragment()
        }
    }

    interface OnAgreeWithTermsClickListener {
        fun onAgreeWithTermsClick()
    }

    private var onAgreeWithTermsClickListener: OnAgreeWithTermsClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is to a non-null type, so it throws if there is no parent fragment or if the
        // parent does not implement the interface.
        onAgreeWithTermsClickListener = parentFragment as OnAgreeWithTermsClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Throws if the fragment is not attached. onCreateDialog is normally called only while it
        // is attached.
        val parentActivity = activity!!
        return AlertDialog.Builder(parentActivity)
                .setTitle(R.string.terms)
                .setMessage(R.string.terms_message)
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    onAgreeWithTermsClickListener!!.onAgreeWithTermsClick()
                    // Dismissed after the callback, so the parent's handler runs while the dialog
                    // is still showing.
                    dialog.dismiss()
                }
                .create()
    }
}
