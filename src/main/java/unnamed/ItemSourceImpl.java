/*
 * Adapts a NamedValue2 to ResourceSource. resolveEntry wraps a ResolveEntryAction for the source
 * and the given key in a CompletableFromAction. createRequest builds a single from the source's
 * name after passing it through JsonErrors.checkNotNull.
 */
package unnamed;

import io.reactivex.Single;

public final class ItemSourceImpl implements ResourceSource {
    public final NamedValue2 source;

    public ItemSourceImpl(NamedValue2 namedValue2) {
        this.source = namedValue2;
    }

    @Override
    public final CompletableFromAction resolveEntry(String str) {
        return new CompletableFromAction(new ResolveEntryAction(this.source, str));
    }

    @Override
    public final JustSingle createRequest() {
        return Single.f(JsonErrors.checkNotNull(this.source.name));
    }
}
