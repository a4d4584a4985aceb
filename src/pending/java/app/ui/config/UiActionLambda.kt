/*
 * Implements one single-argument function that does a different UI or networking job depending on
 * an integer kind fixed at construction. The jobs include binding player and shop items, drawing
 * an indicator, updating search and selection state, building lazy lists and navigation graphs,
 * creating disposable effects, and turning an HttpURLConnection into a Ktor response. Three
 * untyped slots (first, second, third) carry each kind's inputs, and each branch casts them only
 * when it runs. invoke(Any?) is the entry point: it casts its argument and either handles the kind
 * itself or forwards to a typed helper, which switches on kind again. Most branches return Unit;
 * the disposable and HTTP branches return the object they build.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.config

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import actions.DialogAction
import callbacks.StateCallback
import cards.CardItemContent
import categories.CategoryClickListener
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import common.SelectableOption
import currency.getPriceDouble
import effects.DisposeCallback
import engine.ChannelCopyJob
import face.FaceIntroRoutes
import face.FaceRegisterRoutes
import face.FaceSettingsRoutes
import filter.FilterJob
import filter.FilterViewModel
import headers.HeaderContent
import homeroutes.HomeRoutes
import indicator.IndicatorStyle
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.cio.KtorDefaultPool
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.launch
import lists.IndexedContentType
import lists.ListSingletons
import lists.NullContentType
import photoroutes.PhotoRoutes
import photos.PhotoUploadJob
import photos.PhotoUploadViewModel
import app.home2.PollExperienceBaseViewModel
import products.ProductClickListener
import products.ProductContentType
import app.profile.ProfileHeaderViewModel
import profile.ProfileSearchJob
import profile.ProfileVideoViewModel
import profile.VideoValidationJob
import app.rewards.nav.RewardsRoutes
import rows.ListItemContent
import app.home.ui.RouteContent
import screens.ScreenContent
import selection.SelectionViewModel
import shared.RequestBoundMapper
import shared.SharedContentType
import shared.SharedSingletons
import sheets.HideSheetJob
import shop.ShopCategoryItemBinding
import shop.ShopProductItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** One single-argument function shared by several UI callbacks; [kind] selects which one runs. */
class UiActionLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Fixed at construction; every dispatcher switches on it, and a value with no branch of its
     * own falls into that dispatcher's last else, so an unlisted kind passed to invoke(Any?) is
     * treated as a Throwable callback.
     */
    val kind: Int
    /**
     * The three slots have no fixed meaning: each kind casts them to its own types, so a
     * mismatched slot only fails with ClassCastException when that kind is invoked.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(
        offsetY: MutableState<*>,
        style: IndicatorStyle,
        constraints: androidx.compose.foundation.layout.c_2
    ) : super(1) {
        // This constructor is only for kind 13; super(1) gives the Lambda base an arity of one, as
        // in every constructor.
        kind = 13
        second = offsetY
        first = style
        third = constraints
    }

    /**
     * The state goes into second even though it is the third parameter, so callers of this
     * overload pass the slot values in a different order than the four-Any overload.
     */
    constructor(first: Any?, third: Any?, state: MutableState<*>, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = state
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kinds are grouped here exactly as the helpers expect; for example kind 11 goes to
     * invoke(String) and lands in its else branch, the profile search.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val component = p1 as PlayerExerciseComponent
                val initialized = second as MutableState<Boolean>
                // The media setup runs once per flag: after it sets second to true, later calls
                // only apply the player command below.
                if (!initialized.value) {
                    val config = first as PlayerComponentConfig
                    val image = config.image
                    component.setMedia(image.urlBasic, image.urlCustom)
                    val video = config.video
                    val urlCustom = video.urlCustom
                    val urlBasic = video.urlBasic
                    // A video is set when either URL is non-null and non-blank; if urlCustom is
                    // null but urlBasic has text, setVideo still runs and receives the null
                    // urlCustom.
                    if (urlCustom != null && !urlCustom.isBlank() || urlBasic != null && !urlBasic.isBlank()) {
                        component.setVideo(video.urlCustom, urlBasic)
                    } else {
                        component.videoView.visibility = View.GONE
                    }
                    initialized.value = true
                }
                // The command in third is read on every call; null or any value other than PAUSE
                // and RELEASE leaves the player alone.
                when ((third as MutableState<PlayerCommand?>).value) {
                    PlayerCommand.PAUSE -> component.player.pause(false)
                    PlayerCommand.RELEASE -> component.releasePlayer()
                    else -> {}
                }
            }
            1, 2, 11 -> invoke(p1 as String)
            3, 5, 6, 14, 15, 16 -> buildNavGraph(p1 as NavGraphBuilder)
            4 -> {
                val uri = p1 as Uri
                val viewModel = first as PhotoUploadViewModel
                val context = third as Context
                val onDone = StateCallback(second as MutableState<*>, 14)
                // The loading flag is raised before the upload job is launched, so it is already
                // set when the job starts.
                viewModel.loading.value = (true)
                viewModel.viewModelScope.launch(block = PhotoUploadJob(uri, onDone, viewModel, context, null))
            }
            7, 10, 22 -> buildLazyList(p1 as LazyListScope)
            8 -> {
                val binding = p1 as ShopCategoryItemBinding
                val category = first as ShopCategoryItemDto
                val id = category.id
                val image = binding.image
                // Five category ids get their own drawable; any other id, for example 7, gets the
                // last resource.
                if (id == 3) {
                    image.setImageResource(2131230982)
                } else if (id == 8) {
                    image.setImageResource(2131231368)
                } else if (id == 48) {
                    image.setImageResource(2131230828)
                } else if (id == 131) {
                    image.setImageResource(2131231381)
                } else if (id == 132) {
                    image.setImageResource(2131230984)
                } else {
                    image.setImageResource(2131231354)
                }
                binding.name.text = category.name
                val root = binding.root
                // The count label uses a fixed string resource, not a value taken from the
                // category.
                binding.count.text = root.context.getString(2131953333)
                root.setOnClickListener(CategoryClickListener(second, category, third, 2))
            }
            9 -> {
                val binding = p1 as ShopProductItemBinding
                val product = first as Product
                // The click listener receives second and the product.
                binding.root.setOnClickListener(ProductClickListener(second, product, 0))
                binding.title.text = product.name
                binding.description.text = product.descriptionShort
                val url = product.urlDefaultImage?.url
                val image = binding.image
                Glide.with(image).load(url)
                    .thumbnail(Glide.with(image).load(null as String?)).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
                val priceProduct = product.priceProduct
                // When the product has no price data, the price views keep whatever text and
                // visibility they already had.
                if (priceProduct != null) {
                    val currency = third as Currency
                    val priceBeforeDiscount = priceProduct.priceBeforeDiscount
                    val price = binding.price
                    val oldPrice = binding.oldPrice
                    // For example, a priceBeforeDiscount of 0.0 shows only the current price and
                    // hides the old one, while any positive value shows both, each formatted with
                    // two as the first getPriceDouble argument and followed by the currency
                    // symbol.
                    if (priceBeforeDiscount > 0.0) {
                        oldPrice.paint.flags = 16
                        oldPrice.text = String.format(
                            "%s%s", getPriceDouble(2, priceProduct.priceBeforeDiscount), currency.symbol
                        )
                        oldPrice.visibility = View.VISIBLE
                        price.text = String.format("%s%s", getPriceDouble(2, priceProduct.price), currency.symbol)
                    } else {
                        price.text = String.format("%s%s", getPriceDouble(2, priceProduct.price), currency.symbol)
                        oldPrice.visibility = View.GONE
                    }
                }
            }
            12 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME starts a validation job; all other lifecycle events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = first as ProfileVideoViewModel
                    // enabled is the first element of the pair held in second, and validated comes
                    // from the Video in third.
                    val enabled = (second as State<Pair<Boolean, *>>).value.first
                    val validated = (third as Video).isValidated
                    viewModel.viewModelScope.launch(block = VideoValidationJob(viewModel, enabled, validated, null))
                }
            }
            13 -> {
                val scope = p1 as DrawScope
                // The bar starts at a quarter of the width and is half the width wide, so it is
                // centred: a width of 400 gives a bar from x 100 to x 300. Its top is the value in
                // second, converted to a float.
                val topLeft = Offset(scope.size.width / 4.0f, (second as MutableState<Number>).value.toFloat())
                val style = first as IndicatorStyle
                // The height is third's Dp value turned into pixels with the draw scope's density,
                // then divided by style.metrics.ratio before drawing.
                val height = with(scope) { (third as androidx.compose.foundation.layout.c_2).b().toPx() }
                scope.drawRoundRect(
                    style.color,
                    topLeft,
                    Size(scope.size.width / 2.0f, height / style.metrics.ratio),
                    CornerRadius(20.0f, 20.0f)
                )
            }
            17 -> {
                val option = p1 as SelectableOption
                (first as f0.v_2).clear()
                val viewModel = third as SelectionViewModel
                // The chosen option's id is stored, then the list is filtered again with the
                // current query text from second.
                viewModel.selectedId = option.id
                viewModel.filter((second as MutableState<String>).value)
            }
            18 -> {
                val list = p1 as List<*>
                val viewModel = first as SelectionViewModel
                // The old list object is emptied before the field is pointed at a new copy of the
                // incoming list; the filter then runs with the current query, and the flag in
                // third is set to false.
                viewModel.items.clear()
                val items = ArrayList<Any?>()
                items.addAll(list)
                viewModel.items = items
                viewModel.filter((second as MutableState<String>).value)
                (third as MutableState<Boolean>).value = false
            }
            19, 20, 21 -> return createDisposable(p1 as DisposableEffectScope)
            23 -> {
                val action = p1 as DialogAction
                (first as CoroutineScope).launch(block = HideSheetJob(third, null))
                // launch returns without waiting for HideSheetJob, so on CONFIRM the callback in
                // second runs while the sheet is still hiding; any other action only hides the
                // sheet.
                when (action) {
                    DialogAction.CONFIRM -> (second as () -> Unit).invoke()
                    else -> {}
                }
            }
            24 -> return toResponseData(p1 as HttpURLConnection)
            else -> invoke(p1 as Throwable)
        }
        return Unit
    }

    /** Builds the engine response from an opened connection, falling back to the error stream. */
    private fun toResponseData(connection: HttpURLConnection): HttpResponseData {
        // HttpURLConnection sends the request if needed when the response code is read, so the
        // status is known before the body streams are opened.
        val responseCode = connection.responseCode
        val responseMessage = connection.responseMessage
        // When the server sends a reason phrase it becomes the status description; otherwise the
        // standard description for the code is used.
        val status = if (responseMessage != null) {
            HttpStatusCode(responseCode, responseMessage)
        } else {
            HttpStatusCode.fromValue(responseCode)
        }
        val callContext = first as CoroutineContext
        val request = second as HttpRequestData
        // HttpURLConnection's inputStream throws IOException for error statuses, so the body is
        // then read from errorStream instead; either stream is wrapped in a 8192-byte buffer
        // unless it is already buffered.
        val stream: BufferedInputStream? = try {
            val inputStream = connection.inputStream
            if (inputStream != null) {
                if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
            } else {
                null
            }
        } catch (e: IOException) {
            val errorStream = connection.errorStream
            if (errorStream != null) {
                if (errorStream is BufferedInputStream) errorStream else BufferedInputStream(errorStream, 8192)
            } else {
                null
            }
        }
        val content: ByteReadChannel = if (stream != null) {
            // The source channel is filled by a writer in GlobalScope using the call context.
            val source = GlobalScope.writer(
                callContext, true, io.ktor.utils.io.jvm.javaio.m_2(KtorDefaultPool, stream, null)
            ).channel
            val mapped = io.ktor.utils.io.o_2(RequestBoundMapper(5, request), false)
            // A second writer, tied to a scope built from callContext, runs ChannelCopyJob on
            // source and mapped; mapped is what the response exposes.
            CoroutineScope(callContext).writer(EmptyCoroutineContext, mapped, ChannelCopyJob(source, mapped, null))
            mapped
        } else {
            // With no readable stream, the body is an empty channel instead of null.
            ByteReadChannel.Empty
        }
        // Header names are lowercased with Locale.ROOT. The null key HttpURLConnection uses for
        // the status line becomes "" and is removed by the blank filter. If two names differ only
        // in case, mapKeys keeps the later entry's values.
        val headerFields = connection.headerFields
            .mapKeys { entry -> entry.key?.lowercase(Locale.ROOT) ?: "" }
            .filter { entry -> !entry.key.isBlank() }
        // The request time comes from the GMTDate in third, and the protocol is reported as
        // HTTP/1.1 whatever the connection used.
        return HttpResponseData(
            status, third as GMTDate, HeadersImpl(headerFields), HttpProtocolVersion.HTTP_1_1, content, callContext
        )
    }

    /**
     * Every kind first writes the new text into the state in second, so the field shows the typed
     * value before any search runs.
     */
    fun invoke(s: String) {
        when (kind) {
            1 -> {
                val state = second as MutableState<String>
                state.value = s
                val viewModel = first as FilterViewModel
                val text = state.value
                val list = third as List<*>
                // The job gets the value read back from the state, together with the list in
                // third.
                viewModel.viewModelScope.launch(block = FilterJob(viewModel, text, list, null))
            }
            2 -> {
                (second as MutableState<String>).value = s
                (first as PollExperienceBaseViewModel).filterStaff(s, (third as PollDataItem).staffAvailable)
            }
            else -> {
                val state = second as MutableState<String>
                state.value = s
                // The query is trimmed before use: "  ab " searches for "ab". Text made only of
                // whitespace counts as empty.
                if (state.value.trim().length > 0) {
                    val viewModel = first as ProfileHeaderViewModel
                    val query = state.value.trim()
                    // The trimmed text, not the raw state value, is passed to the search job.
                    viewModel.viewModelScope.launch(block = ProfileSearchJob(viewModel, query, null))
                } else if (!(third as State<Collection<*>>).value.isEmpty()) {
                    (first as ProfileHeaderViewModel).results.value = (ArrayList<Any?>())
                }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun invoke(cause: Throwable) {
        // Only the non-25 path is fully shown here, and the cause argument is not read by it.
        when (kind) {
            25 -> {
                if (first !== Fh.e_2.l) {
                    val onUndelivered = (second as Fh.c_2).A_3
                    android.support.v4.media.d_2.y(third)
                    throw NullPointerException()
                }
            }
            else -> {
                // Calls the handler in first with the element in second; if the handler throws,
                // the returned exception is passed to the coroutine exception handling of the
                // context in third instead of being thrown here.
                val onUndelivered = first as (Any?) -> Unit
                val context = third as CoroutineContext
                val exception = callUndeliveredElementCatchingException(onUndelivered, second, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * The effect scope is not used; kind only chooses which DisposeCallback variant wraps the
     * three slots, 2 for kind 19, 3 for kind 20 and 5 otherwise.
     */
    fun createDisposable(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            19 -> DisposeCallback(first, second, third, 2)
            20 -> DisposeCallback(first, second, third, 3)
            else -> DisposeCallback(first, second, third, 5)
        }
    }

    /**
     * Items are added without keys, so Compose tracks them by position; the content-type object
     * built for each list decides which rows may reuse each other's composition.
     */
    fun buildLazyList(scope: LazyListScope) {
        when (kind) {
            7 -> {
                // Kind 7 always emits a header item built from second, even when the list is null.
                val header = HeaderContent(second, 9)
                scope.item(
                    null, null,
                    composableLambdaInstance(-1537566718, true, header) as @Composable LazyItemScope.() -> Unit
                )
                val list = first as List<*>?
                if (list != null) {
                    // The list is copied so the item count and the item lambda read the same
                    // snapshot, even if the source list changes later.
                    val items = list.toMutableList()
                    val contentType = IndexedContentType(3, items, NullContentType.INSTANCE)
                    val itemContent = ListItemContent(items, 2, third)
                    scope.items(
                        items.size, null, contentType,
                        composableLambdaInstance(-632812321, true, itemContent)
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                    // The footer is only added after a non-null list, so a null list yields just
                    // the header.
                    scope.item(null, null, ListSingletons.footer)
                }
            }
            10 -> {
                // Kind 10 emits only product cards, with no header, footer or spacers; second and
                // the currency go to each card.
                val products = (first as ShopHighlightsProducts).productsHighlights
                val currency = third as Currency
                val contentType = IndexedContentType(5, products, ProductContentType.INSTANCE)
                val itemContent = CardItemContent(products, second, currency, 3)
                scope.items(
                    products.size, null, contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // The else branch (kind 22) puts the cards between a leading and a trailing spacer
                // item, and it requires second to be a String.
                scope.item(null, null, SharedSingletons.leadingSpacer)
                val list = first as List<*>
                val selected = second as String
                val contentType = IndexedContentType(17, list, SharedContentType.INSTANCE)
                val itemContent = CardItemContent(list, selected, third, 5)
                scope.items(
                    list.size, null, contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                scope.item(null, null, SharedSingletons.trailingSpacer)
            }
        }
    }

    /**
     * Each kind registers its destinations on the builder during graph construction; kinds 3 and
     * 16 add more than one route.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (kind) {
            3 -> {
                val onBack = first
                val navController = second
                // Kind 3 registers PhotoRoutes.start with a RouteContent holding first and second,
                // then PhotoRoutes.detail with a ScreenContent that also receives third.
                android.support.v4.media.d_2.u(
                    RouteContent(onBack, navController, 2), true, 1441765068, builder, PhotoRoutes.start
                )
                val content = ScreenContent(onBack, third, navController, 9)
                com.bumptech.glide.c_2.V0(builder, PhotoRoutes.detail, composableLambdaInstance(402303925, true, content))
            }
            5 -> {
                val content = ScreenContent(first, second, third, 13)
                com.bumptech.glide.c_2.V0(builder, HomeRoutes.start, composableLambdaInstance(1686888251, true, content))
            }
            6 -> {
                val content = ScreenContent(first, second, third, 15)
                com.bumptech.glide.c_2.V0(
                    builder, RewardsRoutes.redeemSheet, composableLambdaInstance(-1948708417, true, content)
                )
            }
            14 -> {
                val content = ScreenContent(first, second, third, 18)
                com.bumptech.glide.c_2.V0(
                    builder, FaceIntroRoutes.start, composableLambdaInstance(-1172816849, true, content)
                )
            }
            15 -> {
                val content = ScreenContent(first, second, third, 19)
                com.bumptech.glide.c_2.V0(
                    builder, FaceSettingsRoutes.start, composableLambdaInstance(2102149689, true, content)
                )
            }
            else -> {
                // The else branch (kind 16) adds the three FaceRegister routes. start gets all
                // three slots, while detail and result get third and second in that order.
                val onBack = second
                val navController = third
                val content = ScreenContent(first, onBack, navController, 21)
                com.bumptech.glide.c_2.V0(
                    builder, FaceRegisterRoutes.start, composableLambdaInstance(1719463514, true, content)
                )
                android.support.v4.media.d_2.u(
                    RouteContent(navController, onBack, 22), true, -1897256573, builder, FaceRegisterRoutes.detail
                )
                android.support.v4.media.d_2.u(
                    RouteContent(navController, onBack, 23), true, -602837726, builder, FaceRegisterRoutes.result
                )
            }
        }
    }
}
