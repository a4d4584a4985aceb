package com.zalnerix.common.entities.api.healthtest.measurements

/**
 * The member's body measurements, as the server sends them: a plain JSON array.
 */
class MeasurementsListData : ArrayList<MeasurementsDataItem>()
