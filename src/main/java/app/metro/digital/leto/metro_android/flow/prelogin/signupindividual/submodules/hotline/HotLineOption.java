/*
 * Models hot-line choices as eleven singleton subclasses of one abstract type, each reporting a
 * fixed integer through getCode. The ten numbered options report codes 1 through 10, and
 * HotLineNone reports 0, so callers can tell options apart by the code alone.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline;

/**
 * Subclasses declare no constructor, so each keeps Java's implicit public one alongside its
 * INSTANCE; two objects of the same option differ by reference but return the same code.
 */
public abstract class HotLineOption {

    public static final class HotLineEight extends HotLineOption {
        public static final HotLineEight INSTANCE = new HotLineEight();
        /**
         * CODE is a compile-time constant, so code reading HotLineEight.CODE gets the value 8
         * inlined when it is compiled.
         */
        public static final int CODE = 8;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineFive extends HotLineOption {
        public static final HotLineFive INSTANCE = new HotLineFive();
        public static final int CODE = 5;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineFour extends HotLineOption {
        public static final HotLineFour INSTANCE = new HotLineFour();
        public static final int CODE = 4;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineNine extends HotLineOption {
        public static final HotLineNine INSTANCE = new HotLineNine();
        public static final int CODE = 9;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    /**
     * Unlike the other options it has no CODE constant; getCode returns the literal 0, which no
     * numbered option uses.
     */
    public static final class HotLineNone extends HotLineOption {
        public static final HotLineNone INSTANCE = new HotLineNone();

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return 0;
        }
    }

    public static final class HotLineOne extends HotLineOption {
        public static final HotLineOne INSTANCE = new HotLineOne();
        public static final int CODE = 1;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineSeven extends HotLineOption {
        public static final HotLineSeven INSTANCE = new HotLineSeven();
        public static final int CODE = 7;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineSix extends HotLineOption {
        public static final HotLineSix INSTANCE = new HotLineSix();
        public static final int CODE = 6;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineTen extends HotLineOption {
        public static final HotLineTen INSTANCE = new HotLineTen();
        /**
         * Ten is the largest code; each value from 1 to 10 belongs to exactly one subclass here,
         * so mapping a code back to an option is unambiguous.
         */
        public static final int CODE = 10;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineThree extends HotLineOption {
        public static final HotLineThree INSTANCE = new HotLineThree();
        public static final int CODE = 3;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    public static final class HotLineTwo extends HotLineOption {
        public static final HotLineTwo INSTANCE = new HotLineTwo();
        public static final int CODE = 2;

        @Override // app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
        public final int getCode() {
            return CODE;
        }
    }

    /**
     * Every subclass shown overrides this with a fixed value, so an option's code never changes
     * during its lifetime.
     */
    public abstract int getCode();
}
