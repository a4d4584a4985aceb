/*
 * Shows a Compose screen inside an inflated frame layout and logs a home-screen view event when
 * the fragment is created. onCreateView requires the layout to contain its ComposeView, throwing
 * with the resource name otherwise, then sets NavDiaryContent as that view's content and returns
 * the frame as the root.
 */
package com.zalnerix.diary.ui

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.analytics.FirebaseAnalytics
import content.NavDiaryContent
import databinding.NavDiaryBinding
import home.NavDiaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.internal.composableLambdaInstance

class NavDiaryFragment : Fragment() {

    lateinit var binding: NavDiaryBinding

    private val viewModel: NavDiaryViewModel by viewModel()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Logged with no parameters, once per onCreate call rather than on each view inflation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_HomeScreen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent; the fragment machinery attaches the returned
        // root.
        val view = layoutInflater.inflate(2131558615, null, false)
        val composeView = yh.v_2.c0(2131363039, view) as ComposeView?

        if (composeView == null) {
            val res = view.resources
            val missingId = res.getResourceName(2131363039)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The root is cast to FrameLayout, which throws ClassCastException for any other root
        // type.
        binding = NavDiaryBinding(view as FrameLayout, composeView, 0)
        // The content is set on every view creation, so a recreated view gets a fresh composition.
        composeView.setContent { NavDiaryContent(28, this).Content() }

        val binding2 = binding
        val frameLayout2 = binding2.root
        return frameLayout2

    }

}
