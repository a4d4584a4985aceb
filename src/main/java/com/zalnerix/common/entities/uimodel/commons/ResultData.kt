/*
 * Bundles the contents of a result screen into one mutable Serializable data class: up to three
 * texts, button labels, Int resources and Satisfaction values, plus action, option, satisfaction
 * and booking-calendar callbacks. Every field has a default, so callers name only the ones they
 * set.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.dialogs.ActionCallback
import app.dialogs.BookingCalendarListener
import dialogs.ResultOptionListener
import app.dialogs.SatisfactionCallback
import java.io.Serializable

/**
 * Only cancelable, type and level are non-null; they default to true, DOUBLE_TEXT and SUCCESS,
 * while every other field starts as null.
 */
data class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var textButton3: String? = null,
    var resource1: Int? = null,
    var resource2: Int? = null,
    var resource3: Int? = null,
    var satisfaction1: Satisfaction? = null,
    var satisfaction2: Satisfaction? = null,
    var satisfaction3: Satisfaction? = null,
    var satisfactionListener: SatisfactionCallback? = null,
    var cancelable: Boolean = true,
    var type: TypeResultScreen = TypeResultScreen.DOUBLE_TEXT,
    var level: LevelResultScreen = LevelResultScreen.SUCCESS,
    var closeAction: ActionCallback? = null,
    var listener1: ActionCallback? = null,
    var listener2: ActionCallback? = null,
    var listenerOption: ResultOptionListener? = null,
    var addBookingCalendarListener: BookingCalendarListener? = null
) : Serializable
