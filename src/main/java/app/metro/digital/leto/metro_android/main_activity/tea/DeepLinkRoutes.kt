/*
 * Turns the main screen state into commands: whether a pending deep link can be dispatched now,
 * which app-start dialogs to show or dismiss, and whether to push the user's notification
 * permission. buildDeepLinkAction checks the state's intent first, then a Url link source. Both
 * paths ask isStoryOrShoppingListLink whether to hold the link back. A null result from any helper
 * means there is nothing to emit.
 */
package app.metro.digital.leto.metro_android.main_activity.tea

import android.content.Intent
import android.net.Uri

import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import unnamed.DialogAction
import unnamed.LinkSource
import unnamed.Resource2
import unnamed.ScreenState3
import com.metro.tea.core.reducer.StateUpdate

// True when the link cannot be handled yet because the data it needs is not available in the state.
internal fun isStoryOrShoppingListLink(state: ScreenState3, uri: Uri?): Boolean {
    // Checks only the first path segment, so "/story/42" matches; a null uri or one with no
    // segments gives false.
    val regex = uri?.pathSegments?.firstOrNull()?.contains("story") == true
    val isLoading = state.loadingState is Resource2.Loading
    // Story links wait only while loadingState is still Loading.
    if (regex && isLoading) {
        return true
    }

    // Matches anywhere in the full uri string, so a shopping-list link waits until
    // activeShoppingList is set; a null uri yields false.
    return uri?.toString()?.let { uriString ->
        uriString.contains("/cabinet/active_shoppinglist") && state.activeShoppingList == null
    } ?: false
}

internal fun buildPrePermissionTransition(
    appOpened: Boolean?,
    sessionChanged: Boolean,
    state: ScreenState3
): StateUpdate? {
    // A null appOpened means the value is not known yet, so no update is produced.
    if (appOpened == null) {
        return null
    }

    val resetAction = MainCommand.UpdateDialogState(
        dialogType = DialogAction.PrePermission(PrePermissionType.AppStarted),
        state = DialogState.NOT_NEEDED
    )
    // On a session change, both dialogs are marked NOT_NEEDED and the state is left unchanged
    // (null).
    if (sessionChanged) {
        return StateUpdate(
            null,
            null,
            listOf(
                    resetAction,
                    MainCommand.UpdateDialogState(
                            dialogType = DialogAction.AppStartFallback,
                            state = DialogState.NOT_NEEDED
                    )
            )
        )
    }

    // If the app did not open, unsubscribe is set on a copy of the state, the pre-permission
    // dialog is cleared and the fallback dialog is queued to show.
    if (!appOpened) {
        return StateUpdate(
            state.copy(unsubscribe = true),
            null,
            listOf(
                resetAction,
                MainCommand.UpdateDialogState(
                        dialogType = DialogAction.AppStartFallback,
                        state = DialogState.AWAITING_SHOW
                )
            )
        )
    }

    // If the app opened, the pre-permission dialog waits to show and the fallback dialog is
    // dropped.
    return StateUpdate(
        null,
        null,
        listOf(
            MainCommand.UpdateDialogState(
                    dialogType = DialogAction.PrePermission(PrePermissionType.AppStarted),
                    state = DialogState.AWAITING_SHOW
            ),
            MainCommand.UpdateDialogState(
                    dialogType = DialogAction.AppStartFallback,
                    state = DialogState.NOT_NEEDED
            )
        )
    )
}

internal fun buildDeepLinkAction(state: ScreenState3): MainCommand.HandleDeepLink? {
    val intent = state.intent
    val deepLink = state.link

    // The intent is used only once dataState is Data; otherwise control moves to the Url branch.
    if (intent != null && state.dataState is Resource2.Data) {
        val uri = intent.dataString?.let { Uri.parse(it) }
        val shouldDeferStoryLink = isStoryOrShoppingListLink(state, uri)
        if (!shouldDeferStoryLink) {
            return MainCommand.HandleDeepLink(intent)
        }
    } else if (deepLink is LinkSource.Url) {
        val uri = Uri.parse(deepLink.url)
        val shouldDeferStoryLink = isStoryOrShoppingListLink(state, uri)
        if (!shouldDeferStoryLink) {
            return MainCommand.HandleDeepLink(
                Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.url))
            )
        }
    }

    // Reached when there is no link or when a link is deferred.
    return null
}

internal fun createUserContactList(
    state: ScreenState3,
    user: UserEntity?,
    hasActualPrePermission: Boolean?,
    forceConfirmation: Boolean
): List<MainCommand>? {
    // Both the user and the permission value must be known.
    if (user == null || hasActualPrePermission == null) return null
    // Returns null when pendingFlag already equals the value and forceConfirmation is false; for
    // example, true and true with no force gives null.
    if (!forceConfirmation && state.pendingFlag == hasActualPrePermission) return null

    return listOf(
        MainCommand.UpdateNotificationPermissionInfo(
            contact = user.phone,
            cardHolderId = user.cardHolderId.orEmpty(),
            hasActualPrePermission = hasActualPrePermission
        )
    )
}
