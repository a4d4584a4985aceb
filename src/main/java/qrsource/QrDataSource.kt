package qrsource

import app.result.Result

/**
 * Where the dynamic QR view models get the QR from: a Result holding the Base64 image of the QR.
 */
interface QrDataSource {
    suspend fun fetch(): Result<*>
}
