/*
 * Pairs an optional currency code with a symbol, both reassignable after construction.
 */
package com.zalnerix.common.entities.api

data class Currency(
    var code: String? = null,
    var symbol: String = ""
)
