/*
 * Invoking it passes the negation of the stored flag to onChange and returns Unit; the flag is
 * final, so every call sends the same value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

	public final Function1 onChange;
	public final boolean value;

	public ToggleAction(Function1 onChange, boolean value) {
		this.onChange = onChange;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		onChange.invoke(!value);
		return Unit.INSTANCE;
	}
}
