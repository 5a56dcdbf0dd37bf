package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ViewListStoriesWithSkeletonBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.StoriesListConsumer
import unnamed.StoriesUiState
import unnamed.ViewItem2

/**
 * The stories row, matched by StoriesUiState: each bind drives the SDK's list from the row's load
 * state (StoriesListConsumer); the list's load start, error (an empty feed counts as one), loaded
 * stories and a tapped story's title go to the callbacks.
 */
fun hubStories(
    onLoadingStart: () -> Unit,
    onError: (Throwable) -> Unit,
    onLoaded: () -> Unit,
    onStoryClick: (String) -> Unit,
): AdapterDelegate<List<ViewItem2>> =
    adapterDelegateViewBinding<StoriesUiState, ViewItem2, ViewListStoriesWithSkeletonBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> StoriesInflater(inflater, parent, false) },
    ) {
        bind(StoriesListConsumer(this, onLoadingStart, onError, onLoaded, onStoryClick) as (List<Any>) -> Unit)
    }
