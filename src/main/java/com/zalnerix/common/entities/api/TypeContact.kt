/*
 * Lists the contact kinds, each tying a numeric code to an optional label resource and an icon
 * resource.
 */
package com.zalnerix.common.entities.api

import com.zalnerix.common.R

/**
 * Codes are not contiguous: no entry uses 6, and EXTERNAL_LINK jumps to 101.
 */
enum class TypeContact(
    val value: Int,
    val resourceString: Int?,
    val resourceImage:Int
) {
    CALL(1, R.string.res_0x7f11003c_home_contact_call,R.drawable.ic_view_settings_blue),
    LOCATION(2, R.string.res_0x7f110018_home_contact_location,R.drawable.ic_view_location_blue),
    DATE_TECNICAL(3, R.string.res_0x7f11005c_home_contact_date,R.drawable.ic_view_calendar_blue),
    SEND_EMAIL(4, R.string.res_0x7f11006e_home_contact_email,R.drawable.ic_view_mail_blue),
    WEBSITE(5, R.string.res_0x7f110102_home_contact_web,R.drawable.ic_view_internet_blue),
    FACEBOOK(7, R.string.res_0x7f11002c_home_contact_facebook,R.drawable.ic_view_facebook_blue),
    INSTAGRAM(8, R.string.res_0x7f110046_home_contact_instagram,R.drawable.ic_view_instagram_blue),
    /**
     * The only entry with no label resource, so callers reading resourceString must handle null
     * here.
     */
    EXTERNAL_LINK(101, null,R.drawable.ic_view_more_blue)
}
