package kotlinx.android.synthetic.main.fragment_reset_password

import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.R

/*
 * The views of layout fragment_reset_password as a fragment's synthetic properties (the form the
 * Kotlin Android Extensions plugin generated, which Kotlin 2 no longer has): each looks the view up
 * by id in the fragment's view.
 */

val Fragment.et_email_reset: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.et_email_reset)!!

val Fragment.et_email_reset_layout: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.et_email_reset_layout)!!

val Fragment.btn_reset_password: Button get() = requireView().findViewById<Button>(R.id.btn_reset_password)!!
