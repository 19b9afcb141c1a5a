/*
 * A single shared, stateless listener that closes the dialog whose button was clicked, whichever
 * button that was.
 */
package com.dravelin.successfulpregnancy.utils.dialog;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

  public static final DismissClickListener INSTANCE = new DismissClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
