// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
// The SDK's views of a content, drawn plainly: its texts, its buttons and its close mark. Pictures are
// not fetched.
package ai.valdalix.gravity_sdk

import ai.valdalix.gravity_sdk.models.Action
import ai.valdalix.gravity_sdk.models.ActionData
import ai.valdalix.gravity_sdk.models.ElementType
import ai.valdalix.gravity_sdk.models.GravityAction
import ai.valdalix.gravity_sdk.models.OnClickModel
import ai.valdalix.gravity_sdk.models.TemplateSystemName
import ai.valdalix.gravity_sdk.ui.DismissController
import ai.valdalix.gravity_sdk.ui.GravityBottomSheetContent
import ai.valdalix.gravity_sdk.ui.GravityFullScreenContent
import ai.valdalix.gravity_sdk.ui.GravityModalContent
import ai.valdalix.gravity_sdk.ui.GravitySnackbarContent1
import ai.valdalix.gravity_sdk.ui.GravitySnackbarContent2
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import unnamed.Campaign
import unnamed.CampaignContent

/** A tap's data as [GravitySDK.performAction] takes it. */
internal fun OnClickModel.toActionData(): ActionData = ActionData(
    action = action,
    closeOnClick = closeOnClick,
    url = url,
    urlTarget = type,
    deeplink = deeplink,
    step = step,
    buttonId = itemId,
    copyText = copyData,
)

/** Runs the taps of a bottom sheet; closing goes through the sheet's dismiss. */
internal class BottomSheetClickHandler(
    private val sdk: GravitySDK,
    private val content: CampaignContent,
    private val campaign: Campaign,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val selectedButton: GravityAction?,
    private val dismissHolder: DismissController,
) : (OnClickModel) -> Unit {
    override fun invoke(click: OnClickModel) =
        sdk.performAction(click.toActionData(), content, campaign, activity) { sdk.dismissBottomSheet(content, campaign, dismissHolder) }
}

/**
 * Shows the snackbar of [campaignHostState]'s [campaignContent] until it times out, then dismisses
 * it as a close would.
 */
internal suspend fun SnackbarEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    gravitySdk: GravitySDK,
    campaignContent: CampaignContent,
    campaignHostState: Campaign,
    message: DismissController,
) {
    snackbarHostState.showSnackbar(message = "", duration = SnackbarDuration.Long)
    gravitySdk.dismissSnackbar(campaignContent, campaignHostState, message)
}

/** The body of a shown snackbar: the content, with the load tracked for its template. */
@Composable
internal fun SnackbarBody(
    templateSystemName: TemplateSystemName,
    coroutineScope: CampaignContent,
    hostState: Campaign,
    device: SnackbarActionHandler,
) {
    if (templateSystemName == TemplateSystemName.SNACKBAR_2) {
        GravitySnackbarContent2(coroutineScope, hostState)
    } else {
        GravitySnackbarContent1(coroutineScope, hostState)
    }
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        ContentBody(coroutineScope, null, device)
    }
}

/** A dialog in the middle of a dimmed screen. */
@Composable
internal fun ModalContent(
    campaign: Campaign,
    content: CampaignContent,
    selectedButton: GravityAction?,
    dismissHolder: DismissController,
    sdk: GravitySDK,
    activity: Activity,
) {
    GravityModalContent(content, campaign)
    val onClick = ModalActionHandler(sdk, content, campaign, activity, dismissHolder)
    Box(Modifier.fillMaxSize().background(Color(0x99000000)).padding(24.dp), contentAlignment = Alignment.Center) {
        ContentBody(content, selectedButton, onClick)
    }
}

/** A content that covers the whole screen. */
@Composable
internal fun FullScreenContent(
    campaign: Campaign,
    content: CampaignContent,
    selectedButton: GravityAction?,
    dismissHolder: DismissController,
    sdk: GravitySDK,
    activity: Activity,
) {
    GravityFullScreenContent(content, campaign)
    val onClick = FullScreenActionHandler(sdk, content, campaign, activity, dismissHolder)
    Box(Modifier.fillMaxSize().background(Color.White)) {
        ContentBody(content, selectedButton, onClick, Modifier.fillMaxSize())
    }
}

/** The body of a bottom sheet. */
@Composable
internal fun BottomSheetContent(
    content: CampaignContent,
    campaign: Campaign,
    onClick: (OnClickModel) -> Unit,
    selectedButton: GravityAction?,
) {
    GravityBottomSheetContent(content, campaign)
    ContentBody(content, selectedButton, onClick)
}

/**
 * The texts and buttons of a content, in their order, on its container's colour; a close mark on top
 * when the content has one. A tap runs the element's onClick; a close mark without one closes.
 */
@Composable
private fun ContentBody(
    content: CampaignContent,
    selectedButton: GravityAction?,
    onClick: (OnClickModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val frame = content.variables?.frameUI
    val style = frame?.container?.style
    val shape = RoundedCornerShape((style?.cornerRadius ?: 0.0).dp)
    Column(
        modifier
            .fillMaxWidth()
            .clip(shape)
            .background(style?.backgroundColor ?: Color.White, shape)
            .padding(16.dp),
    ) {
        frame?.close?.let { close ->
            Text(
                text = "\u00d7",
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.End).clickable {
                    onClick(close.onClick ?: OnClickModel(Action.CLOSE, null, null, null, null, null, null, true))
                },
            )
        }
        selectedButton?.text?.let { Text(it, fontSize = 12.sp) }
        content.variables?.elements.orEmpty().forEach { element ->
            when (element.elementType) {
                ElementType.TEXT -> Text(
                    text = element.text.orEmpty(),
                    color = element.style.textColor ?: Color.Black,
                    fontSize = (element.style.fontSize ?: 14.0).sp,
                )
                ElementType.BUTTON -> Button(onClick = { element.onClick?.let(onClick) }) {
                    Text(element.text ?: "OK")
                }
                else -> Unit
            }
        }
    }
}
