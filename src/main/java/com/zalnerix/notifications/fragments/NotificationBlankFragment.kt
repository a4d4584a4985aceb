/*
 * Fragment that only inflates the fragment_blank layout without attaching it to the container, and
 * adds no behaviour beyond the framework defaults.
 */
package com.zalnerix.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.proyecto.royal.tgcustom.R

class NotificationBlankFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
