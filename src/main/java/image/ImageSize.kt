package image

/** The width and height (dp) of a home section card's icon, as the section card (com.bumptech.glide.S) takes them. */
typealias ImageSize = Pair<Int, Int>
