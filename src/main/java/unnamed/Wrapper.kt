/*
 * One class that serves several callback roles, with value holding a different object per role and
 * each method casting it to the type its role needs. kind picks what get returns, and the
 * no-argument constructor sets kind 2 with a state flow that starts unset. update keeps the newest
 * result in that flow by retrying until stateFlow.k returns true.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

import kotlinx.coroutines.flow.StateFlowImpl

class Wrapper : OnApplyWindowInsetsListener, Factory, Callback2, LazyValue {
	val kind: Int
	val value: Any?

	constructor(kind: Int, value: Any?) {
		this.kind = kind
		this.value = value
	}

	constructor() {
		this.kind = 2;
		this.value = StateFlows.create(UnsetValue.VALUE)
	}


	override fun notifyChanged() {
		var result = value as Cancelable
		try {
			result.cancel()
		} catch (ignore: RemoteException) {
			// the remote side is gone, nothing left to cancel
		}
	}

	public fun currentValue(): Result2? {
		return (value as StateFlowImpl<Result2?>).value
	}

	public fun update(value1: Result2) {
		val stateFlow = (value as StateFlowImpl<Result2?>)
		// Replacement rules: an unset or error state always takes the new value, a ValueHolder2 is
		// replaced only by a strictly newer timestamp, so old 100 and new 100 keeps the old one,
		// and a Present state never changes.
		do {
			val oldState = stateFlow.value
			val newState2: Result2? = when (oldState) {
				is ErrorResult3,
				UnsetValue.VALUE -> value1
				is ValueHolder2 -> {
					if (value1.timestamp > oldState.timestamp) {
						value1
					} else {
						oldState
					}
				}
				is Present<*> -> oldState
				else -> throw NoWhenBranchMatchedException()
			}
			// null is stored in the flow as a surrogate symbol
			val nullSymbol = NullSurrogate.NULL
		} while (!stateFlow.k(oldState ?: nullSymbol, newState2 ?: nullSymbol))
	}


	public override fun get(): Any? {
		var result: String?
		when (kind) {
			3 -> {
				var context: Context = (value as Provider<*>).get() as Context
				result = context.packageName
				if (result == null) {
					StringBuilderHelper.throwNull("Cannot return null from a non-@Nullable" + " @Provides method")
				}
			}
			else -> {
				return value
			}
		}
		return result
	}

	companion object {
		@JvmStatic
		public fun of(value: Any?): Wrapper? {
			// A null value reaches throwNull; the null return follows only if that call returns.
			if (value != null) {
				return Wrapper(4, value)
			}
			StringBuilderHelper.throwNull("instance cannot be null")
			return null
		}
	}

	public override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
		val _this = value as BaseTransientBottomBar<*>
		_this.n = insets.systemWindowInsetLeft
		_this.o = insets.systemWindowInsetBottom
		_this.p = insets.systemWindowInsetRight
		_this.h()
		// Returns insets unconsumed, so other listeners still receive them; only the left, bottom and
		// right values are copied into the bar.
		return insets
	}

}
