/*
 * Draws the Compose content for several screens from one function object whose integer id picks
 * which body runs. invoke receives three untyped arguments: a PaddingValues or LazyItemScope, the
 * Composer, and the caller's change flags. It casts them and either hands them to paddingContent
 * or itemContent, or runs the body inline (ids 5, 7 and 9). Each body emits its layout nodes
 * directly through the Composer and remembers click and draw callbacks in slot groups, so the
 * start and end calls must stay paired in the order shown. The constructor's id must match the
 * argument types the caller passes and the types held in first and second, or the casts throw
 * ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.CalendarTypesFilter
import app.components.ImageDialog
import app.components.LinkText
import app.components.TitledParagraph
import app.content.ContentUiState
import app.content.ui.ContentScreen
import app.content.ui.ItemStyle
import app.controls.FaceFrameOverlay
import app.controls.PrimaryButton
import app.facial.FacialRecognitionViewModel
import app.filter.FilterCalendarTypesAction
import app.filter.state.FilterCalendarTypesState
import app.home.HomeViewModel
import app.home.actions.ClickAction
import app.image.AspectRatioOption
import app.lists.NumberSelector
import app.lists.SelectionList
import app.lists.TopToolbar
import app.lists.state.ListState
import app.mappers.toListModel
import app.navigation.MenuBadgeState
import app.navigation.MenuItem
import app.navigation.actions.NavigationAction
import app.privacy.PrivacySettingsState
import app.privacy.PrivacySettingsViewModel
import app.privacy.actions.PrivacySettingsAction
import app.selection.SelectionState
import app.selection.SelectionViewModel
import app.selection.actions.SelectionChangeAction
import app.shared.BadgeDraw
import app.shared.TopBarActionContent
import app.toolbar.TitleBarConfig
import app.ui.config.ToolbarConfig
import app.toolbar.actions.ToolbarActionsContent
import app.topbar.TopBarConfig
import app.topbar.TopBarIcon
import app.topbar.actions.TopBarClickAction
import app.widgets.ColoredCard
import app.widgets.LoadedImage
import com.zalnerix.booking.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Declares arity 3 to match Function3, so the Compose runtime can call it as a composable lambda
 * taking a scope or padding, the Composer and the change flags.
 */
class ScreenContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Picks the body. Ids 0, 1, 4, 6 and any unmatched id go to paddingContent; 2, 3, 8, 10 and 11
     * go to itemContent; 5, 7 and 9 run inside invoke.
     */
    private val id: Int
    /**
     * Accent color handed to every body, for example to the link text, the filter, the frame
     * overlay, the button, the toolbar and the badge dot.
     */
    private val color: Color
    /**
     * first and second carry per-id inputs such as a view model, a State, a callback or a string,
     * and each branch casts them to the types it needs.
     */
    private val first: Any?
    private val second: Any?

    constructor(color: Color, first: Any?, second: Any?, id: Int) : super(3) {
        // Stores the arguments unchanged. The four constructors differ only in parameter order and
        // all fill the same four fields.
        this.id = id
        this.color = color
        this.first = first
        this.second = second
    }

    /**
     * Always yields id 12, which falls through to the else branch of paddingContent. The state
     * goes into first and the text into second, the reverse of the parameter order, because that
     * branch casts first to State<ContentUiState> and second to String?.
     */
    constructor(color: Color, text: String?, state: MutableState<*>?) : super(3) {
        this.id = 12
        this.color = color
        this.second = text
        this.first = state
    }

    constructor(first: Any?, color: Color, second: Any?, id: Int) : super(3) {
        this.id = id
        this.first = first
        this.color = color
        this.second = second
    }

    constructor(first: Any?, second: Any?, color: Color, id: Int) : super(3) {
        this.id = id
        this.first = first
        this.second = second
        this.color = color
    }

    /**
     * Renders the bodies that take Scaffold-style padding. Each branch applies paddingValues as
     * the outer padding of its root modifier, so content stays clear of bars that the caller
     * measured.
     */
    fun paddingContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val second = this.second
        val first = this.first
        when (id) {
            0 -> {
                // When bits 1–3 of changed are 0, the caller did not know whether paddingValues
                // changed, so composer.changed compares it and ORs in 4 if it differs or 2 if it
                // is the same. Skipping needs the masked value to equal 18. For example, changed =
                // 16 with equal padding gives 18 and the body may skip. changed = 0 gives 2, so
                // the body recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Keeps the dialog-visibility flag in its own replace group. It is created as
                // false on the first composition and the same MutableState comes back on every
                // later pass.
                composer.startReplaceGroup(-1045071729)
                var dialogStateValue = composer.rememberedValue()
                if (dialogStateValue === Composer.Empty) {
                    dialogStateValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(dialogStateValue)
                }
                @Suppress("UNCHECKED_CAST")
                val showDialog = dialogStateValue as MutableState<Boolean>
                composer.endReplaceGroup()
                // Padding comes before background, so the white fill covers only the area inside
                // the padding. verticalScroll is applied last, so the whole padded column scrolls.
                val screenModifier = Modifier.padding(paddingValues).fillMaxSize()
                    .background(Color.White, RectangleShape)
                    .verticalScroll(rememberScrollState(composer))
                val linkLabel = second as String?
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                // Top arrangement and Start alignment, which is the standard Column layout for the
                // outer scroll container.
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = materializeModifier(composer, screenModifier)
                val nodeFactory = ComposeUiNode.Constructor
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                // Each layout node follows the same sequence. startReusableNode is called first,
                // then createNode on first insertion or useNode on recomposition, then the measure
                // policy, composition locals, key hash and modifier are set. Each
                // startReusableNode must be closed by a matching endNode, innermost first.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only on insertion or when it differs from the
                // remembered copy. This avoids re-applying an unchanged value on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // The inner column adds a fixed 16dp inset on all sides inside the scrolling outer
                // column.
                val sectionModifier = Modifier.padding(16.dp)
                val sectionPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val sectionKeyHash = composer.compoundKeyHash
                val sectionLocals = composer.currentCompositionLocalMap
                val materializedSection = materializeModifier(composer, sectionModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(sectionPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(sectionLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != sectionKeyHash) {
                    composer.updateRememberedValue(sectionKeyHash)
                    composer.apply(sectionKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedSection, setModifier)
                // Two titled paragraphs come before the link and one after it, and the stacking
                // order follows the call order.
                TitledParagraph(null, stringResource(2131952494, composer),
                    stringResource(2131952493, composer), composer, 0, 1)
                TitledParagraph(null, stringResource(2131952498, composer),
                    stringResource(2131952497, composer), composer, 0, 1)
                // A null label becomes an empty string, so LinkText is still emitted and the slot
                // layout stays the same whether or not a label exists.
                val linkText = linkLabel ?: ""
                // The open-dialog callback is remembered once and captures the remembered
                // showDialog, so the same lambda instance is passed to LinkText on every pass.
                composer.startReplaceGroup(-32254241)
                var openDialogValue = composer.rememberedValue()
                if (openDialogValue === Composer.Empty) {
                    openDialogValue = { showDialog.value = true }
                    composer.updateRememberedValue(openDialogValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onLinkClick = openDialogValue as () -> Unit
                composer.endReplaceGroup()
                LinkText(384, color, composer, linkText, onLinkClick)
                TitledParagraph(null, stringResource(2131952496, composer),
                    stringResource(2131952495, composer), composer, 0, 1)
                // The first endNode closes the 16dp section and the second closes the scrolling
                // column.
                composer.endNode()
                composer.endNode()
                val isDialogVisible = showDialog.value
                // The dialog's image comes from first, cast to a nullable type, so a null value
                // passes through to ImageDialog.
                val dialogImage = first as o0.F_2?
                composer.startReplaceGroup(-1045026275)
                var closeDialogValue = composer.rememberedValue()
                if (closeDialogValue === Composer.Empty) {
                    closeDialogValue = { showDialog.value = false }
                    composer.updateRememberedValue(closeDialogValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = closeDialogValue as () -> Unit
                composer.endReplaceGroup()
                // Emitted after both columns close, so the dialog is a sibling of the scroll
                // container rather than part of the scrolled content. Its visibility follows
                // showDialog, which the link sets to true and onDismiss sets back to false.
                ImageDialog(isDialogVisible, dialogImage, onDismiss, composer, 448, 0)
                return
            }
            1 -> {
                // Same padding-based skip test as branch 0.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier = Modifier.padding(paddingValues)
                @Suppress("UNCHECKED_CAST")
                val filterState = first as State<FilterCalendarTypesState>
                val availableTypes = filterState.value.availableTypes
                val selectedTypes = filterState.value.selectedTypes
                val activity = second as FilterCalendarTypesActivity?
                val onFirstAction = FilterCalendarTypesAction(activity, 1)
                val onSecondAction = FilterCalendarTypesAction(activity, 2)
                CalendarTypesFilter(contentModifier, availableTypes, selectedTypes, color, onFirstAction,
                    onSecondAction, composer, 576, 0)
                return
            }
            4 -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The column fills the padded area and scrolls vertically if the photo section is
                // taller than the screen.
                val paddedModifier = Modifier.padding(paddingValues)
                val scrollModifier = paddedModifier.fillMaxSize().verticalScroll(rememberScrollState(composer))
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                // first must be the facial-recognition view model and second the photo callback.
                // That callback is used both for the automatic request when no photo URL exists
                // and for the button further down.
                val viewModel = first as FacialRecognitionViewModel
                @Suppress("UNCHECKED_CAST")
                val onPhotoAction = second as () -> Unit
                // Children are centered on both axes, so the title row, the photo and the message
                // sit in the middle of the screen.
                val columnPolicy = columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = materializeModifier(composer, scrollModifier)
                val nodeFactory = ComposeUiNode.Constructor
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // A nested row puts the title text and an icon side by side inside the centered
                // column.
                val titleRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val titleRowKeyHash = composer.compoundKeyHash
                val titleRowLocals = composer.currentCompositionLocalMap
                val titleRowModifier = materializeModifier(composer, Modifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(titleRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(titleRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                    composer.updateRememberedValue(titleRowKeyHash)
                    composer.apply(titleRowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(titleRowModifier, setModifier)
                val title = stringResource(2131952842, composer)
                val titleStyle = com.bumptech.glide.c_2.M(composer)
                Text(title, null, 0L, 0L, null, S0.D_2.N, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502)
                // An 8dp gap separates the title from the trailing icon.
                Spacer(Modifier.width(8.dp), composer)
                Icon(painterResource(2131231057, composer, 0), null, null, colorResource(2131100411, composer),
                    composer, 56, 4)
                // Closes the title row. Later children go back into the centered column.
                composer.endNode()
                val spacing = 32.dp
                Spacer(Modifier.height(spacing), composer)
                // A 227dp square clipped to a circle forms the photo frame. The box below uses
                // TopStart alignment, and its children are stacked in emission order.
                val imageSizeModifier = Modifier.size(227.dp)
                val circleShape = CircleShape
                val clippedModifier = imageSizeModifier.clip(circleShape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = materializeModifier(composer, clippedModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The image fills the box, is inset 10dp on each side and clipped again. A 227dp
                // frame therefore shows a 207dp circular image with a 10dp ring around it.
                val imageModifier = Modifier.fillMaxSize().padding(10.dp).clip(circleShape)
                // When the profile has no facial-recognition URL, onPhotoAction runs during
                // composition and a drawable resource id replaces the URL. It runs once for as
                // long as this group stays in the composition while the URL stays null.
                var urlFacialRecognition: Any? = viewModel.repository.getProfile().urlFacialRecognition
                if (urlFacialRecognition == null) {
                    composer.startReplaceGroup(-1404213207)
                    if (composer.rememberedValue() === Composer.Empty) {
                        composer.updateRememberedValue(true)
                        onPhotoAction()
                    }
                    composer.endReplaceGroup()
                    // The fallback replaces the URL with a drawable resource id.
                    // urlFacialRecognition is typed Any?, so LoadedImage receives either a URL or
                    // a resource id.
                    urlFacialRecognition = 2131231354
                }
                LoadedImage(imageModifier, urlFacialRecognition, AspectRatioOption.FREE_ASPECT, null, null, null,
                    composer, 197056, 24)
                // The overlay is emitted after the image in the same box, so it draws on top of
                // the photo.
                val frameColor = color
                FaceFrameOverlay(frameColor, composer, 0)
                // Closes the circular box. The next spacer goes back into the centered column.
                composer.endNode()
                Spacer(Modifier.height(spacing), composer)
                val repository = viewModel.repository
                // The waiting-period check only applies when the member is not allowed to update
                // the photo freely and a previous update timestamp exists. Otherwise control falls
                // straight to the update message and button.
                if (!repository.getFacialSettings().canMemberUpdateFacialRecognitionPhoto) {
                    val lastFacialRecognitionPhotoUpdate = repository.getFacialSettings().lastFacialRecognitionPhotoUpdate
                    if (lastFacialRecognitionPhotoUpdate != null) {
                        // The current time is formatted with the same pattern and then parsed
                        // back. Both dates are therefore read with the same pattern and default
                        // locale, and sub-second precision is dropped.
                        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                            .format(Calendar.getInstance().time)
                        val nowDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                            .parse(now)!!
                        // If the stored timestamp does not match the pattern,
                        // SimpleDateFormat.parse throws ParseException and the exception
                        // propagates out of this composition.
                        val lastUpdateDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                            .parse(lastFacialRecognitionPhotoUpdate)!!
                        // The photo can only be replaced once 43200 minutes (30 days) have passed
                        if ((nowDate.time - lastUpdateDate.time) / 1000 / 60 < 43200) {
                            // Example: a last update 10 days ago gives 14400 minutes, which is
                            // under the limit, so only the wait message shows. After 31 days the
                            // value is 44640 minutes, and control continues to the update button.
                            composer.startReplaceGroup(2007799193)
                            val waitMessage = stringResource(2131953423, composer)
                            val waitStyle = com.bumptech.glide.c_2.o0(composer)
                            Text(waitMessage, Modifier.fillMaxWidth(1.0f).padding(horizontal = spacing), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, waitStyle, composer, 48, 0,
                                65532)
                            composer.endReplaceGroup()
                            // The early return must still close the centered column opened at the
                            // start of this branch, so endNode comes right after the replace group
                            // ends.
                            composer.endNode()
                            return
                        }
                    }
                }
                // Reached when updating is allowed, no previous update is recorded, or at least
                // 43200 minutes have passed. This branch has its own group key, so moving between
                // the two branches replaces the other branch's slots.
                composer.startReplaceGroup(2007075095)
                val updateMessage = stringResource(2131953424, composer)
                val updateStyle = com.bumptech.glide.c_2.o0(composer)
                Text(updateMessage, Modifier.fillMaxWidth(1.0f).padding(horizontal = spacing), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, updateStyle, composer, 48, 0, 65532)
                Spacer(Modifier.height(16.dp), composer)
                // The button calls the same onPhotoAction that runs automatically when the profile
                // has no photo URL.
                PrimaryButton(432, 0, frameColor, composer, Modifier.padding(horizontal = 24.dp),
                    stringResource(2131951763, composer), onPhotoAction, true)
                composer.endReplaceGroup()
                // Closes the centered column, which matches the endNode on the early-return path.
                composer.endNode()
                return
            }
            6 -> {
                // Same skip test as the other padding branches, with the 4/2 choice written in the
                // opposite order but giving the same result.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The background color comes from a color resource rather than a fixed white.
                val screenModifier = Modifier.padding(paddingValues).fillMaxSize()
                    .background(colorResource(2131100468, composer), RectangleShape)
                @Suppress("UNCHECKED_CAST")
                val settingsState = second as State<PrivacySettingsState>
                // Every field is read from settingsState.value here in composition, so this scope
                // is subscribed and any change to the privacy state recomposes it.
                val lopdAccepted = settingsState.value.lopdAccepted
                val viewModel = first as PrivacySettingsViewModel
                // The three handlers wrap the same view model and differ only by their integer
                // codes, which decide the action each one performs.
                val onLopdToggle = PrivacySettingsAction(3, viewModel)
                val lopdEnabled = settingsState.value.lopdEnabled
                // Both public policy URLs are fetched from the repository's center settings on
                // every composition, not taken from settingsState.
                val publicLOPDUrl = viewModel.repository.getCenter().centerSetting.publicLOPDUrl
                val onLopdLink = PrivacySettingsAction(4, viewModel)
                val biometricAccepted = settingsState.value.biometricAccepted
                val biometricEnabled = settingsState.value.biometricEnabled
                val publicBiometricLOPDUrl = viewModel.repository.getCenter().centerSetting.publicBiometricLOPDUrl
                val onBiometricToggle = PrivacySettingsAction(5, viewModel)
                val isLoading = settingsState.value.isLoading
                val hasChanges = settingsState.value.hasChanges
                com.bumptech.glide.d_2.M(screenModifier, lopdAccepted, onLopdToggle, lopdEnabled, publicLOPDUrl,
                    onLopdLink, biometricAccepted, biometricEnabled, publicBiometricLOPDUrl, onBiometricToggle,
                    color, isLoading, hasChanges, composer, 0, 0, 0)
                return
            }
            else -> {
                // The default branch serves id 12 and any id without its own case. It keeps the
                // computed flags in dirty so they can be passed on to the callee.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val content = (first as State<ContentUiState>).value.content
                val text = second as String?
                ContentScreen(paddingValues, false, false, content, color, text, null, null, composer,
                    (dirty and 0xe) or 0x11b0, 192)
                return
            }
        }
    }

    /**
     * Renders the bodies called with a LazyItemScope, which is never used here. The skip test only
     * looks at changed through the 0x51 mask.
     */
    fun itemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val second = this.second
        val first = this.first
        when (id) {
            2 -> {
                // Skipping needs bit 4 set and bits 0 and 6 clear. For example, changed = 16 may
                // skip, while changed = 17 (bit 0 set) always recomposes.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The card fills the width with 16dp side insets and has 8dp rounded corners.
                val cardModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp)
                val cardColor = colorResource(2131100468, composer)
                // items may be null and is passed unchanged, together with color and onSelect,
                // into the card's content lambda.
                val items = first as List<*>?
                @Suppress("UNCHECKED_CAST")
                val onSelect = second as (Any?) -> Unit
                // rememberComposableLambda keeps one lambda instance at this key and updates the
                // body it wraps on each pass, so the card receives a stable content parameter.
                ColoredCard(cardModifier, null, false, null, cardColor, 8.dp, 0.0f,
                    rememberComposableLambda(2050423432, M.u3_2(items, color, onSelect), composer), composer,
                    12779526, 78)
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The four values are start, top, end and bottom: 56dp on both sides, 32dp above
                // and 24dp below.
                val horizontalPadding = 56.dp
                val sectionModifier = Modifier.padding(horizontalPadding, 32.dp, horizontalPadding, 24.dp)
                val viewModel = first as SelectionViewModel
                @Suppress("UNCHECKED_CAST")
                val selectionState = second as State<SelectionState>
                // A plain top-start column holds the centered title and the number selector, in
                // emission order.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = materializeModifier(composer, sectionModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                val titleModifier = Modifier.fillMaxWidth(1.0f)
                val title = stringResource(2131953834, composer)
                val titleStyle = com.bumptech.glide.c_2.n(composer)
                Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65020)
                // Reading selected from State subscribes this scope, so a new selection recomposes
                // the selector.
                val selected = selectionState.value.selected
                composer.startReplaceGroup(-332359949)
                // The change handler is rebuilt only when composer.changed reports a different
                // view model, or on the first composition.
                val viewModelChanged = composer.changed(viewModel)
                var onChangeValue = composer.rememberedValue()
                if (viewModelChanged || onChangeValue === Composer.Empty) {
                    onChangeValue = SelectionChangeAction(viewModel, 0)
                    composer.updateRememberedValue(onChangeValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onChange = onChangeValue as (Int) -> Unit
                composer.endReplaceGroup()
                // The selector shows selected and sends each new number through onChange to the
                // view model.
                NumberSelector(null, selected, color, onChange, composer, 0, 1)
                // Closes the column opened for this item.
                composer.endNode()
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Reads the permission's current value once per composition. A null permission
                // counts as having no QR reader.
                val permission: CustomMemberPermission? = (first as HomeViewModel).repository.memberPermission.value
                // The QR icon resource is set only when a permission exists and has the QR reader
                // active. Otherwise the toolbar gets a null icon.
                val qrIcon: Int? = if (permission != null && permission.isActiveQrReader) 2131231195 else null
                composer.startReplaceGroup(1397573755)
                @Suppress("UNCHECKED_CAST")
                val onQrClick = second as () -> Unit
                // The click wrapper is rebuilt only when the callback passed in second changes
                // identity, or on first composition.
                val clickChanged = composer.changed(onQrClick)
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === Composer.Empty) {
                    clickValue = ClickAction(onQrClick, 10)
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickValue as () -> Unit
                composer.endReplaceGroup()
                // The config packs the optional QR icon, the accent color and the click handler.
                // The trailing 3810 is passed unchanged as the config's final argument.
                TopToolbar(ToolbarConfig(qrIcon, null, true, true, color, null, false, null, onClick, null, null, null,
                    3810), composer, 0)
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // first is the back callback and second the action callback, and both are cast
                // without a null check.
                val title = stringResource(2131952752, composer)
                @Suppress("UNCHECKED_CAST")
                val onBack = first as () -> Unit
                val barColor = colorResource(2131100468, composer)
                @Suppress("UNCHECKED_CAST")
                val onAction = second as () -> Unit
                // The toolbar's action slot is a remembered composable lambda that draws the
                // action in the accent color and calls onAction.
                val actions = rememberComposableLambda(793319335, ToolbarActionsContent(onAction, color, 2), composer)
                // TitleBarConfig bundles the title, back handling, a resource-based bar color and
                // the actions slot for the call that follows.
                com.bumptech.glide.e_2.O(TitleBarConfig(title, true, onBack, false, null, barColor, null, actions, 88),
                    0, null, composer, 56, 4)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The list sits in a column with a 16dp inset on all sides.
                val listModifier = Modifier.padding(16.dp)
                val listState = first as ListState
                @Suppress("UNCHECKED_CAST")
                val selection = second as MutableState<Any?>
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = materializeModifier(composer, listModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                // The list state's items are mapped to the model SelectionList expects on every
                // composition.
                val listModel = toListModel(listState.items)
                composer.startReplaceGroup(-1936146306)
                // The select handler is remembered with no key, so it is built on first
                // composition and writes each picked value into the selection MutableState.
                var onSelectValue = composer.rememberedValue()
                if (onSelectValue === Composer.Empty) {
                    onSelectValue = { value: Any? -> selection.value = value }
                    composer.updateRememberedValue(onSelectValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = onSelectValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val itemStyle = ItemStyle.STANDARD
                // The list uses the standard item style with the accent color. Picks flow back
                // through onSelect into selection.
                SelectionList(null, listModel, false, color, onSelect, itemStyle, composer, 221632, 1)
                // Closes the column that wraps the list.
                composer.endNode()
                return
            }
        }
    }

    /**
     * Entry point used by the Compose runtime. p1 is the padding or item scope (unused for ids 5,
     * 7 and 9), p2 the Composer, and p3 the change flags as a boxed Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val color = this.color
        val second = this.second
        val first = this.first
        when (id) {
            // Each delegating case casts p1 to the type its target expects. Calling with a
            // mismatched id throws ClassCastException before any UI is emitted.
            0 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            1 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            2 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            3 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            4 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            // Draws a small notification dot for a menu item when that item's section has a
            // pending badge.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val badgeState = second as State<MenuBadgeState>
                // The center badge is shown only for a CENTER-section item and the chat badge only
                // for a CHAT-section item. Any other combination takes the empty branch.
                if (badgeState.value.centerBadge && (first as MenuItem).section == NavCustomMenuSection.CENTER) {
                    composer.startReplaceGroup(509140569)
                    val dotModifier = Modifier.size(8.dp)
                    // The draw callback is rebuilt only when the packed color value changes, or on
                    // first composition.
                    composer.startReplaceGroup(-260668043)
                    val colorChanged = composer.changed(color.value.toLong())
                    var drawValue = composer.rememberedValue()
                    if (colorChanged || drawValue === Composer.Empty) {
                        drawValue = BadgeDraw(color, 5)
                        composer.updateRememberedValue(drawValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = drawValue as (DrawScope) -> Unit
                    composer.endReplaceGroup()
                    // The dot is an 8dp canvas painted by the remembered draw callback.
                    Canvas(dotModifier, onDraw, composer, 6)
                    composer.endReplaceGroup()
                } else if (badgeState.value.chatBadge && (first as MenuItem).section == NavCustomMenuSection.CHAT) {
                    composer.startReplaceGroup(509574073)
                    val dotModifier = Modifier.size(8.dp)
                    composer.startReplaceGroup(-260654059)
                    val colorChanged = composer.changed(color.value.toLong())
                    var drawValue = composer.rememberedValue()
                    if (colorChanged || drawValue === Composer.Empty) {
                        drawValue = BadgeDraw(color, 6)
                        composer.updateRememberedValue(drawValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = drawValue as (DrawScope) -> Unit
                    composer.endReplaceGroup()
                    Canvas(dotModifier, onDraw, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    // Starts and ends an empty group so the no-badge case still has its own group
                    // key. Switching between branches then replaces slots cleanly.
                    composer.startReplaceGroup(509921707)
                    composer.endReplaceGroup()
                }
            }
            6 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            // Runs its body on every call without consulting changed. first is the back callback
            // and second the nullable navigation target.
            7 -> {
                val composer = p2 as Composer
                @Suppress("UNCHECKED_CAST")
                val onBack = first as () -> Unit
                // Wraps the navigation target with code 3, which selects the navigation action
                // performed inside NavigationAction.
                val navigate = NavigationAction(second as H2.J_2?, 3)
                com.bumptech.glide.d_2.A(color, onBack, navigate, null, composer, 0, 8)
            }
            8 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            // Builds a three-part top bar: a start group with the back button, a centered title
            // and an end group with two action buttons.
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = Modifier.fillMaxSize()
                val centerVertically = Alignment.CenterVertically
                val spaceBetween = Arrangement.SpaceBetween
                val config = first as TopBarConfig
                val startSpacerModifier = second as Modifier
                // SpaceBetween with vertical centering, filling the available size. The children's
                // weights decide how the width is shared.
                val barPolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val barKeyHash = composer.compoundKeyHash
                val barLocals = composer.currentCompositionLocalMap
                val barModifier = materializeModifier(composer, fillModifier)
                val nodeFactory = ComposeUiNode.Constructor
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(barPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(barLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != barKeyHash) {
                    composer.updateRememberedValue(barKeyHash)
                    composer.apply(barKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(barModifier, setModifier)
                val rowScope = RowScopeInstance
                // Weights 1, 2 and 1 split the width in quarters. On a 400dp-wide bar the start
                // group gets 100dp, the title 200dp and the actions 100dp.
                val startWeightModifier = with(rowScope) { Modifier.weight(1.0f) }
                val startArrangement = Arrangement.Start
                val topAlignment = Alignment.Top
                val startPolicy = rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                val startKeyHash = composer.compoundKeyHash
                val startLocals = composer.currentCompositionLocalMap
                val startModifier = materializeModifier(composer, startWeightModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(startPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(startLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != startKeyHash) {
                    composer.updateRememberedValue(startKeyHash)
                    composer.apply(startKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(startModifier, setModifier)
                val sideSpacing = 16.dp
                // The leading 16dp spacer starts from the modifier passed in second and adds its
                // own size on top.
                Spacer(startSpacerModifier.size(sideSpacing), composer)
                composer.startReplaceGroup(-341649428)
                // The back-click wrapper is rebuilt only when the config instance changes, or on
                // first composition.
                val configChanged = composer.changed(config)
                var backClickValue = composer.rememberedValue()
                if (configChanged || backClickValue === Composer.Empty) {
                    backClickValue = TopBarClickAction(4, config)
                    composer.updateRememberedValue(backClickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onBackClick = backClickValue as () -> Unit
                composer.endReplaceGroup()
                // The icon content is a remembered composable lambda that draws the config's back
                // icon.
                IconButton(onBackClick, null, false, null,
                    rememberComposableLambda(-1583581545, TopBarIcon(config, 0), composer), composer, 24576, 14)
                Icon(painterResource(2131231016, composer, 0), null,
                    androidx.compose.ui.draw.a_2.a(Modifier.size(dimensionResource(2131165356, composer)), 0.0f),
                    colorResource(2131099884, composer), composer, 56, 0)
                composer.endNode()
                // A null title becomes an empty string, so the Text node and the bar's slot layout
                // stay in place.
                val title = config.title
                val titleText = title ?: ""
                val titleStyle = com.bumptech.glide.c_2.u0(composer)
                // The title takes twice the weight of each side group and is center-aligned within
                // its share of the width.
                Text(titleText, with(rowScope) { Modifier.weight(2.0f) }, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 54780)
                val endWeightModifier = with(rowScope) { Modifier.weight(1.0f) }
                val endPolicy = rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                val endKeyHash = composer.compoundKeyHash
                val endLocals = composer.currentCompositionLocalMap
                val endModifier = materializeModifier(composer, endWeightModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(endPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(endLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != endKeyHash) {
                    composer.updateRememberedValue(endKeyHash)
                    composer.apply(endKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(endModifier, setModifier)
                // Each action button gets a remembered icon lambda built from the config, and its
                // enabled flag comes straight from the config.
                val firstActionIcon = rememberComposableLambda(-496371712, TopBarActionContent(config, color), composer)
                val firstActionEnabled = config.firstActionEnabled
                // The first action's click handler is passed directly from the config, without a
                // remembered wrapper.
                IconButton(config.onFirstAction, null, firstActionEnabled, null, firstActionIcon, composer, 24576, 10)
                val secondActionIcon = rememberComposableLambda(21838441, TopBarIcon(config, 1), composer)
                val secondActionEnabled = config.secondActionEnabled
                IconButton(config.onSecondAction, null, secondActionEnabled, null, secondActionIcon, composer, 24576,
                    10)
                // A trailing 16dp spacer mirrors the leading one, so the outer edges keep equal
                // insets.
                Spacer(Modifier.size(sideSpacing), composer)
                // The first endNode closes the end group and the second closes the whole bar row.
                composer.endNode()
                composer.endNode()
            }
            // Ids 10 and 11 both go to itemContent: 10 has its own case there, and 11 takes the
            // list-selection else branch.
            10 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            11 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
