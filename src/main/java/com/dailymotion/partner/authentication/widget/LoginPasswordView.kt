/*
 * A login form that forwards button clicks to a supplied callback and enables the login button
 * only while both the email and password fields hold text. The layout is inflated at construction,
 * but the click and text listeners are attached only when setupView runs, so it must be called
 * first. showLoading and hideLoading swap the button for the progress indicator and back. setError
 * shows a message on the password field, and getCredentials reads both fields as they stand.
 */
package com.dailymotion.partner.authentication.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dailymotion.partner.R
import com.dailymotion.shared.disable
import com.dailymotion.shared.enable
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.view_login_password.view.*

class LoginPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The synthetic view properties used below look up children of this view, so the layout
        // must be inflated here before any other method touches them.
        inflate(context, R.layout.view_login_password, this)
    }

    fun setupView(callbacks: Callbacks) {

        loginButton.setOnClickListener {
            callbacks.onButtonClick()
        }

        // Login is only possible once both fields hold some text
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // For example, an email of "a" with an empty password keeps the button disabled,
                // and typing one password character then enables it.
                if (emailEditText.text!!.isNotEmpty() && passwordEditText.text!!.isNotEmpty()) {
                    loginButton.enable()
                } else {
                    loginButton.disable()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        // One watcher is shared by both fields, so editing either field re-checks both.
        emailEditText.addTextChangedListener(textWatcher)
        passwordEditText.addTextChangedListener(textWatcher)
    }

    fun showLoading() {
        loginButton.hide()
        loadingIndicator.show()
    }

    fun hideLoading() {
        loginButton.show()
        loadingIndicator.hide()
    }

    fun setError(@StringRes errorResId: Int) {
        // The message always goes on the password field, whichever input caused it, and nothing in
        // this view clears it again.
        passwordInputLayout.error = context.getString(errorResId)
    }

    fun getCredentials(): Credentials {
        return Credentials(emailEditText.text.toString(), passwordEditText.text.toString())
    }

    class Callbacks(val onButtonClick: () -> Unit)

    data class Credentials(val login: String, val password: String)
}
