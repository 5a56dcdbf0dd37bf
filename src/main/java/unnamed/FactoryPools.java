/*
 * Object pooling that reuses instances from a BoundedObjectPool and calls a Factory only when the
 * pool yields none. Release runs a Resetter before handing an instance back, and Poolable
 * instances carry a recycled flag that is set true on release and false on acquire.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object object) {
        }
    };

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * Builds a pool of the given size whose resetter does nothing.
     */
    public static SimplePool create(int maxPoolSize, Factory factory) {
        return new SimplePool<>(new BoundedObjectPool<>(maxPoolSize), factory, NO_OP_RESETTER);
    }

    public static final class SimplePool<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final BoundedObjectPool pool;
        public final Resetter<T> resetter;

        public SimplePool(BoundedObjectPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean release(T instance) {
            // The flag is set before the reset and before the pool takes the instance; the result
            // is whatever the pool's release returns.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().recycled = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }

        @Override
        public final T acquire() {
            T t;
            T result = (T) this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                // Creation is logged only when the FactoryPools tag is loggable at verbose level
                // (2).
                if (Log.isLoggable("FactoryPools", 2)) {
                    t = result;
                    Log.v("FactoryPools", "Created new " + t.getClass());
                } else {
                    t = result;
                }
            } else {
                t = result;
            }
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().recycled = false;
            }
            return t;
        }
    }

    public interface Poolable {
        RecycleState.Flag getPoolState();
    }

    public interface Factory<T> {
        T create();
    }
}
