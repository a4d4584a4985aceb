/*
 * Pairs a file Uri with a name, type and size that start empty or zero and can be changed later.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.net.Uri

data class FileMetadata(
    val uri: Uri,
    var name: String? = null,
    var type: String? = null,
    var size: Long = 0
)
