/*
 * Definition holder that creates its value once and caches it in instance. get synchronizes on
 * this holder, so concurrent first calls lead to one creation, then returns the cached value and
 * calls DateAdapter.throwIllegalState if it is still null. createInstance returns the cached value
 * when set, otherwise it delegates to the parent without storing the result, so only get fills the
 * cache.
 */
package unnamed;

import org.koin.core.error.InstanceCreationException;

public final class SingleInstanceFactory<T> extends KoinDefinitionHolder<T> {

    public T instance;

    @Override
    public final T createInstance(oa9 context) throws InstanceCreationException {
        T obj = this.instance;
        if (obj == null) {
            obj = super.createInstance(context);
        } else if (obj == null) {
            DateAdapter.throwIllegalState("Single instance created couldn't return value");
            obj = null;
        }
        return obj;
    }

    @Override
    public final T get(oa9 context) throws InstanceCreationException {
        synchronized (this) {
            if (this.instance == null) {
                this.instance = createInstance(context);
            }
        }
        T obj = this.instance;
        if (obj == null) {
            DateAdapter.throwIllegalState("Single instance created couldn't return value");
            obj = null;
        }
        return obj;
    }


    public SingleInstanceFactory(KoinBeanDefinition beanDefinition) {
        super(beanDefinition);
    }
}
