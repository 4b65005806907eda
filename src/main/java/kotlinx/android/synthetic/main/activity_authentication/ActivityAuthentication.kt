// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// activity_authentication (the plug-in is not used in this build): one property per id the code uses.
package kotlinx.android.synthetic.main.activity_authentication

import android.app.Activity
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.widget.LoginPasswordView

val Activity.authenticationLoginPassword: LoginPasswordView get() = findViewById(R.id.authenticationLoginPassword)
