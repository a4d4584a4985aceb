package app.activity

import app.result.Result

/** The member's logged activities, by day of a date range and by month (the activity calendar). */
interface ActivityRepository {
    suspend fun associateDate(date: String, time: String): Result<ActivityLog>

    suspend fun associateMonth(date: String): Result<ActivityLog>
}
