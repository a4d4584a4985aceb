/*
 * Hands a fragment's arguments Bundle to lazy navigation args, throwing IllegalStateException when
 * the fragment has none.
 */
package com.zalnerix.notifications.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
