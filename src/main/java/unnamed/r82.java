/*
 * Decides for each image result whether to run a timed transition, and when it does, runs it
 * through TransitionHelper. The nested factory returns ActionHandler2 for results that are not yqa
 * or that came from the memory cache, and otherwise returns an r82 carrying its configured
 * duration. Both the factory and r82 reject a duration of zero or less.
 */
package unnamed;

import coil3.decode.DataSource;
import coil3.size.Scale;

public final class r82 implements t4b {
    public final ViewProvider a;
    public final pu4 b;
    public final int c;

    public static final class a implements t4b.a {
        public final int b;

        public a(int b) {
            this.b = b;
            if (b <= 0) {
                Preconditions.throwIllegalArgument("durationMillis must be > 0.");
                throw null;
            }
        }

        @Override
        public final t4b a(ViewProvider target, pu4 result) {
            if (!(result instanceof yqa)) {
                return new ActionHandler2(target, result);
            }
            yqa successResult = (yqa) result;
            // A yqa served from the memory cache gets ActionHandler2 instead of the timed
            // transition.
            if (successResult.c == DataSource.MEMORY_CACHE) {
                return new ActionHandler2(target, result);
            }
            return new r82(target, result, this.b);
        }
    }

    public r82(ViewProvider target, pu4 result, int durationMillis) {
        this.a = target;
        this.b = result;
        this.c = durationMillis;
        if (durationMillis <= 0) {
            Preconditions.throwIllegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void a() {
        ViewProvider target = this.a;
        target.getClass();
        pu4 result = this.b;
        if (result.b() != null) {
            target.getView();
            throw null;
        }
        Scale scale = result.a().p;
        boolean isSuccess = result instanceof yqa;
        // The flag is true for any non-yqa result and for a yqa whose g field is false; e.g. a yqa
        // with g true gives false.
        boolean transitionFlag = !isSuccess || !((yqa) result).g;
        // The duration c was checked to be positive in the constructor before it reaches
        // TransitionArgs.
        TransitionArgs transitionArgs = new TransitionArgs(null, null, scale, this.c, transitionFlag);
        if (isSuccess) {
            TransitionHelper.apply(transitionArgs);
            return;
        }
        // ha3 results take the same TransitionHelper path, and any other result type ends at
        // Unreachable.throwUnreachable.
        if (result instanceof ha3) {
            TransitionHelper.apply(transitionArgs);
            return;
        }
        Unreachable.throwUnreachable();
    }
}
