/*
 * Declares two ClassName lookups: a SupertypeInfo list, and ClassNames filtered by a MemberName
 * predicate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface MemberScopeProvider {

    @sensitive
    List<SupertypeInfo> findSupertypes(ClassName className);

    Collection<ClassName> filterMembers(ClassName className, Function1<? super MemberName, Boolean> nameFilter);
}
