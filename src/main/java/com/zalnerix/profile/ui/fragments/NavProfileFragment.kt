/*
 * A fragment that only inflates fragment_nav_profile. Its onCreate and onDestroyView just call
 * super, so it holds no state or behavior of its own.
 */
package com.zalnerix.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.proyecto.royal.tgcustom.R

    class NavProfileFragment : Fragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            return inflater.inflate(R.layout.fragment_nav_profile, container, false)
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
