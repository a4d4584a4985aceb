/*
 * Renders the NavCenterScreen Compose content inside the imageIv view of an ItemPhotoBinding,
 * backed by a CenterViewModel. Navigation intents coming from the screen are routed here, and a
 * GoTo intent is passed to makeThemeChange.
 */
package com.zalnerix.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.ItemPhotoBinding
import center.CenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavCenterFragment : Fragment() {

    private val viewModel: CenterViewModel by viewModel()
    private lateinit var binding: ItemPhotoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ItemPhotoBinding.inflate(layoutInflater)

        // imageIv acts as the Compose host, so the whole screen lives inside that one view of the
        // binding.
        binding.imageIv.setContent {
            NavCenterScreen(
                centerViewModel = viewModel,
                navIntent = { intent ->
                    when (intent) {
                        is CenterOutIntent.OnCloseSection -> {
                        }

                        is CenterOutIntent.GoTo -> {
                            makeThemeChange(intent)
                        }

                    }
                }
            )
        }

        return binding.root
    }

}
