/*
 * A pooled wrapper that puts off recycling a DecodeResult while the wrapper is locked. recycle on
 * a locked wrapper only marks it as recycled. The later unlock then performs the recycle: it
 * recycles the inner resource, clears it and releases the wrapper to POOL. Both methods are
 * synchronized and first check the tracer.
 */
package unnamed;

public final class LockedResource<Z> implements DecodeResult<Z>, FactoryPools.Poolable {

    /**
     * The factory makes empty wrappers, so resource must be assigned before get, getSize or
     * getResourceClass is called.
     */
    public static final FactoryPools.SimplePool POOL = FactoryPools.create(20,
            new FactoryPools.Factory() {
              @Override
              public final Object create() {
                  return new LockedResource<>();
              }
            });

    public final StateCheck.Tracer stateVerifier = new StateCheck.Tracer();
    public DecodeResult<Z> resource;
    public boolean locked;
    public boolean recycled;

    public final synchronized void unlock() {
        this.stateVerifier.verify();
        if (!this.locked) {
            // Unlocking twice throws, so each unlock must match one lock.
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            recycle();
        }
    }

    @Override public final synchronized void recycle() {
        this.stateVerifier.verify();
        this.recycled = true;
        if (!this.locked) {
            this.resource.recycle();
            // After this, get, getSize and getResourceClass throw NullPointerException until a new
            // resource is assigned.
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override public StateCheck.Tracer getPoolState() {
        return this.stateVerifier;
    }

    @Override public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override public Z get() {
        return this.resource.get();
    }

    @Override public int getSize() {
        return this.resource.getSize();
    }
}
