package app.common.uiutils

/** The width-to-height ratio a network image is laid out at (written from the redeem screens' calls). */
enum class ImageAspectRatio(val ratio: Float) {
    ASPECT_16_9(16f / 9f),
    /** No fixed ratio: the image takes the size its modifier gives (the video rows' thumbnails). */
    FREE_ASPECT(0f),
}
