/*
 * Gives TextWatcher empty defaults for two callbacks, so implementers only write onTextChanged.
 */
package com.dailymotion.shared

import android.text.Editable
import android.text.TextWatcher

interface OnTextChangedListener : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
