package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * The holder of a view-binding list delegate: its bound item, its binding and its bind, recycle
 * and attach hooks. Java callers name the library class itself.
 */
typealias ViewHolderWrapper<I, V> = AdapterDelegateViewBindingViewHolder<I, V>
