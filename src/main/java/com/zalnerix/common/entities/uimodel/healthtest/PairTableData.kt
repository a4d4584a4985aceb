package com.zalnerix.common.entities.uimodel.healthtest

import chat.ChatSession
import java.util.ArrayList

/**
 * One header string shared by every ChatSession entry in values.
 */
data class PairTableData(
    var header: String,
    var values: ArrayList<ChatSession>
)
