/*
 * Holds a reference to the values member of UserInfoBarListViewItem.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.UserInfoBarListViewItem

internal val userInfoBarValues = UserInfoBarListViewItem::values
