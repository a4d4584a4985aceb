package com.zalnerix.common.entities.api.healthtest.vo2test

/**
 * The member's VO2 results, as the server sends them: a plain JSON array.
 */
class V02TestData : ArrayList<V02TestItem>()
