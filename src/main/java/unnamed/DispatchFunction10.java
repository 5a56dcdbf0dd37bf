/*
 * One Function1 whose classId picks the job: 0 returns its item unchanged, 1 pulls payload.value
 * from a GraphQuery response, 2 deletes every row of Suggestions, 4 tells whether an EntryState is
 * not Hidden, and every other id answers true for any Candidate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction10 implements Function1 {
    public final int classId;

    public DispatchFunction10(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        try {
            // There is no case 3, so ids 3, 5 and above, and negative ids all take the default
            // branch.
            switch (this.classId) {
                case 0:
                    return (MappedValue.Item) receiver;
                case 1: {
                    cr response = (cr) receiver;
                    response.getClass();
                    GraphQuery.Data data = (GraphQuery.Data) response.c;
                    if (data != null) {
                        GraphQuery.Payload payload = data.payload;
                        if (payload != null) {
                            return payload.value;
                        }
                    }
                    // Null when the response has no data or the data has no payload.
                    return null;
                }
                case 2: {
                    sh9 connection = (sh9) receiver;
                    connection.getClass();
                    bi9 statement = connection.q1("DELETE FROM Suggestions");
                    try {
                        statement.n1();
                    } finally {
                        // Runs even when n1 throws, so the statement is always closed.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    EntryState state = (EntryState) receiver;
                    state.getClass();
                    // Only EntryState.Hidden and its subtypes give false, and the result is boxed
                    // to Boolean.
                    return !(state instanceof EntryState.Hidden);
                }
                default: {
                    ((Candidate) receiver).getClass();
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
