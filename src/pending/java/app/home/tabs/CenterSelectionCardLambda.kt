/*
 * Draws a selectable center card in one of two layouts, chosen by an integer code that is fixed by
 * whichever secondary constructor built the object. The constructor that takes a
 * CenterSelectionCardType sets code 0, and invoke then draws the card inline: a remote image, a
 * top row with the selection indicator, and a bottom row with the title. The other constructor
 * sets code 1, and invoke hands every stored value to CenterCardContent inside a clipped
 * ConstraintLayout. The card type alone decides which row shows the check icon and which base text
 * style the title uses.
 */
package app.home.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.cards.CenterCardContent
import app.components.SelectionIndicator
import app.imageloading.ImageSource
import app.images.RemoteImage
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType

/**
 * Immutable holder of everything one card needs; invoke reads only these fields, never its
 * composer or changed arguments, so each call with the same object draws the same card.
 */
internal class CenterSelectionCardLambda private constructor(
    private val event: Int,
    private val item: Any?,
    private val imageSource: ImageSource,
    private val selected: Boolean,
    private val imageUrl: String,
    private val title: String,
) : Function2<Composer?, Int, Unit> {

    /**
     * Sets code 1, so invoke takes the CenterCardContent branch and passes item along without
     * looking inside it.
     */
    constructor(
        item: Any?,
        imageSource: ImageSource,
        selected: Boolean,
        imageUrl: String,
        title: String
    ) : this(1, item, imageSource, selected, imageUrl, title)

    /**
     * Sets code 0 and stores the card type in the shared item field, which invoke casts back;
     * argument order differs from the other constructor, which is how the two overloads stay
     * distinct.
     */
    constructor(
        imageUrl: String,
        imageSource: ImageSource,
        selected: Boolean,
        type: CenterSelectionCardType?,
        title: String
    ) : this(0, type, imageSource, selected, imageUrl, title)

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Only 0 selects the inline layout; any other code, not just 1, falls to the
        // CenterCardContent branch.
        when (event) {
            0 -> {
                // The cast accepts null because this constructor takes a nullable type; with null,
                // neither type check below matches, so no check icon is drawn and the title gets
                // the non-MAIN style.
                val type = item as CenterSelectionCardType?
                Column(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The image is emitted first in the Box, so the two rows emitted after it
                        // are drawn on top of it.
                        RemoteImage(imageUrl = imageUrl, imageSource = imageSource)

                        // Top bar: selection mark and, for secondary centers, a check icon.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SelectionIndicator(modifier = Modifier, selected = selected)
                            // The weighted spacer takes all free width, pushing the optional icon
                            // to the far end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // A SECUNDARY card shows its check at top right; a MAIN card shows it
                            // at bottom right instead, so a card never shows both.
                            if (type == CenterSelectionCardType.SECUNDARY) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    tint = colorResource(id = 2131100468)
                                )
                            }
                        }

                        // Bottom bar: the center's title and, for the main center, a check icon.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // MAIN and every other type, null included, start from different base
                            // styles; both then get the same color resource and medium weight, so
                            // only the base style differs.
                            val titleStyle = if (type == CenterSelectionCardType.MAIN) {
                                com.bumptech.glide.c_2.H().copy(
                                    color = colorResource(id = 2131100468),
                                    fontWeight = FontWeight.Medium
                                )
                            } else {
                                com.bumptech.glide.c_2.l0().copy(
                                    color = colorResource(id = 2131100468),
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            // With weight(1f), the title takes the width left over after the icon,
                            // so a long title is cut to one ellipsized line instead of pushing the
                            // icon off the card.
                            Text(
                                text = title,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(16.dp)
                                    .align(Alignment.CenterVertically),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = titleStyle
                            )
                            // The 24dp padding on each side makes this icon occupy 72dp of the
                            // row, which the weighted title leaves free.
                            if (type == CenterSelectionCardType.MAIN) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(24.dp)
                                        .size(24.dp),
                                    tint = colorResource(id = 2131100468)
                                )
                            }
                        }
                    }
                }

            }

            else -> {
                // The Int overload of RoundedCornerShape is a percentage, so corners round to 10%
                // of the card's smaller side.
                ConstraintLayout(
                    modifier = Modifier.clip(RoundedCornerShape(10))
                ) {
                    // The item is passed exactly as the first constructor received it; its type is
                    // never checked here.
                    CenterCardContent(item, imageSource, selected, imageUrl, title)
                }
            }
        }


    }
}
