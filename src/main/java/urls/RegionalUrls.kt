package urls

import android.content.Context
import com.zalnerix.R

/** The regional web page of the centre with this id under baseUrl. */
fun Int.regionalUrlCenter(context: Context, baseUrl: String): String =
    baseUrl + context.getString(R.string.url_regional_center, this)
