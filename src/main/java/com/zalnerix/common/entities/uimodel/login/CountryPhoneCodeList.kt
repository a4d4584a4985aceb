package com.zalnerix.common.entities.uimodel.login

/**
 * The country dial codes, read by Gson from the JSON array of [CountryPhoneCode] entries.
 */
class CountryPhoneCodeList : ArrayList<CountryPhoneCode>()
