/*
 * Asks the user to confirm a movement-count warning and reports the choice to the fragment that
 * shows it. OK and Cancel each close the dialog and then call accept or deny on that listener. The
 * host must show this dialog as a child of a fragment that implements MoveCountWarningListener.
 */
package com.dravelin.successfulpregnancy.features.babymovements

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravelin.successfulpregnancy.R

class MoveCountWarningDialogFragment : DialogFragment() {

    private lateinit var moveCountWarningListener: MoveCountWarningListener

    companion object {
        fun newInstance() = MoveCountWarningDialogFragment()
    }

    interface MoveCountWarningListener
    {
        fun accept()
        fun deny()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the dialog is not attached under a parent fragment that implements
        // MoveCountWarningListener.
        moveCountWarningListener = parentFragment as MoveCountWarningListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog
    {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.baby_move_count_warning_dialog_title)
            .setMessage(R.string.baby_move_count_warning_dialog_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed first, then the host is notified.
                moveCountWarningListener.accept()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                moveCountWarningListener.deny()
            }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
