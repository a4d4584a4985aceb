package image.edit

/** Crop shape asked of the image editor: the first two are square frames, the workout ones wide or free. */
enum class ProfileType {
    PROFILE_TYPE_SHAPE,
    IMAGE_SQUARE_SHAPE,
    WORKOUT_PANORAMIC_SHAPE,
    WORKOUT_PANORAMIC_SHAPE_16_8,
    WORKOUT_FREE_SHAPE
}
