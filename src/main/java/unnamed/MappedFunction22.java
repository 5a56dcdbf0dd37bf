/*
 * Function whose kind picks one of three jobs for the stored string. Kind 0 pairs the string with
 * an attestation result to form authorization tokens. Kind 1 deletes the ShoppingLists rows whose
 * hash equals the string. Any other kind returns, as an optional, the first customer whose id
 * equals the Long that StringsKt.m0 gives for the string. Checked exceptions from any branch are
 * rethrown unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MappedFunction22 implements Function1 {
    public final int kind;
    public final String second;

    public MappedFunction22(String str, int i) {
        this.kind = i;
        this.second = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String sessionToken = this.second;
                    AttestationResult result = (AttestationResult) obj;
                    return new AuthorizationTokens(sessionToken, result);
                case 1:
                    String subscriptionHash = this.second;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // The hash is bound as a query parameter, so its text is never read as SQL.
                    DbCursor statement = connection.prepare("DELETE FROM ShoppingLists WHERE hash = ?");
                    try {
                        statement.bindText(1, subscriptionHash);
                        // A single step runs the DELETE; matching zero rows is not an error.
                        statement.step();
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or stepping throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                default:
                    String idToSearch = this.second;
                    Object obj2 = null;
                    Iterator iterator = ((B2BInfo) obj).customers.iterator();
                    while (iterator.hasNext()) {
                        Object obj3 = iterator.next();
                        long id = ((CustomerRecord) obj3).id;
                        Long parsedId = StringsKt.m0(idToSearch);
                        // When m0 returns null, no customer matches, and obj2 stays null for
                        // toOptional. The same happens when the customer list is empty.
                        if (parsedId != null && id == parsedId.longValue()) {
                            obj2 = obj3;
                            break;
                        }
                    }
                    return OptionalFunctionsKt.toOptional(obj2);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
