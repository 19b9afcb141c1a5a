package app.seed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls the block with the new text after every change of this text view.
 */
fun TextView.afterTextChanged(block: (String) -> Unit) {
    // Each call adds another watcher; calling twice runs both blocks.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable gives the string "null" here, not an empty string.
            block(editable.toString())
        }
    })
}
