/*
 * Holds an option linked to a question by idQuestion, with its translations; idOption defaults to
 * 0.
 */
package com.zalnerix.common.entities.api

data class Option(
  var id: Int,
  var idOption: Int = 0,
  var idQuestion: Int,
  var order: Int,
  var title: String? = null,
  var translations: ArrayList<Translation>,
  var canBeMentioned: Boolean = false,
)
