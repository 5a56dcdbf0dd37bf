package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import ru.rustore.sdk.core.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener, FunctionAdapter {
public final Function1<Throwable, Unit> clickLambda;

public FailureCallback(Function1<Throwable, Unit> clickLambda) {
	this.clickLambda = clickLambda;
}

@Override
public final void onFailure(Throwable error) {
	this.clickLambda.invoke(error);
}

@Override
public final Function<?> getFunctionDelegate() {
	return this.clickLambda;
}

@Override
public final boolean equals(Object obj) {
	// Equal to any object that is both an OnFailureListener and a FunctionAdapter holding
	// the same delegate by reference. hashCode follows the delegate.
	if ((obj instanceof OnFailureListener) && (obj instanceof FunctionAdapter)) {
		return getFunctionDelegate() == ((FunctionAdapter) obj).getFunctionDelegate();
	}
	return false;
}

@Override
public final int hashCode() {
	return getFunctionDelegate().hashCode();
}
}
