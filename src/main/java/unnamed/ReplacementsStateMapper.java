package unnamed;

import java.util.function.Function;

/**
 * Turns a ReplacementsState into a ReplacementsResult holding the state's original and
 * replacements.
 */
public final class ReplacementsStateMapper implements Function {
    public final ReplacementsMapper mapper;

    public ReplacementsStateMapper(ReplacementsMapper replacementsMapper) {
        this.mapper = replacementsMapper;
    }

    @Override
    public final Object apply(Object obj) {
        ReplacementsState state = (ReplacementsState) obj;
        // Throws NullPointerException if the mapper or the state is null. The mapper itself is not
        // used.
        this.mapper.getClass();
        state.getClass();
        return new ReplacementsResult(state.original, state.replacements);
    }
}
