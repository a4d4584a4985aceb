package app.scan

/**
 * What a QR scan gave back: the text read, or null when the scan was cancelled
 * (MultiActionCallback kind 4 decodes it).
 */
class QrScanResult(val contents: String?)
