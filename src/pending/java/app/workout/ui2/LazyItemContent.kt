/*
 * Draws one fixed row of a lazy list, selected by an index fixed at construction, and the
 * companion holds one shared instance for each index from 0 to 14. Compose calls invoke with the
 * item scope, the composer and a changed word, and invoke passes straight to renderItem.
 * renderItem first checks whether it can skip, then emits that index's content. Index 3 builds a
 * layout node by hand on the composer, and index 14 and any other unknown index draw the default
 * text row.
 */
package app.workout.ui2

import M.v4_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.common.ui.SectionDivider
import app.workout.placeholder.WorkoutPlaceholderBox
import app.workout.sections.EmptyActionItem
import app.workout.sections.EmptyActionItemAlt
import app.workout.sections.SectionTitle

/**
 * The index is fixed when the object is built, so each instance always draws the same row.
 */
class LazyItemContent(val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		return this.renderItem(p1, p2, p3)
	}

	/**
	 * The scope parameter is never read; only the composer and the changed word affect the output.
	 */
	fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
		val modifier = Modifier
		// Nothing changed since the last composition: skip this item's group.
		if ((changed and 0x51) == 16 && composer.skipping) {
			// For example, changed = 16 masks to 16 and skips only if the composer is also
			// skipping, while changed = 17 masks to 17 and the body runs.
			composer.skipToGroupEnd()
			return
		}
		// Negative indexes and any index above 13 fall through to the else branch.
		when (this.index) {
			0 -> {
				WorkoutPlaceholderBox(composer, 0)
			}
			1 -> {
				// Uses the same string and padding values as the else branch, but passes an extra
				// non-null argument and different flag words (196656 and 65500, not 48 and 65532).
				v4_2.b(com.bumptech.glide.d_2.P0(2131953046, composer), androidx.compose.foundation.layout.a_2.v(modifier, 16.0F, 16.0F, 16.0F, 0.0F, 8), 0L, 0L, null, S0.D_2.N, null, 0L, null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.u0(composer), composer, 196656, 0, 65500)
			}
			2 -> {
				// Indexes 2 and 11 make the same call and differ only in the value passed, 150
				// here and 200 there.
				androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 150.0F), composer)
			}
			3 -> {
				val cardModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.c, kotlin.jvm.internal.k_2.j(2131100468, composer), o0.P.a)
				val measurePolicy = A.t_2.e(h0.b_2.z, false)
				val compoundKeyHash = composer.compoundKeyHash
				val localMap = composer.currentCompositionLocalMap
				val materializedModifier = h0.a_2.d(composer, cardModifier)
				val factory = ComposeUiNode.Constructor
				if (composer.applier !is Applier<*>) {
					// Throws: a layout node needs an Applier.
					com.bumptech.glide.d_2.w0()
				}
				// Opens the node group that endNode closes at the end of this branch; the setters
				// and the child text in between apply to this node.
				composer.startReusableNode()
				// While inserting, no node exists yet for this group, so the factory creates one;
				// on recomposition the existing node is reused.
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				// The measure policy and resolved locals are applied before the modifier, and all
				// three go onto the node just opened or reused.
				com.bumptech.glide.d_2.M0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
				com.bumptech.glide.d_2.M0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
				val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
				// The key hash is written on first insertion, or when the remembered value no
				// longer matches the current compound key hash, so an unchanged hash is not set
				// again on each recomposition.
				if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
					h.d_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
				}
				com.bumptech.glide.d_2.M0(composer, materializedModifier, ComposeUiNode.SetModifier)
				val boxScope = androidx.compose.foundation.layout.b_2.a
				// The text is composed inside the open node, so it becomes that node's child and
				// is placed with the scope's alignment modifier and the 48 and 64 values.
				v4_2.b(com.bumptech.glide.d_2.P0(2131953118, composer), androidx.compose.foundation.layout.a_2.s(boxScope.a(modifier, h0.b_2.D), 48.0F, 64.0F), 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.j(composer), composer, 0, 0, 65020)
				// Closes the node that startReusableNode opened; if this call were left out, the
				// groups that follow would stay nested inside this node.
				composer.endNode()
			}
			4 -> {
				v4_2.b(com.bumptech.glide.d_2.P0(2131953810, composer), androidx.compose.foundation.layout.a_2.v(modifier, 16.0F, 24.0F, 0.0F, 8.0F, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.m0(composer), composer, 48, 0, 65532)
				SectionDivider(androidx.compose.foundation.layout.a_2.t(modifier, 16.0F, 0.0F, 2), 0, 0.0F, composer, 6, 6)
			}
			5 -> {
				// Same layout as index 4, with its divider; only the string resource differs.
				v4_2.b(com.bumptech.glide.d_2.P0(2131952874, composer), androidx.compose.foundation.layout.a_2.v(modifier, 16.0F, 24.0F, 0.0F, 8.0F, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.m0(composer), composer, 48, 0, 65532)
				SectionDivider(androidx.compose.foundation.layout.a_2.t(modifier, 16.0F, 0.0F, 2), 0, 0.0F, composer, 6, 6)
			}
			6 -> {
				EmptyActionItem(composer, 0)
			}
			7 -> {
				EmptyActionItemAlt(composer, 0)
			}
			8 -> {
				// Makes the same call as index 6, so indexes 6 and 8 draw identical rows.
				EmptyActionItem(composer, 0)
			}
			9 -> {
				// Indexes 9 and 10 differ only in the string resource passed as the title.
				SectionTitle(0, composer, com.bumptech.glide.d_2.P0(2131953805, composer))
			}
			10 -> {
				SectionTitle(0, composer, com.bumptech.glide.d_2.P0(2131953337, composer))
			}
			11 -> {
				androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 200.0F), composer)
			}
			12 -> {
				androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, 12.0F), composer)
			}
			13 -> {
				// Identical to index 12; both pass 12.
				androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, 12.0F), composer)
			}
			else -> {
				v4_2.b(com.bumptech.glide.d_2.P0(2131953046, composer), androidx.compose.foundation.layout.a_2.v(modifier, 16.0F, 16.0F, 16.0F, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.u0(composer), composer, 48, 0, 65532)
			}
		}
	}

	/**
	 * The instances are built once, so callers pass the same object on every composition instead
	 * of a new lambda for each item. TEXT_ITEM_DEFAULT uses index 14, which only the else branch
	 * handles.
	 */
	companion object {
		@JvmField
		val EMPTY_ITEM: LazyItemContent = LazyItemContent(0)

		@JvmField
		val TEXT_ITEM: LazyItemContent = LazyItemContent(1)

		@JvmField
		val SPACER_150_ITEM: LazyItemContent = LazyItemContent(2)

		@JvmField
		val ICON_TEXT_ITEM: LazyItemContent = LazyItemContent(3)

		@JvmField
		val DIVIDER_TEXT_ITEM: LazyItemContent = LazyItemContent(4)

		@JvmField
		val DIVIDER_TEXT_ITEM_ALT: LazyItemContent = LazyItemContent(5)

		@JvmField
		val EMPTY_ACTION_ITEM: LazyItemContent = LazyItemContent(6)

		@JvmField
		val EMPTY_ACTION_ITEM_ALT: LazyItemContent = LazyItemContent(7)

		@JvmField
		val EMPTY_ACTION_ITEM_TWO: LazyItemContent = LazyItemContent(8)

		@JvmField
		val SECTION_TITLE_ITEM: LazyItemContent = LazyItemContent(9)

		@JvmField
		val SECTION_TITLE_ITEM_ALT: LazyItemContent = LazyItemContent(10)

		@JvmField
		val SPACER_200_ITEM: LazyItemContent = LazyItemContent(11)

		@JvmField
		val SPACER_12_ITEM: LazyItemContent = LazyItemContent(12)

		@JvmField
		val SPACER_12_ITEM_ALT: LazyItemContent = LazyItemContent(13)

		@JvmField
		val TEXT_ITEM_DEFAULT: LazyItemContent = LazyItemContent(14)

	}
}
