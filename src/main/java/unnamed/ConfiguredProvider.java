/*
 * Builds a LabeledValue from a stored name and an extractor applied to the Context taken from a
 * ComponentLookup.
 */
package unnamed;

import android.content.Context;

public final class ConfiguredProvider implements InstanceFactory {
    public final Object factory;
    public final Object name;

    public ConfiguredProvider(Object obj, Object obj2) {
        this.name = obj;
        this.factory = obj2;
    }

    @Override // unnamed.InstanceFactory
    public Object create(ComponentLookup lookup) {
        // Both fields are cast only here, so a non-String name or a factory that is not a
        // ContextStrings.Extractor fails with ClassCastException at create time, not in the
        // constructor.
        return new LabeledValue((String) this.name, ((ContextStrings.Extractor) this.factory).extract(lookup.get(Context.class)));
    }
}
