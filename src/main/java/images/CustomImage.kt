package images

/** An image a screen shows from a drawable; null draws the default placeholder. */
data class CustomImage(val drawable: Int? = null)
