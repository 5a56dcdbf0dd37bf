/*
 * Collects JSON settings and registered adapters in mutable fields, then builds a Gson from them
 * in create. The register methods append factories in call order. create reverses each factory
 * list so that later registrations come first, adds optional date adapters, and gives the new Gson
 * copies of every collection. The second constructor seeds all settings from an existing Gson, so
 * a builder can derive a changed configuration from one already in use. Because the collections
 * are copied, the builder can keep changing after create without affecting instances it already
 * built.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

public final class JsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamer fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    /**
     * Holds instance creators put by registerTypeAdapter, keyed by the registered Type. A second
     * creator for the same type replaces the first.
     */
    public final HashMap typeSerializers = new HashMap<>();
    /**
     * Holds per-type factories from both register methods in registration order. create copies
     * them in reverse, so the newest registration sits first.
     */
    public final ArrayList factories = new ArrayList<>();
    /**
     * Holds tree-based hierarchy factories from registerTypeHierarchyAdapter. create places them
     * after every entry of factories, also newest first.
     */
    public final ArrayList hierarchyFactories = new ArrayList<>();
    public String datePattern;
    /**
     * dateStyle and timeStyle both start at 2. Without a date pattern, create adds date adapters
     * only when both styles differ from 2.
     */
    public int dateStyle;
    public int timeStyle;
    public boolean escapeHtmlChars;
    public boolean serializeNulls;
    public boolean useJdkUnsafe;
    public ToNumberStrategy objectToNumberStrategy;
    public ToNumberStrategy numberToNumberStrategy;
    /**
     * Reflection access filters, copied into each Gson that create builds.
     */
    public final LinkedList<ReflectionAccessFilter> reflectionFilters;

    public JsonConfigBuilder() {
        FieldNamingPolicy defaultNaming = Gson.u;
        datePattern = null;
        dateStyle = 2;
        timeStyle = 2;
        escapeHtmlChars = true;
        serializeNulls = false;
        useJdkUnsafe = true;
        objectToNumberStrategy = Gson.v;
        numberToNumberStrategy = Gson.w;
        reflectionFilters = new LinkedList<>();
    }

    /**
     * Starts from the same defaults as the no-argument constructor, then replaces each setting and
     * adds each collection entry with values taken from the given Gson.
     */
    public JsonConfigBuilder(Gson gson) {
        FieldNamingPolicy defaultNaming = Gson.u;
        datePattern = null;
        dateStyle = 2;
        timeStyle = 2;
        escapeHtmlChars = true;
        serializeNulls = false;
        useJdkUnsafe = true;
        objectToNumberStrategy = Gson.v;
        numberToNumberStrategy = Gson.w;
        reflectionFilters = new LinkedList<>();
        this.excluder = gson.f;
        this.fieldNamingStrategy = gson.g;
        this.typeSerializers.putAll(gson.h);
        this.escapeHtmlChars = gson.i;
        this.serializeNulls = gson.j;
        this.longSerializationPolicy = gson.o;
        this.datePattern = gson.l;
        this.dateStyle = gson.m;
        this.timeStyle = gson.n;
        this.factories.addAll(gson.p);
        this.hierarchyFactories.addAll(gson.q);
        useJdkUnsafe = gson.k;
        this.objectToNumberStrategy = gson.r;
        this.numberToNumberStrategy = gson.s;
        this.reflectionFilters.addAll(gson.t);
    }

    /**
     * Creates a {@link Gson} instance based on the current configuration.
     */
    public final Gson create() {
        // The capacity covers all registered factories plus up to three date adapters: date,
        // timestamp and SQL date.
        int factoriesSize = factories.size();
        int hierarchyFactoriesSize = hierarchyFactories.size();
        ArrayList factories2 = new ArrayList<>(hierarchyFactoriesSize + factoriesSize + 3);
        // Later registrations take precedence, so reverse order
        factories2.addAll(this.factories);
        Collections.reverse(factories2);

        // Hierarchy factories are reversed separately and appended after the per-type ones. With
        // per-type A, B and hierarchy H1, H2, the combined list is B, A, H2, H1.
        ArrayList hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories2.addAll(hierarchyFactories);

        String datePattern = this.datePattern;
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        TypeAdapterFactory timestampAdapterFactory = null;
        addDateAdapters: {
            TypeAdapterFactory dateAdapterFactory;
            TypeAdapterFactory sqlDateAdapterFactory;
            // A pattern that is null or only whitespace falls through to the style-based branch.
            // Any other pattern builds the date adapter from itself, plus timestamp and SQL date
            // adapters when SQL types are available.
            if (datePattern != null && !datePattern.trim().isEmpty()) {
                dateAdapterFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
                if (sqlTypesSupported) {
                    timestampAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(datePattern);
                    sqlDateAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(datePattern);
                } else {
                    sqlDateAdapterFactory = null;
                }
            } else {
                int dateStyle = this.dateStyle;
                // Leaving the labeled block skips every date adapter. For example, dateStyle 3
                // with timeStyle 2 adds none, while 3 with 3 adds them.
                if (dateStyle == 2) {
                    break addDateAdapters;
                }
                int timeStyle = this.timeStyle;
                if (timeStyle == 2) {
                    break addDateAdapters;
                }
                dateAdapterFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
                if (sqlTypesSupported) {
                    timestampAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle,
                            timeStyle);
                    sqlDateAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                } else {
                    sqlDateAdapterFactory = null;
                }
            }
            factories2.add(dateAdapterFactory);
            // The two SQL adapters are added only when SQL types are supported, which is also the
            // only case in which they were assigned above.
            if (sqlTypesSupported) {
                factories2.add(timestampAdapterFactory);
                factories2.add(sqlDateAdapterFactory);
            }
        }
        Object defaultNaming = Gson.u;

        // The Gson receives fresh copies of the serializer map and every list, so later
        // registrations on this builder leave it unchanged. The unreversed factory lists are
        // passed alongside the combined list.
        return new Gson(
                excluder,
                fieldNamingStrategy,
                new HashMap<>(typeSerializers),
                escapeHtmlChars,
                serializeNulls,
                useJdkUnsafe,
                longSerializationPolicy,
                this.datePattern,
                this.dateStyle,
                this.timeStyle,
                new ArrayList<>(this.factories),
                new ArrayList<>(this.hierarchyFactories),
                factories2,
                objectToNumberStrategy,
                numberToNumberStrategy,
                new ArrayList<>(reflectionFilters));
    }

    /**
     * Registers a serializer, deserializer, instance creator or type adapter for the given type.
     */
    public final void registerTypeAdapter(Object typeAdapter, Type type) {
        // A null type fails here with NullPointerException before any state changes.
        Objects.requireNonNull(type);
        boolean typeSerializerProvided = typeAdapter instanceof ValueSerializer;
        // An adapter of none of the four accepted kinds is rejected before anything is stored.
        $Gson$Preconditions.checkArgument(
                typeSerializerProvided
                        || typeAdapter instanceof JsonValueDeserializer
                        || typeAdapter instanceof InstanceCreator
                        || typeAdapter instanceof TypeAdapter);
        if (typeAdapter instanceof InstanceCreator) {
            typeSerializers.put(type, (InstanceCreator) typeAdapter);
            // Continue below because typeAdapter may also implement the other interfaces
        }
        // An object that implements a serializer or deserializer interface and also TypeAdapter
        // gets two factories, with the tree-based one added first.
        if (typeSerializerProvided || typeAdapter instanceof JsonValueDeserializer) {
            factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(type), typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            factories.add(TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter) typeAdapter));
        }
    }

    /**
     * Registers a serializer, deserializer or type adapter for the given class and its subtypes.
     */
    public final void registerTypeHierarchyAdapter(Class type, Object typeAdapter) {
        // Unlike registerTypeAdapter, this method does not accept an InstanceCreator on its own.
        boolean typeSerializerProvided = typeAdapter instanceof ValueSerializer;
        $Gson$Preconditions.checkArgument(
                typeSerializerProvided
                        || typeAdapter instanceof JsonValueDeserializer
                        || typeAdapter instanceof TypeAdapter);
        if (typeAdapter instanceof JsonValueDeserializer || typeSerializerProvided) {
            hierarchyFactories.add(TreeTypeAdapter.newTypeHierarchyFactory(type, typeAdapter));
        }
        // A TypeAdapter's hierarchy factory goes into factories, not hierarchyFactories. create
        // therefore places it before every tree-based hierarchy factory.
        if (typeAdapter instanceof TypeAdapter) {
            TypeAdapterFactory factory = TypeAdapters.newTypeHierarchyFactory(type, (TypeAdapter) typeAdapter);
            factories.add(factory);
        }
    }
}
