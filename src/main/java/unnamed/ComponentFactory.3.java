package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory<T> {
    /**
     * Dependencies are named by factory class, not by instance.
     */
    List<Class<? extends ComponentFactory<?>>> getDependencies();

    T create(Context context);
}
