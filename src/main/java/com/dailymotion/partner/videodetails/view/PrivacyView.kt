/*
 * A LinearLayout that lets the user choose public, private or password privacy through a radio
 * group and, for password, type a new password or open the reset control. All handlers share the
 * one mutable privacy object: the radio listener, the set button, the keyboard Done action and the
 * reset view change its fields in place. Before a change they take a copy, and they report the
 * copy and the live object through onPrivacyChanged. onStartEditingText and onStopEditingText are
 * called with the password field as it is shown or hidden.
 */
package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dailymotion.partner.R
import com.dailymotion.partner.ui.AnimationHelper
import com.dailymotion.shared.OnTextChangedListener
import com.dailymotion.shared.disable
import com.dailymotion.shared.enable

import kotlinx.android.parcel.Parcelize

import timber.log.Timber

class PrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class PrivacyState {
        PUBLIC, PRIVATE, PASSWORD
    }

    @Parcelize
    data class Privacy(var state: PrivacyState, var password: String,  var isPasswordKnownByView: Boolean): Parcelable{
        /**
         * True for every state except PRIVATE.
         */
        fun isPublicOrPassword(): Boolean {
            return state == PrivacyState.PUBLIC ||
                    state == PrivacyState.PASSWORD
        }
    }


    /**
     * Holds the current state of the privacy View
     */
    var privacy = Privacy(PrivacyState.PRIVATE, "", true)
        /**
         * Only the reference is protected: its fields stay var and are changed in place, so a
         * listener that keeps newValue sees later edits.
         */
        private set

    /**
     * oldValue is a copy taken before the change, while newValue is the live privacy object
     * itself.
     */
    var onPrivacyChanged : (oldValue : Privacy, newValue: Privacy) -> Unit = { _: Privacy, _: Privacy -> }
    var onStartEditingText : (view: View) -> Unit = {}
    var onStopEditingText : (view: View) -> Unit = {}

    private val animationHelper : AnimationHelper = AnimationHelper()

    init {
        View.inflate(context, R.layout.view_privacy, this)

        val selectorContainer = findViewById<FrameLayout>(R.id.selectorContainer)
        // Clips the children to the container's outline, so they cannot draw past its background
        // shape.
        selectorContainer.clipToOutline = true

        val privacySelector = findViewById<RadioGroup>(R.id.privacySelector)
        privacySelector.setOnCheckedChangeListener(::onCheckedItemChanged)

        findViewById<EditText>(R.id.passwordInput).addTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is treated as length 0, which disables the set button.
                onPasswordChanged(s?.length ?: 0)
            }
        })
        findViewById<Button>(R.id.passwordSetButton).setOnClickListener {
            // The copy is taken before onPasswordSet mutates privacy, so it carries the previous
            // values.
            onPasswordSet(privacy.copy())
        }
        findViewById<TextView>(R.id.resetPasswordView).setOnClickListener {
            onPasswordReset()
        }
        //Go by default on private privacy view
        privacySelector.check(R.id.privacyPrivateButton)
        // Done on the keyboard acts like the set button and returns true to consume the action;
        // any other action returns false so default handling runs.
        findViewById<EditText>(R.id.passwordInput).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE ->
                {
                    onPasswordSet(privacy.copy())
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Only the state of privacyArg is read, never its password. Checking a radio button reaches
     * onCheckedItemChanged only if the checked button actually changes. For PASSWORD, clearing
     * isPasswordKnownByView first makes that listener show the reset control instead of the entry
     * form.
     */
    fun setPrivacyState(privacyArg: Privacy) {
        Timber.d("setPrivacyState(${privacyArg.state})")
        when (privacyArg.state) {
            PrivacyState.PUBLIC -> {
                privacy.isPasswordKnownByView = true
                privacy.state = PrivacyState.PUBLIC
                findViewById<RadioButton>(R.id.privacyPublicButton).isChecked = true
            }
            PrivacyState.PRIVATE -> {
                privacy.isPasswordKnownByView = true
                privacy.state = PrivacyState.PRIVATE
                findViewById<RadioButton>(R.id.privacyPrivateButton).isChecked = true
            }
            PrivacyState.PASSWORD -> {
                privacy.isPasswordKnownByView = false
                privacy.state = PrivacyState.PASSWORD
                findViewById<RadioButton>(R.id.privacyPasswordButton).isChecked = true
            }
        }
        Timber.d("Privacy is now : (${privacy.state})")
    }

    /**
     * count is the current text length, so any non-empty input enables the set button.
     */
    private fun onPasswordChanged(count: Int) {
        Timber.d("onPasswordChanged(${count})")
        val setPasswordButton = findViewById<Button>(R.id.passwordSetButton)
        if (count != 0) {
            setPasswordButton.enable()
        }
        else {
            setPasswordButton.disable()
        }
    }

    /**
     * The Public and Private branches notify right away. The Password branch does not notify;
     * notification waits until onPasswordSet stores a password.
     */
    private fun onCheckedItemChanged(group: RadioGroup, checkedId: Int) {
        Timber.d("onCheckedItemChanged(group=$group, checkedId=$checkedId)")
        val oldPrivacy = privacy.copy()
        when (checkedId) {
            R.id.privacyPublicButton -> {
                hidePasswordControls()
                privacy.state = PrivacyState.PUBLIC
                onPrivacyChanged(oldPrivacy, privacy)
            }
            R.id.privacyPrivateButton -> {
                hidePasswordControls()
                privacy.state = PrivacyState.PRIVATE
                onPrivacyChanged(oldPrivacy, privacy)
            }
            R.id.privacyPasswordButton -> {
                Timber.d("privacy set to ${privacy.state}")
                // Example: with the defaults (known = true, password "") the entry form slides in.
                // After setPrivacyState(PASSWORD), known is false, so the reset control slides in
                // instead.
                if (privacy.isPasswordKnownByView && privacy.password.isEmpty()
                ) {
                    showPasswordSet()
                }
                else {
                    showPasswordReset()
                }
            }
        }
    }

    //Let's hide the password and allow password change
    private fun showPasswordReset() {
        onStopEditingText(findViewById(R.id.passwordInput))
        animationHelper.slideViewIn(findViewById(R.id.resetPasswordView), AnimationHelper.EDGE.TOP)
    }

    private fun onPasswordSet(oldPrivacy: Privacy) {
        findViewById<Button>(R.id.passwordSetButton).disable()
        privacy.state = PrivacyState.PASSWORD
        privacy.password = findViewById<EditText>(R.id.passwordInput).text.toString()
        privacy.isPasswordKnownByView = true
        animationHelper.replaceViewWith(
            viewOut = findViewById<ConstraintLayout>(R.id.setPasswordView),
            viewIn = findViewById( R.id.resetPasswordView),
            edge = AnimationHelper.EDGE.TOP
        )
        // Clearing fires the text watcher with length 0, which again leaves the set button
        // disabled.
        findViewById<EditText>(R.id.passwordInput).setText("")
        onPrivacyChanged(oldPrivacy, privacy)
        onStopEditingText(findViewById(R.id.passwordInput))
    }

    /**
     * Only the stored password is cleared; the state stays PASSWORD and no change is reported
     * until a new password is set.
     */
    private fun onPasswordReset() {
        privacy.password = ""
        animationHelper.replaceViewWith(
            viewOut = findViewById<TextView>(R.id.resetPasswordView),
            viewIn = findViewById<ConstraintLayout>(R.id.setPasswordView),
            edge = AnimationHelper.EDGE.TOP
        )
        onStartEditingText(findViewById(R.id.passwordInput))
    }

    //Let's set the password
    private fun showPasswordSet() {
        onStartEditingText(findViewById(R.id.passwordInput))
        // Keeps the next selection of Password opening this same entry form while the password is
        // still empty.
        privacy.isPasswordKnownByView = true
        animationHelper.slideViewIn(findViewById<ConstraintLayout>(R.id.setPasswordView), AnimationHelper.EDGE.TOP)
    }

    /**
     * Both panels are slid out whichever of them is visible, so switching away from Password
     * always leaves neither showing.
     */
    private fun hidePasswordControls() {
        onStopEditingText(findViewById(R.id.passwordInput))
        animationHelper.slideViewOut(findViewById<ConstraintLayout>(R.id.setPasswordView), AnimationHelper.EDGE.TOP)
        animationHelper.slideViewOut(findViewById<TextView>(R.id.resetPasswordView), AnimationHelper.EDGE.TOP)
    }
}
