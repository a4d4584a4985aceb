package com.zalnerix.settings.ui

import app.ui3.SingleLiveEvent
import ui.settings.RegionalConfigViewModel

/** PersonalInformationSettingsFragment's names for RegionalConfigViewModel's events: the personal data, a message. */
val RegionalConfigViewModel.nameState: SingleLiveEvent get() = userRegionalConfigEvent
val RegionalConfigViewModel.addressState: SingleLiveEvent get() = regionalConfigEvent
