package com.zalnerix.common.entities.api.training.series

/** The series of a workout exercise to edit. */
class EditSerieList : ArrayList<EditSerie>()
