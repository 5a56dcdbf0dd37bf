/*
 * Adapts a ServiceFactory2 to RxJava's BiFunction by forwarding both arguments to it.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final 
class BiFunctionAdapter implements BiFunction {

	public final ServiceFactory2 function;

	public BiFunctionAdapter(ServiceFactory2 function) {

		this.function = function;
	
	}

	@
	Override public final
	Object apply(Object first, Object second) {
		// The getClass calls throw NullPointerException on a null argument before the function
		// runs, and a result that is not a CombinedResult fails the cast.
		first.getClass();
		second.getClass();
		return (CombinedResult) function.invoke(first, second);
	}

}
