package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** A view binding's inflate function: the inflater, the parent (if any) and whether to attach to it. */
typealias InflateFunctionInternal<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
