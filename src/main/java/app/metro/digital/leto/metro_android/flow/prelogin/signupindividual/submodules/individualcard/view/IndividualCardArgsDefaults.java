package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view;

import unnamed.IndividualCardToNameClientAction;

public final class IndividualCardArgsDefaults {
    // Set bits in mask mark arguments that take their default values.
    public static IndividualCardToNameClientAction createWithDefaults(int mask) {
        // Example: mask 0x60 gives flag 0 and second argument false; mask 0 gives 1 and true.
        int flag = (mask & 0x20) != 0 ? 0 : 1;
        return new IndividualCardToNameClientAction(flag, (mask & 0x40) == 0, false, (mask & 0x100) == 0);
    }
}
