package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * The view-binding holder under the name its product-card binders use; see [ViewHolderWrapper].
 * Java callers name the library class itself.
 */
typealias BindingProvider<I, V> = AdapterDelegateViewBindingViewHolder<I, V>
