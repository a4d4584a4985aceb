package images

/** Where the load of a shown image stands. */
enum class ImageLoadState {
    LOADING,
    SUCCESS,
    ERROR,
}
