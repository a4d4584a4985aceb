/*
 * Immutable record of one stored file: file and path strings, document type code, member and staff
 * ids.
 */
package com.zalnerix.common.entities.api.healthtest

data class DownloadTestDataItem(
    val date: String,
    val documentType: Int,
    val file: String,
    val id: Int,
    val idMember: Int,
    val idStaff: Int,
    val observation: String,
    val path: String
)
