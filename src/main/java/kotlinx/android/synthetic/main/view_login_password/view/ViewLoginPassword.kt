// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// view_login_password, View form (the plug-in is not used in this build): one property per id the
// code uses.
package kotlinx.android.synthetic.main.view_login_password.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.dailymotion.partner.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.emailEditText: TextInputEditText get() = findViewById(R.id.emailEditText)

val View.passwordEditText: TextInputEditText get() = findViewById(R.id.passwordEditText)

val View.passwordInputLayout: TextInputLayout get() = findViewById(R.id.passwordInputLayout)

val View.loginButton: Button get() = findViewById(R.id.loginButton)

val View.loadingIndicator: ProgressBar get() = findViewById(R.id.loadingIndicator)
