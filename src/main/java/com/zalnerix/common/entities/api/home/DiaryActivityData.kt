package com.zalnerix.common.entities.api.home

/** The member's upcoming diary activities (api/diary/activities). */
class DiaryActivityData : ArrayList<DiaryActivityDataItem>()
