/*
 * Describes a center offered for registration, pairing its regional configuration with that
 * configuration's id; the biometrics consent URL is null when not given.
 */
package com.zalnerix.common.entities.api.register.centers

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

data class CentersToRegisterItem(
    val id: Int,
    val name: String,
    val publicToken: String,
    val publicLOPDUrl: String,
    val regionalConfiguration: RegionalConfigurationDataSettings,
    val idRegionalConfiguration: Int,
    val isActiveBiometricsLOPD: Boolean,
    val publicBiometricsLOPDUrl: String? = null,
)
