package com.zalnerix.common.entities.api.healthtest.strengthtest

/**
 * The member's strength tests, as the server sends them: a plain JSON array.
 */
class StrengthTestData : ArrayList<StrengthTestDataItem>()
