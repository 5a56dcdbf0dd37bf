/*
 * Shows an emergency notification as a RecyclerView row drawn with Compose. The adapter delegate
 * inflates a binding that holds a ComposeView and sets its content once per view holder; that
 * content reads a mutable state. Each bind only replaces the state's item, so Compose redraws the
 * row with it. EmergencyNotification turns the item's colour scheme into an inline notification
 * style, StyleIcon picks that style's icon, and the close icon is added only for a closable item.
 */
@file:JvmName("EmergencyInfoAdapterDelegates")

package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.databinding.ListItemEmergencyInfoBinding
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo
import app.metro.ds.inlinenotification.compose.InlineNotification
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.AppColors
import unnamed.EmergencyNotificationViewItem
import unnamed.ViewItem2
import www.metro.com.R

/**
 * Draws one notification: the scheme picks the style, the style picks the icon, and closable
 * decides whether the close icon appears and calls onCloseClick when tapped.
 */
@Composable
fun EmergencyNotification(
    modifier: Modifier,
    scheme: EmergencyNotificationInfo.ColorScheme,
    content: String,
    closable: Boolean,
    onCloseClick: () -> Unit,
) {
    // Each of the four colour schemes has its own style, so the INFO style never comes from this
    // mapping.
    val style = when (scheme) {
        EmergencyNotificationInfo.ColorScheme.RED -> InlineNotification.Style.ERROR
        EmergencyNotificationInfo.ColorScheme.YELLOW -> InlineNotification.Style.WARNING
        EmergencyNotificationInfo.ColorScheme.GREEN -> InlineNotification.Style.SUCCESS
        EmergencyNotificationInfo.ColorScheme.GRAY -> InlineNotification.Style.NEUTRAL
    }
    InlineNotification(
        modifier = modifier,
        style = style,
        iconSlot = { StyleIcon(Modifier.size(16.dp), style) },
        actionSlot = if (closable) {
            { CloseIcon(Modifier.size(16.dp), onCloseClick) }
        } else {
            // A null action slot leaves the notification without any close icon.
            null
        },
        titleSlot = null,
        messageSlot = { EmergencyInfoText(content) },
    )
}

/** The icon of a notification style; the slot's content colour tints it. */
@Composable
private fun StyleIcon(modifier: Modifier, style: InlineNotification.Style) {
    // For example, GREEN gives SUCCESS and the tick icon, while RED and YELLOW both give the
    // warning icon.
    val icon = when (style) {
        InlineNotification.Style.SUCCESS -> R.drawable.ic_ds_tick_24
        InlineNotification.Style.WARNING, InlineNotification.Style.ERROR -> R.drawable.ic_ds_warning_24
        InlineNotification.Style.INFO, InlineNotification.Style.NEUTRAL -> R.drawable.ic_ds_info_16
    }
    Icon(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}

/** The close button of a closable notification. */
@Composable
private fun CloseIcon(modifier: Modifier, onClick: () -> Unit) {
    // The click is on the 16 dp icon itself, so the tap area is only as large as the icon.
    Icon(
        painter = painterResource(R.drawable.ic_ds_x_16),
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClick),
    )
}

/**
 * Draws text using the local text style, with the theme's text colour applied.
 */
@Composable
fun EmergencyInfoText(text: String) {
    Text(
        text = AnnotatedString(text),
        style = LocalTextStyle.current.copy(color = AppColors.current.textColor),
    )
}

/**
 * Delegate for the emergency info widget, matched by EmergencyNotificationViewItem. The close
 * button hands the item's id to onGoingToOrderScreenClicked.
 */
fun emergencyInfoWidgetAdapterDelegate(
    onGoingToOrderScreenClicked: (Long) -> Unit,
): AdapterDelegate<List<ViewItem2>> =
    adapterDelegateViewBinding<EmergencyNotificationViewItem, ViewItem2, ListItemEmergencyInfoBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> EmergencyInfoWidgetInflater(inflater, parent, false) },
    ) {
        // The Compose content and the bind callback share this state. It starts with 0L, GRAY,
        // an empty string and false.
        val state = mutableStateOf(
            EmergencyNotificationViewItem(0L, EmergencyNotificationInfo.ColorScheme.GRAY, "", false),
        )
        // This runs once per view holder, in the setup block. Later binds don't call setContent
        // again; they only change the state.
        binding.composeView.setContent {
            // Reading the state through the delegate makes this content redraw whenever bind
            // stores a new item.
            val current by state
            EmergencyNotification(
                modifier = Modifier,
                scheme = current.colorScheme,
                content = current.text,
                closable = current.closable,
                onCloseClick = { onGoingToOrderScreenClicked(current.id) },
            )
        }
        // Each bind puts the row's item into the state, so a recycled holder shows the new item
        // without inflating again.
        bind { state.value = item }
    }
