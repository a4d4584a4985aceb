/*
 * Turns taps on center screen entries into Android navigation. Contact entries become dial, email,
 * map or browser intents, a diet-of-the-day item opens DietActivity, and a resolved URL opens in a
 * custom tab, in WebViewActivity or as a toast. CenterContactHandler is a plain function object
 * whose branch is fixed by kind, so it can be passed anywhere an (Any?) -> Unit callback is
 * expected. Its kind 0 delegates to the top-level handleCenterContactClick. Each branch casts the
 * incoming value to the type it expects, so the caller must pair the right kind with the right
 * value or the cast throws ClassCastException.
 */
package app.center.tabs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.ui3.openCustomTab
import center.CenterViewModel
import com.bumptech.glide.d_2
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.TypeContact
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity

/**
 * Click handler of the center screens: [kind] 0 handles a contact entry, 1 the diet of the day
 * and any other value the result of resolving a URL.
 */
class CenterContactHandler(
    val context: Context,
    val viewModel: CenterViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The branch is chosen once by kind at construction. The value is only cast inside the chosen
     * branch, so a mismatched value throws before any navigation starts.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handleCenterContactClick(value as CenterContactData, context, viewModel)
            1 -> {
                val data = value as DietTodayData
                val codeError = data.codeError
                // Error code 6006 always opens the diet screen with no menu and generateDiet taken
                // from the member's create-diet permission. Codes 6004 and 6005 build the same
                // payload but only when that permission is true; otherwise the tap does nothing.
                // Any other code opens the diet for data.dietDay at data.dietPosition.
                if (codeError == 6006) {
                    val intent = Intent(context, DietActivity::class.java)
                    val bundle = d_2.k0()
                    bundle.putParcelable(
                        "dietDay",
                        DietViewData(
                            menuDiet = null,
                            generateDiet = viewModel.userSession.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                        )
                    )
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else if (codeError == 6004 || codeError == 6005) {
                    if (viewModel.userSession.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet) {
                        val intent = Intent(context, DietActivity::class.java)
                        val bundle = d_2.k0()
                        bundle.putParcelable(
                            "dietDay",
                            DietViewData(
                                menuDiet = null,
                                generateDiet = viewModel.userSession.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                            )
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, DietActivity::class.java)
                    val bundle = d_2.k0()
                    bundle.putParcelable("dietDay", DietViewData(data.dietDay, data.dietPosition))
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val urlResult = value as Pair<Boolean, String?>
                // first tells whether the URL resolved. On success second is the URL to open; on
                // failure second is an optional message for the toast.
                if (urlResult.first) {
                    val url = urlResult.second
                    val color = viewModel.userSession.customAppRepository.getCustomColor()
                    // The text of this string resource is parsed with String.toBoolean, which is
                    // true only for "true" in any letter case. True opens a custom tab; anything
                    // else opens WebViewActivity with the URL and the app's custom color as
                    // extras.
                    if (context.getString(2131953867).toBoolean()) {
                        openCustomTab(color, context, url!!)
                    } else {
                        val intent = Intent(context, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("URL_CUSTOM", url)
                        bundle.putInt("CUSTOM_COLOR", color)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                } else {
                    // When the result carries no message, a fixed string resource is shown
                    // instead.
                    val message = urlResult.second ?: context.getString(2131952892)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/**
 * Starts the action for one contact entry according to its typeContact, and each branch does
 * nothing when the field it needs is null. An ActivityNotFoundException from any branch ends in a
 * callback_problem toast. Email is the exception, because its own catch shows
 * error_email_not_configured first.
 */
fun handleCenterContactClick(
    data: CenterContactData, context: Context, viewModel: CenterViewModel
) {
    // This color tints the custom tab opened for website and external-link entries.
    val color = viewModel.userSession.customAppRepository.getCustomColor()
    try {
        when (data.typeContact) {
            TypeContact.CALL -> {
                if (data.phoneNumber != null) {
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.phoneNumber))
                    context.startActivity(intent)
                }
            }
            TypeContact.SEND_EMAIL -> {
                try {
                    if (data.email != null) {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + data.email))
                        context.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        R.string.error_email_not_configured,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            TypeContact.WEBSITE, TypeContact.EXTERNAL_LINK -> {
                if (data.urlSite != null) {
                    openCustomTab(color, context, data.urlSite!!)
                }
            }
            TypeContact.LOCATION -> {
                if (data.lat != null && data.lng != null) {
                    // Example: lat 40.4, lng -3.7 and name Gym give
                    // geo:40.4,-3.7?z=16&q=40.4,-3.7(Gym), a map at zoom 16 with a labelled pin at
                    // that point.
                    val gmmIntentUri = Uri.parse(
                        "geo:" + data.lat + "," + data.lng + "?z=16&q=" + data.lat + "," + data.lng + "(" + data.name + ")"
                    )
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    context.startActivity(mapIntent)
                }
            }
            TypeContact.FACEBOOK -> {
                if (data.facebook != null) {
                    val url = data.facebook!!
                    // The stored Facebook or Instagram value is parsed as a complete URI. The app
                    // that handles ACTION_VIEW is therefore chosen by whatever scheme that string
                    // contains.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            }
            TypeContact.INSTAGRAM -> {
                if (data.instagram != null) {
                    val url = data.instagram!!
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            }
            TypeContact.DATE_TECNICAL -> {
                Toast.makeText(context, "Work in progress", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.callback_problem, Toast.LENGTH_SHORT).show()
    }
}
