/*
 * Resolves every view of the sign-up form as soon as it is constructed, through the companion's
 * inflate. Some views are then exposed again under second names as plain Java fields. Three
 * observable properties store a value and immediately restyle one view each: the sign-up button's
 * tint, the cancel button's text colour and the centre field's visibility.
 */
package ui.binding2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.R

/**
 * Binding of layout fragment_sign_up_form (SignUpFormFragment), with its variables: the two
 * colours (sign-up and cancel buttons) and isCenterBased (shows the centre field).
 */
class SignUpBinding private constructor(val root: View) {
    /**
     * ViewCompat.requireViewById throws IllegalArgumentException when no view has the id. A layout
     * missing any of these ids therefore fails during inflate, not at first use.
     */
    val etName: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_name)
    val etFirstSurname: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_first_surname)
    val etSecondSurname: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_second_surname)
    val etEmail: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_email)
    val tilDni: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_dni)
    val etDni: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_dni)
    val tilConfirmDni: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_confirm_dni)
    val etConfirmDni: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_confirm_dni)
    val tilPassword: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_password)
    val etPassword: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_password)
    val tvPasswordInfo: TextView = ViewCompat.requireViewById(root, R.id.tv_password_info)
    val tilCenter: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_center)
    val etCenter: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_center)
    val btnSignUp: Button = ViewCompat.requireViewById(root, R.id.btn_sign_up)
    val btnCancel: Button = ViewCompat.requireViewById(root, R.id.btn_cancel)
    // The names the first-commit handlers (SignUpClickListener, SignUpResultObserver) read.
    @JvmField val nameInput: TextInputEditText = etName
    @JvmField val surnameInput: TextInputEditText = etFirstSurname
    @JvmField val secondSurnameInput: TextInputEditText = etSecondSurname
    @JvmField val secondSurnameLayout: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_second_surname)
    @JvmField val emailInput: TextInputEditText = etEmail
    @JvmField val emailLayout: TextInputLayout = ViewCompat.requireViewById(root, R.id.til_email)
    @JvmField val passwordInput: TextInputEditText = etPassword
    @JvmField val passwordLayout: TextInputLayout = tilPassword
    @JvmField val centerInput: TextInputEditText = etCenter
    @JvmField val centerLayout: TextInputLayout = tilCenter
    @JvmField val prefix: TextView = ViewCompat.requireViewById(root, R.id.tv_prefix)
    @JvmField val phoneInput: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_phone)
    @JvmField val extraDataInput: TextInputEditText = ViewCompat.requireViewById(root, R.id.et_extra_data)
    @JvmField val formContent: View = ViewCompat.requireViewById(root, R.id.form_content)
    @JvmField val progressIndicator: ProgressBar = ViewCompat.requireViewById(root, R.id.progress_indicator)

    /**
     * The initial value does not run the setter. The button keeps the layout's tint until the
     * first assignment, and the same holds for the two properties below.
     */
    var primaryColor: Int = 0
        set(value) {
            field = value
            // ColorStateList.valueOf gives one colour for every state, so pressed and disabled
            // states get the same tint.
            btnSignUp.backgroundTintList = ColorStateList.valueOf(value)
        }

    var secondaryColor: Int = 0
        set(value) {
            field = value
            btnCancel.setTextColor(value)
        }

    var isCenterBased: Boolean = false
        set(value) {
            field = value
            // GONE removes the centre field from layout, closing its space; it does not just hide
            // it.
            tilCenter.visibility = if (value) View.VISIBLE else View.GONE
        }

    companion object {
        /**
         * Lets Java call SignUpBinding.inflate without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SignUpBinding {
            // With a null parent, the root's own layout attributes are not applied.
            val root = inflater.inflate(R.layout.fragment_sign_up_form, parent, false)
            if (attachToParent) {
                // If parent is null, the safe call skips adding the view even when attachToParent
                // is true.
                parent?.addView(root)
            }
            return SignUpBinding(root)
        }
    }
}
