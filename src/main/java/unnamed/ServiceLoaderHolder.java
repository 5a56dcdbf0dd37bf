/*
 * Builds the fixed list of service providers once, at class initialization, from a single
 * ServiceProviderImpl.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderHolder {
    public static final List<ServiceProvider> SERVICES;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new ServiceProviderImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        SERVICES = kotlin.sequences.a.s(SequenceAdapters.asSequence(iterator));
    }
}
