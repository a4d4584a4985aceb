package com.zalnerix.common.entities.api.register.centers

/**
 * The centres a new member can register at: the list that the sign-up centres endpoint answers,
 * read as a list (size, isEmpty, addAll).
 */
class CentersToRegister : ArrayList<CentersToRegisterItem>()
