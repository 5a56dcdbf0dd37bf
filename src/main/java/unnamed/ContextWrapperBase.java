package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextWrapperBase extends ContextWrapper {

	protected ContextWrapperBase() {
		// No base context is attached, so Context calls delegated from this instance have no
		// target.
		super(null);
	}

	// Reads the resources and the wrapper setting without acting on them.
	public static void checkContext(Context context) {
		// A null context fails here with NullPointerException.
		if (!(context instanceof ContextWrapperBase)
				&& !(context.getResources() instanceof WrappedResources)) {
			context.getResources();
			int mode = WrapperSettings.mode;
		}
	}

	public static final Object NO_OBJECT = null;

}
