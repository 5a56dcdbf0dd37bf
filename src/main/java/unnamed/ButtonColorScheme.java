/*
 * Picks the border, container and content colours of a button from its current MetroButton$State,
 * with one scheme for each button style. Six nested singleton schemes implement the three lookups
 * declared at the end of the interface. Each lookup rejects a null state, reads its colour from
 * AppColors.current(composer) and picks the field with a switch on the state. Loading and disabled
 * states mostly share one branch and one colour. No scheme holds any fields, so every value is
 * read again from AppColors on each call and nothing is cached between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.button.compose.MetroButton$State;

import kotlin.jvm.internal.Intrinsics;

/**
 * A caller picks the scheme for a button style through its INSTANCE and asks for each colour with
 * the current state. Because the schemes keep no state, a single INSTANCE can be used by any
 * number of buttons at once.
 */
public interface ButtonColorScheme {

    /**
     * The container is TRANSPARENT in every state. The border is accent while the button is active
     * and disabledBorder otherwise. The content colour changes only when the button is pressed.
     */
    final class PrimaryButtonColorScheme implements ButtonColorScheme {

        public static final PrimaryButtonColorScheme INSTANCE = new PrimaryButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            // This K call is matched by the E just before the return, and every case opens and
            // closes its own K/E pair inside it. A new case must keep that same nesting, as the
            // existing ones do.
            composer.K(1642190938);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(1892497697);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(1892499361);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(1892503585);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                // Only a state outside the five listed cases reaches this branch. The helper's
                // result is thrown, so no colour is returned.
                default:
                    throw BranchErrors.noMatch(composer, 1892496070);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-1411545623);
            long color = ColorValue.TRANSPARENT;
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(643162347);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(-396271146);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(-396269359);
                    color = AppColors.current(composer).onAccentPressed;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(-396265162);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -396272770);
            }
            composer.E();
            return color;
        }
    }

    /**
     * Has the same shape as the primary scheme but draws on the secondary palette. The border is
     * secondary while active, the container is transparent, and pressed content uses
     * onSecondaryPressed.
     */
    final class SecondaryButtonColorScheme implements ButtonColorScheme {

        public static final SecondaryButtonColorScheme INSTANCE = new SecondaryButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-93456470);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(382649458);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(382651154);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(382655409);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 382647832);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-1037190341);
            long color = ColorValue.TRANSPARENT;
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-345286151);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(-1107505308);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(-1107503520);
                    color = AppColors.current(composer).onSecondaryPressed;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(-1107499292);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -1107506931);
            }
            composer.E();
            return color;
        }
    }

    /**
     * Unlike the primary and secondary schemes, it fills its container: accent for DEFAULT and
     * PRESSED, and disabled for the loading and disabled states. The border and content rules
     * match the primary scheme.
     */
    final class OutlinedButtonColorScheme implements ButtonColorScheme {

        public static final OutlinedButtonColorScheme INSTANCE = new OutlinedButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-1244899833);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(1947139982);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(1947141646);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                // LOADING has its own branch, but it returns the same disabledBorder as the
                // DISABLED_LOADING and DISABLED branch below. Either branch can be changed without
                // affecting the other.
                case LOADING:
                    composer.K(1947143310);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(1947146414);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 1947138372);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(1871895510);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(-699708035);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(-699706371);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(-699702147);
                    color = AppColors.current(composer).disabled;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -699709662);
            }
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(761298520);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(1463441411);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(1463443198);
                    color = AppColors.current(composer).onAccentPressed;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(1463447395);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 1463439787);
            }
            composer.E();
            return color;
        }
    }

    /**
     * Fills its container with secondary while active and with disabled otherwise. The border uses
     * secondary or disabledBorder, and the content lookup matches the secondary scheme.
     */
    final class TextButtonColorScheme implements ButtonColorScheme {

        public static final TextButtonColorScheme INSTANCE = new TextButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(1901604189);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(2080528741);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(2080530437);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(2080534692);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 2080527115);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(1211453614);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(270789718);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(270791414);
                    color = AppColors.current(composer).secondary;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(270795669);
                    color = AppColors.current(composer).disabled;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 270788092);
            }
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(411449324);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(265813143);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(265814931);
                    color = AppColors.current(composer).onSecondaryPressed;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(265819159);
                    color = AppColors.current(composer).onAccent;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 265811520);
            }
            composer.E();
            return color;
        }
    }

    /**
     * This is the only scheme whose border stays on outline while loading; only DISABLED switches
     * to disabledBorder. The container is transparent, so the content colour is what shows the
     * state.
     */
    final class GhostButtonColorScheme implements ButtonColorScheme {

        public static final GhostButtonColorScheme INSTANCE = new GhostButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-1287874489);
            long color;
            switch (state) {
                // Four states share this branch, so a ghost button keeps its normal outline while
                // loading, even when it is disabled and loading.
                case DEFAULT:
                case PRESSED:
                case LOADING:
                case DISABLED_LOADING:
                    composer.K(-696795124);
                    color = AppColors.current(composer).outline;
                    composer.E();
                    break;
                case DISABLED:
                    composer.K(-696793458);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -696800415);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(1828920854);
            // Like the primary, secondary and icon schemes, the ghost container is TRANSPARENT
            // whatever the state.
            long color = ColorValue.TRANSPARENT;
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(718323864);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(-1180497345);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(-1180495681);
                    color = AppColors.current(composer).accentPressed;
                    composer.E();
                    break;
                // LOADING keeps accent, while DISABLED_LOADING is grouped with DISABLED and gives
                // disabled. This is the only lookup in the interface where the two loading states
                // give different colours.
                case LOADING:
                    composer.K(-1180494017);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case DISABLED:
                case DISABLED_LOADING:
                    composer.K(-1180490913);
                    color = AppColors.current(composer).disabled;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -1180498955);
            }
            composer.E();
            return color;
        }
    }

    /**
     * The container is transparent, and the border follows the primary scheme's accent and
     * disabledBorder rules. The content uses iconTint, or iconTintPressed when pressed, and falls
     * back to disabled for loading and disabled states.
     */
    final class IconButtonColorScheme implements ButtonColorScheme {

        public static final IconButtonColorScheme INSTANCE = new IconButtonColorScheme();

        @Override
        public final long borderColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(2076139605);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(-1989628324);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(-1989626660);
                    color = AppColors.current(composer).accent;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(-1989622436);
                    color = AppColors.current(composer).disabledBorder;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, -1989629951);
            }
            composer.E();
            return color;
        }

        @Override
        public final long containerColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(-570708380);
            long color = ColorValue.TRANSPARENT;
            composer.E();
            return color;
        }

        @Override
        public final long contentColor(MetroButton$State state, Composer composer) {
            Intrinsics.checkNotNullParameter(state, "state");
            composer.K(1592440934);
            long color;
            switch (state) {
                case DEFAULT:
                    composer.K(1327384204);
                    color = AppColors.current(composer).iconTint;
                    composer.E();
                    break;
                case PRESSED:
                    composer.K(1327385836);
                    color = AppColors.current(composer).iconTintPressed;
                    composer.E();
                    break;
                case LOADING:
                case DISABLED_LOADING:
                case DISABLED:
                    composer.K(1327390029);
                    color = AppColors.current(composer).disabled;
                    composer.E();
                    break;
                default:
                    throw BranchErrors.noMatch(composer, 1327382576);
            }
            composer.E();
            return color;
        }
    }

    /**
     * Returns the colour for the button's text or icon in the given state, as a long read from the
     * app colours.
     */
    long contentColor(MetroButton$State metroButton$State, Composer composer);

    /**
     * Returns the fill behind the button's content. Four of the six schemes always return
     * ColorValue.TRANSPARENT here.
     */
    long containerColor(MetroButton$State metroButton$State, Composer composer);

    /**
     * Returns the outline colour. Every scheme returns disabledBorder for DISABLED.
     */
    long borderColor(MetroButton$State metroButton$State, Composer composer);
}
