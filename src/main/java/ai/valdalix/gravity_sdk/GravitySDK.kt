/*
 * Fetches campaign content from a repository, records load and engagement tracking for it, and
 * shows it as overlays on top of the current Activity's window. A request starts in trackView or
 * triggerEvent on an IO scope. The returned campaign ids go to handleCampaignIdsResponse, which
 * fetches each campaign, waits out its delay, and hands one content item to showCampaign on the
 * main thread. showCampaign picks a presentation from the delivery method and attaches a
 * ComposeView through addComposeOverlay, which stores a remover in a DismissController for the
 * dismiss handlers to call later. User taps go through performAction, which reports engagement,
 * dismisses if needed and emits events to the host callback.
 */
package ai.valdalix.gravity_sdk

import ai.valdalix.gravity_sdk.models.Action
import ai.valdalix.gravity_sdk.models.ActionData
import ai.valdalix.gravity_sdk.models.DeliveryMethod
import ai.valdalix.gravity_sdk.models.NotificationPermissionStatus
import ai.valdalix.gravity_sdk.models.RequestContext
import ai.valdalix.gravity_sdk.models.TemplateSystemName
import ai.valdalix.gravity_sdk.network.CampaignIdsResponse
import ai.valdalix.gravity_sdk.network.ContentResponse
import ai.valdalix.gravity_sdk.network.GravityRepository
import ai.valdalix.gravity_sdk.utils.ContentEventService
import ai.valdalix.gravity_sdk.utils.ProductEventService
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ai.valdalix.gravity_sdk.models.CancelEvent
import ai.valdalix.gravity_sdk.models.ContentCloseEvent
import ai.valdalix.gravity_sdk.models.CopyEvent
import ai.valdalix.gravity_sdk.models.FetchOptions
import ai.valdalix.gravity_sdk.models.FollowDeeplinkEvent
import ai.valdalix.gravity_sdk.models.FollowUrlEvent
import ai.valdalix.gravity_sdk.models.GravityAction
import ai.valdalix.gravity_sdk.models.RequestPushEvent
import ai.valdalix.gravity_sdk.models.SessionData
import ai.valdalix.gravity_sdk.models.TrackingEvent
import ai.valdalix.gravity_sdk.models.TrackingEventCallback
import ai.valdalix.gravity_sdk.models.UserEvent
import ai.valdalix.gravity_sdk.ui.DismissController
import ai.valdalix.gravity_sdk.ui.OverlayContainer
import ai.valdalix.gravity_sdk.ui.OverlayRemover
import unnamed.Campaign
import unnamed.CampaignContent

/**
 * Receives every TrackingEvent this class emits; notifyCallback is the only path that invokes it.
 */
