package com.zalnerix.common.entities.api.training.historical

/** One session of the member's training history; its fields come with the files that read them. */
class HistoricalSessionsListItem
