package com.zalnerix.common.entities.api.healthtest

/**
 * The member's test documents of one kind (microfit, nutritional analysis, tracing), as the
 * server sends them: a plain JSON array.
 */
class DownloadTestData : ArrayList<DownloadTestDataItem>()
