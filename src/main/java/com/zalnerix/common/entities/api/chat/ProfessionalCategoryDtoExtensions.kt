package com.zalnerix.common.entities.api.chat

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** Kotlin callers' form of ProfessionalCategoryDtoKt.toProfessionalCategory (that file is Java). */
fun ProfessionalCategoryDto.toProfessionalCategory(): ProfessionalCategory =
    ProfessionalCategoryDtoKt.toProfessionalCategory(this)
