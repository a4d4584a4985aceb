package app.video

import kotlin.jvm.internal.Intrinsics
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.aspect.AspectRatio
import app.images.ImageComposables
import app.viewmodel.VideoViewModel
import com.zalnerix.common.entities.api.Video
import androidx.compose.runtime.Applier

class VideoPreviewItem(
    private val appContext: Context,
    private val video: Video,
    private val viewModel: VideoViewModel,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    fun renderPreview(item: LazyItemScope, composer: Composer, flags: Int) {
        // These values are read before the skip check, so they are fetched on every call.
        val iconScale = D0.m_2.a
        val iconAlignment = h0.b_2.D
        val imageScale = D0.m_2.d
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = h0.b_2.z
        val modifier = h0.p_2.b
        // Skips the item when the composer reports nothing changed.
        if ((flags and 0x51) == 16) {
            val skipping = composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // The whole full-width box is clickable. Kind 0 maps to play action 0, and any other kind
        // maps to 1, which also updates the view model.
        val clickable = androidx.compose.foundation.a_2.l(
            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
            true,
            null,
            VideoPlayAction(appContext, video, viewModel, if (kind == 0) 0 else 1),
            6,
        )

        // Box layout node holding the preview image and the play icon.
        val measurePolicy = A.t_2.e(boxAlignment, false)
        val impl = composer
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = h0.a_2.d(composer, clickable)
        val factory = F0.k_2.b
        // If impl.applier is not an Applier, this calls invalidApplier() and then throws, so no node
        // is emitted.
        if (impl.applier !is Applier<*>) {
            com.bumptech.glide.d_2.w0()
            throw NullPointerException()
        }
        impl.startReusableNode()
        // The factory is used only when impl.inserting is set. Otherwise useNode() is called.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The measure policy, locals, key hash and modifier are written in this order before any
        // child is emitted.
        com.bumptech.glide.d_2.M0(composer, measurePolicy, F0.k_2.f)
        com.bumptech.glide.d_2.M0(composer, localMap, F0.k_2.e)
        val setKeyHash = F0.k_2.i
        // The key hash is rewritten only when impl.inserting is set or the stored value differs from
        // keyHash.
        if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
            h.d_2.s(keyHash, impl, keyHash, setKeyHash)
        }
        com.bumptech.glide.d_2.M0(composer, materialized, F0.k_2.c)

        // The secondary image is preferred, then the primary one. If both are missing, a null url
        // is passed to networkImage.
        val imageSecondary = video.imageSecondary
        var previewUrl: String? = imageSecondary?.url
        if (previewUrl == null) {
            previewUrl = video.image?.url
        }
        ImageComposables.networkImage(
            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
            previewUrl,
            AspectRatio.FREE_ASPECT,
            imageScale,
            null,
            "Video Preview",
            composer,
            200070,
            16,
        )
        // The play icon is drawn after the image, so it sits on top of it. It is 48 wide and
        // placed with iconAlignment inside the box.
        val playIcon = Dh.G_2.r(2131231191, composer, 0)
        val iconModifier = boxScope.a(androidx.compose.foundation.layout.d_2.l(modifier, 48f), iconAlignment)
        androidx.compose.foundation.a_2.c(
            playIcon,
            null,
            iconModifier,
            null,
            iconScale,
            0.0f,
            r8.d_2.x(5, o0.w_2.e),
            composer,
            1597496,
            40,
        )
        // This pairs with impl.startReusableNode() above. The image and icon must be emitted before it is called.
        impl.endNode()
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderPreview(p1, p2, p3)
    }
}
