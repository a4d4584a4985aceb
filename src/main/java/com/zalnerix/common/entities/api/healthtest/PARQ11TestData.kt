/*
 * Holds twelve yes/no questionnaire answers as separately named fields and exposes them together,
 * in numbered order, as a single list.
 */
package com.zalnerix.common.entities.api.healthtest

data class PARQ11TestData(
    val eighthQuestion: ParQ11Question,
    val eleventhQuestion: ParQ11Question,
    val fifthQuestion: ParQ11Question,
    val firstQuestion: ParQ11Question,
    val fourthQuestion: ParQ11Question,
    val ninthQuestion: ParQ11Question,
    val secondQuestion: ParQ11Question,
    val seventhQuestion: ParQ11Question,
    val sixthQuestion: ParQ11Question,
    val tenthQuestion: ParQ11Question,
    val thirdQuestion: ParQ11Question,
    val twelfthQuestion: ParQ11Question
) {
    /**
     * Builds a new list on every read, ordered first to twelfth by the ordinal in each field name
     * rather than by constructor order, so changing the list never changes the fields.
     */
    val listQuestion: ArrayList<ParQ11Question>
        get() = arrayListOf(firstQuestion, secondQuestion, thirdQuestion, fourthQuestion, fifthQuestion, sixthQuestion, seventhQuestion,eighthQuestion,ninthQuestion,tenthQuestion,eleventhQuestion,twelfthQuestion)
}
