/*
 * A function object that holds every argument of one showElementsSheet call, plus three
 * change-flag words and a defaults mask. Each invocation replays that call with the composer it is
 * given, so later runs use exactly the inputs captured at construction.
 */
package app.workout.ui2

import app.bubble.BorderStyle
import app.bubble.BubbleElevation
import app.elements.showElementsSheet
import app.image.ImageSource
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/** Invokes the elements sheet again with the captured arguments on recomposition. */
class ElementsSheetWrapper(
  val backgroundSimilarity: Boolean,
  val backgroundColor: Long,
  val backgroundUri: Long,
  val behavior: Boolean,
  val blurRadius: Boolean,
  val bubbleRadius: Int,
  val bubbleShape: BubbleShape,
  val bubbleElevation: BubbleElevation,
  val backgroundImage: ImageSource,
  val border: ImageSource,
  val bubbleBorder: BorderStyle,
  val logo: ImageSource,
  val logoSize: Float,
  val showBorder: Boolean,
  val logoSimilarity: Function0<Unit>,
  val logoSize2: Function0<Unit>,
  val logoUri: Function1<Any?, Unit>,
  val logoRadius: Function1<Any?, Unit>,
  val logoBorder: Function1<Any?, Unit>,
  val logoRadius2: Function1<Any?, Unit>,
  val logoBubbleRadius: Function1<Any?, Unit>,
  val logoCallback: Function1<Any?, Unit>,
  val changed: Int,
  val changed1: Int,
  val changed2: Int,
  val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * The incoming changedFlags is ignored; the flags captured at construction are used instead.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    // Only the first flag word is ORed with 1 before going through V.t_2.o. The other two flag
    // words go through V.t_2.o as captured, and defaults is passed unchanged.
    showElementsSheet(
      backgroundSimilarity,
      backgroundColor,
      backgroundUri,
      behavior,
      blurRadius,
      bubbleRadius,
      bubbleShape,
      bubbleElevation,
      backgroundImage,
      border,
      bubbleBorder,
      logo,
      logoSize,
      showBorder,
      logoSimilarity,
      logoSize2,
      logoUri,
      logoRadius,
      logoBorder,
      logoRadius2,
      logoBubbleRadius,
      logoCallback,
      composer,
      V.t_2.o(changed or 1),
      V.t_2.o(changed1),
      V.t_2.o(changed2),
      defaults
    )
  }
}
