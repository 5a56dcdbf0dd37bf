// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
// The outcome of an activity that the SDK starts in the RuStore application, under the SDK's own
// (shortened) names; a() gives the outcome's code.
package ru.rustore.sdk.activitylauncher;

public abstract class a {
    private final int code;

    a(int code) {
        this.code = code;
    }

    public final int a() {
        return code;
    }

    /** The RuStore application is missing or too old to start the activity. */
    public static final class a_2 extends a {
        public static final a_2 b = new a_2();

        private a_2() {
            super(-2);
        }
    }

    /** The activity ended with its work done (Activity.RESULT_OK). */
    public static final class b extends a {
        public static final b b = new b();

        private b() {
            super(-1);
        }
    }

    /** The activity ended with nothing left to do. */
    public static final class c extends a {
        public static final c b = new c();

        private c() {
            super(0);
        }
    }

    /** The activity failed with the given code. */
    public static final class d extends a {
        public d(int code) {
            super(code);
        }
    }

    /** The user cancelled the activity. */
    public static final class e extends a {
        public static final e b = new e();

        private e() {
            super(1);
        }
    }

    /** The activity could not be started. */
    public static final class f extends a {
        public static final f b = new f();

        private f() {
            super(2);
        }
    }
}
