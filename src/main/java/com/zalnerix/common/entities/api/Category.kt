/*
 * Immutable grouping of an Image, an optional title and a list of Video items.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class Category(val image: Image, val title: String?, val videos: ArrayList<Video>)
