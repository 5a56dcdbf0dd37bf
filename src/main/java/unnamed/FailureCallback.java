package unnamed;

public final class FailureCallback implements FailureCallback2, FunctionDelegateProvider {
public final ClickLambda clickLambda;

public FailureCallback(ClickLambda clickLambda) {
	this.clickLambda = clickLambda;
}

@Override
public final void onFailure(Throwable error) {
	this.clickLambda.invoke(error);
}

@Override
public final TypedFunction<?> getFunctionDelegate() {
	return this.clickLambda;
}

@Override
public final boolean equals(Object obj) {
	// Equal to any object that is both a FailureCallback2 and a FunctionDelegateProvider holding
	// the same delegate by reference. hashCode follows the delegate.
	if ((obj instanceof FailureCallback2) && (obj instanceof FunctionDelegateProvider)) {
		return getFunctionDelegate() == ((FunctionDelegateProvider) obj).getFunctionDelegate();
	}
	return false;
}

@Override
public final int hashCode() {
	return getFunctionDelegate().hashCode();
}
}
