/*
 * Holds the hub text binding's generated inflate as a function of inflater, parent and
 * attach-to-parent flag.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ViewItemHubTextBinding

internal val TextInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewItemHubTextBinding =
  ViewItemHubTextBinding::inflate
