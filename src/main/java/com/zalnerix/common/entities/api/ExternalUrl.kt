/*
 * Immutable named URL with its own id plus an idCenter integer.
 */
package com.zalnerix.common.entities.api

data class ExternalUrl(val id: Int, val idCenter: Int, val name: String, val url: String)
