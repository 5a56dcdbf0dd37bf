/*
 * Exposes the generated inflate of the stories-with-skeleton binding as a function of inflater,
 * parent and attach-to-parent flag.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ViewListStoriesWithSkeletonBinding

internal val StoriesInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewListStoriesWithSkeletonBinding =
  ViewListStoriesWithSkeletonBinding::inflate
