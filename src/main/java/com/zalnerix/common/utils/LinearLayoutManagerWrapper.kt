package com.zalnerix.common.utils

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager in the given orientation, not reversed.
 */
class LinearLayoutManagerWrapper(orientation: Int) : LinearLayoutManager(null, orientation, false)
