package common

import androidx.fragment.app.FragmentManager

/**
 * Pager adapter of the verify-e-mail screen, built with the fragment's child manager and the
 * centre's tint; the screen builds it but shows no pager yet.
 */
class SelectionAdapter(val fragmentManager: FragmentManager, val tintColor: Int)
