package com.zalnerix.common.entities.api.acciona

/** "corporateSetting" of the settings call; the app stores it as it comes. */
class CorporateDataDto
