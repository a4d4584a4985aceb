package com.zalnerix.booking.activities

import androidx.activity.ComponentActivity

/** The booking's icebreaker choice; it closes with the choice in CONFIG_RESULT_SHOW_PROFILE (ResultActionListener kind 7). */
class BookingConfigIcebreakerActivity : ComponentActivity()