class GravitySDK(
    private val onEvent: TrackingEventCallback,
) {
    private val apiKeyEncoded   = "YOUR_API_KEY"
    private val appId             = "YOUR_APP_ID"

    /**
     * Both values are passed into each repository fetch, and sessionData also into the view and
     * event tracking calls.
     */
    private var sessionData       = SessionData(0)
    private var networkConfig     = FetchOptions(3, 0)
    private val notificationPermission = NotificationPermissionStatus.UNKNOWN

    private val repository        = GravityRepository.instance
    private val contentEvents     = ContentEventService
    private val productEvents     = ProductEventService

    init {
        // Allocated but never stored.
        LinkedHashMap<Any, Any>()
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * children. Main is used for callbacks, IO for network work.
     */
    private val mainScope         = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val backgroundScope   = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // ── Singleton ────────────────────────────────────────────────────────────────

    companion object {
        // @JvmStatic exposes this as a static property to Java callers; nothing in this class
        // assigns it.
        @JvmStatic
        var instance: GravitySDK? = null
    }

    // ── Event Emission ───────────────────────────────────────────────────────────

    internal fun notifyCallback(event: TrackingEvent) {
        // The callback always runs on the main dispatcher whatever thread calls this, and it runs
        // after notifyCallback has returned, not during it.
        mainScope.launch {
            onEvent.invoke(event)
        }
    }

    // ── Public Data Access ───────────────────────────────────────────────────────

    suspend fun getContentByCampaignId(
        id: String,
        models: RequestContext,
    ): ContentResponse? {
        // trackLoad fires once for each content item in each step of each returned campaign; a
        // null result tracks nothing and is returned unchanged.
        val result = repository.getContentByCampaignId(id, sessionData, networkConfig, models)
        if (result != null) {
            for (campaign in result.data) {
                for (step in campaign.payload) {
                    for (item in step.contents) {
                        contentEvents.trackLoad(item, campaign)
                    }
                }
            }
        }
        return result
    }

    suspend fun getContentBySelector(
        selector: String,
        models: RequestContext,
    ): ContentResponse? {
        // Same load tracking as getContentByCampaignId, but content is chosen by selector rather
        // than by id.
        val result = repository.getContentBySelector(selector, sessionData, networkConfig, models)
        if (result != null) {
            for (campaign in result.data) {
                for (step in campaign.payload) {
                    for (item in step.contents) {
                        contentEvents.trackLoad(item, campaign)
                    }
                }
            }
        }
        return result
    }

    // ── Network Responses ────────────────────────────────────────────────────────

    suspend fun handleCampaignIdsResponse(
        response: CampaignIdsResponse,
        models: RequestContext,
        context: Context,
    ) {
        // Walks the ContextWrapper chain until an Activity is found; a theme wrapper around an
        // Activity resolves after one step. Reaching a context that is neither ends with null, and
        // nothing is shown.
        var activity: Activity? = null
        var current: Context? = context
        while (current != null) {
            if (current is Activity) { activity = current; break }
            current = (current as? ContextWrapper)?.baseContext
        }
        val activity_ = activity ?: return

        // A null delay sorts as 0, and the sort is stable, so delays [500, null, 200] run in the
        // order null, 200, 500. Delays run one after another, so the last campaign appears at
        // least 700 ms plus fetch time after the start.
        val campaignIds = response.campaigns.sortedBy { it.delayTime ?: 0 }
        for (campaignId in campaignIds) {
            // A failed fetch, empty data, empty payload or empty contents skips only this
            // campaign. Otherwise just the first campaign's first step is used, and the item with
            // the lowest step value is shown.
            val result      = getContentByCampaignId(campaignId.campaignId, models) ?: continue
            val campaign    = result.data.firstOrNull() ?: continue
            val step        = campaign.payload.firstOrNull() ?: continue
            val item        = step.contents.sortedBy { it.step }.firstOrNull() ?: continue
            val delayMillis = campaignId.delayTime
            if (delayMillis != null) delay(delayMillis.toLong())
            // This is checked after the delay because the Activity may have finished while
            // waiting; returning also drops every remaining campaign.
            if (activity_.isFinishing || activity_.isDestroyed) return
            // showCampaign adds views to the window, so it must run on the main thread.
            withContext(Dispatchers.Main) {
                showCampaign(activity_, item, campaign, null)
            }
        }
    }

    // ── Dismiss Handlers ─────────────────────────────────────────────────────────

    fun dismissBottomSheet(contentItem: CampaignContent, campaign: Campaign, dismissHolder: DismissController) {
        // Tracks the item's onClose event if it has one, emits ContentCloseEvent, then removes the
        // overlay. If removeOverlay was never set, the tracking and event still happen. The other
        // three dismiss handlers follow the same steps.
        contentItem.variables?.onClose?.let { contentEvents.trackEvent(it, contentItem, campaign, true) }
        notifyCallback(ContentCloseEvent())
        dismissHolder.removeOverlay?.invoke()
    }

    fun dismissModal(contentItem: CampaignContent, campaign: Campaign, dismissHolder: DismissController) {
        contentItem.variables?.onClose?.let { contentEvents.trackEvent(it, contentItem, campaign, true) }
        notifyCallback(ContentCloseEvent())
        dismissHolder.removeOverlay?.invoke()
    }

    fun dismissSnackbar(contentItem: CampaignContent, campaign: Campaign, dismissHolder: DismissController) {
        contentItem.variables?.onClose?.let { contentEvents.trackEvent(it, contentItem, campaign, true) }
        notifyCallback(ContentCloseEvent())
        dismissHolder.removeOverlay?.invoke()
    }

    fun dismissFullScreen(contentItem: CampaignContent, campaign: Campaign, dismissHolder: DismissController) {
        contentItem.variables?.onClose?.let { contentEvents.trackEvent(it, contentItem, campaign, true) }
        notifyCallback(ContentCloseEvent())
        dismissHolder.removeOverlay?.invoke()
    }

    // ── Action Dispatcher ────────────────────────────────────────────────────────

    fun performAction(
        action: ActionData,
        contentItem: CampaignContent,
        campaign: Campaign,
        context: Context,
        onDismiss: () -> Unit,
    ) {
        val actionType = action.action
        // Only the first engagement whose type matches the action is reported. The request is
        // fire-and-forget on IO, and runCatching swallows any failure.
        contentItem.events?.firstOrNull { it.type == actionType }?.let { engagement ->
            backgroundScope.launch {
                runCatching {
                    repository.trackEngagementEvent(engagement.urls)
                }
            }
        }
        // CLOSE and CANCEL are left out because their branches dismiss anyway, which would
        // otherwise dismiss twice. For OPEN_STEP, the current overlay is removed before the next step is shown.
        if (actionType != Action.CLOSE && actionType != Action.CANCEL && action.closeOnClick) onDismiss()
        when (actionType) {
            Action.CLOSE -> onDismiss()
            Action.CANCEL -> { onDismiss(); notifyCallback(CancelEvent()) }
            Action.FOLLOW_URL -> {
                // A missing url or urlTarget returns without an event, but a closeOnClick dismiss
                // has already run by this point.
                val url = action.url ?: return
                val urlTarget = action.urlTarget ?: return
                notifyCallback(FollowUrlEvent(url, urlTarget))
            }
            Action.FOLLOW_DEEPLINK -> { val deeplink = action.deeplink ?: return; notifyCallback(FollowDeeplinkEvent(deeplink)) }
            Action.OPEN_STEP -> {
                val targetStepId = action.step ?: return
                val selectedButtonId = action.buttonId
                // The tapped button is looked up only when the action names a buttonId, and it is
                // passed on so the next step can use it.
                val currentButtons = if (selectedButtonId != null) contentItem.variables?.elements else null
                val selectedButton = currentButtons?.firstOrNull { it.id == selectedButtonId }
                // Only the first payload step's contents are searched for the target step; if none
                // matches, nothing new is shown.
                val targetStep = campaign.payload.firstOrNull()?.contents?.firstOrNull { it.step == targetStepId } ?: return
                var activity: Activity? = null; var ctx: Context? = context
                while (ctx != null) { if (ctx is Activity) { activity = ctx; break }; ctx = (ctx as? ContextWrapper)?.baseContext }
                activity?.let { showCampaign(it, targetStep, campaign, selectedButton) }
            }
            Action.REQUEST_PUSH -> {
                val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
                    // NEW_TASK is set because the context here may not be an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                notifyCallback(RequestPushEvent())
            }
            Action.COPY -> {
                val value = action.copyText ?: return
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", value))
                notifyCallback(CopyEvent(value))
            }
            else -> Unit
        }
    }

    // ── Campaign Presentation ─────────────────────────────────────────────────────

    @OptIn(ExperimentalMaterial3Api::class)
    fun showCampaign(
        activity: Activity,
        contentItem: CampaignContent,
        campaign: Campaign,
        selectedButton: GravityAction?,
    ) {
        // UNKNOWN and INLINE produce no overlay here.
        val method = contentItem.deliveryMethod
        when (method) {
            DeliveryMethod.UNKNOWN, DeliveryMethod.INLINE -> return

            DeliveryMethod.SNACK_BAR -> {
                val templateSystemName = contentItem.templateSystemName
                // A snackbar needs a known template name; with none it is skipped silently.
                if (templateSystemName == null || templateSystemName == TemplateSystemName.UNKNOWN) return
                // Each overlay gets its own DismissController. addComposeOverlay fills its
                // removeOverlay, so dismissing one overlay never removes another.
                val dismissHolder = DismissController()
                val onClickCallback = SnackbarActionHandler(this, contentItem, campaign, activity, dismissHolder)
                addComposeOverlay(activity, dismissHolder, { dismissSnackbar(contentItem, campaign, dismissHolder) }) {
                    GravitySnackbarContent(contentItem, this, campaign, dismissHolder, templateSystemName, onClickCallback)()
                }
            }

            DeliveryMethod.MODAL -> {
                val dismissHolder = DismissController()
                addComposeOverlay(activity, dismissHolder, { dismissModal(contentItem, campaign, dismissHolder) }) {
                    ModalContent(campaign, contentItem, selectedButton, dismissHolder, this, activity)
                }
            }

            DeliveryMethod.BOTTOM_SHEET -> {
                val container = contentItem.variables
                    ?.frameUI
                    ?.container
                // Defaults to 0.0, giving square corners. The value is read as dp and applied to
                // the top corners only, so 16.0 gives 16.dp rounding.
                val cornerRadius = container
                    ?.style
                    ?.cornerRadius ?: 0.0
                val dismissHolder = DismissController()
                addComposeOverlay(activity, dismissHolder, { dismissBottomSheet(contentItem, campaign, dismissHolder) }) {
                    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height
                    // state.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val scope = rememberCoroutineScope()
                    val shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                    // A swipe down or a scrim tap ends in the same dismissBottomSheet as the
                    // overlay's own onDismiss.
                    ModalBottomSheet(
                        onDismissRequest = { dismissBottomSheet(contentItem, campaign, dismissHolder) },
                        sheetState = sheetState,
                        shape = shape,
                        containerColor = container?.style?.backgroundColor ?: BottomSheetDefaults.ContainerColor,
                    ) {
                        // this@GravitySDK is needed because a plain this inside the sheet content
                        // refers to the sheet's ColumnScope, not the SDK.
                        BottomSheetContent(
                            contentItem,
                            campaign,
                            BottomSheetClickHandler(this@GravitySDK, contentItem, campaign, activity, scope, null, dismissHolder),
                            selectedButton,
                        )
                    }
                }
            }

            DeliveryMethod.FULL_SCREEN -> {
                val dismissHolder = DismissController()
                addComposeOverlay(activity, dismissHolder, { dismissFullScreen(contentItem, campaign, dismissHolder) }) {
                    FullScreenContent(campaign, contentItem, selectedButton, dismissHolder, this, activity)
                }
            }
        }
    }

    // ── Compose Overlay ──────────────────────────────────────────────────────────

    private fun addComposeOverlay(
        activity: Activity,
        dismissHolder: DismissController,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // If the window is null, the cast throws instead of returning.
        val rootContainer = activity.window?.decorView as ViewGroup
        val composeView = ComposeView(activity).apply {
            setContent {
                OverlayContainer(onDismiss, content)
            }
        }
        // The overlay's z is placed one above the highest child so it draws on top even though it
        // is inserted at index 0; children at z 0 and 4 give the overlay z 5.
        val topElevation = rootContainer.children.maxOf { it.z } + 1f
        composeView.z = topElevation
        // The remover is stored before the view is attached, so a dismiss that comes as soon as
        // the content appears still finds it.
        dismissHolder.removeOverlay = OverlayRemover(rootContainer, composeView, dismissHolder)
        // Both -1 values are MATCH_PARENT, so the overlay covers the whole decor view.
        rootContainer.addView(composeView, 0, ViewGroup.MarginLayoutParams(-1, -1))
    }

    // ── Public Triggers ──────────────────────────────────────────────────────────

    fun trackView(models: RequestContext, context: Context) {
        // Any failure is swallowed. A null response ends the coroutine without showing anything.
        backgroundScope.launch {
            runCatching {
                val response = repository.trackView(models, sessionData) ?: return@launch
                handleCampaignIdsResponse(response, models, context)
            }
        }
    }

    /**
     * Sends the events and shows any campaigns returned, with the same failure swallowing as
     * trackView.
     */
    fun triggerEvent(events: List<UserEvent>, models: RequestContext, context: Context) {
        backgroundScope.launch {
            runCatching {
                val response = repository.triggerEvent(events, models, sessionData)
                response?.let { handleCampaignIdsResponse(it, models, context) }
            }
        }
    }
}
