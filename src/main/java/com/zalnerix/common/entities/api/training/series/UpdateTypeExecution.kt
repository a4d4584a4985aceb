package com.zalnerix.common.entities.api.training.series

/** Named by the training API; its fields come with the files that read them. */
class UpdateTypeExecution
