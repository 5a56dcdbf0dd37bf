/*
 * Bundles twenty-two injected dependencies and two fixed defaults into one immutable holder of
 * public final fields. The constructor checks every argument for null before it assigns any field,
 * then copies each argument into its matching field. It has no other behavior, so callers read the
 * fields directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder3 {
    public final cma appConfig;
    public final e95 repository;
    public final AnalyticsClient analytics;
    public final Dispatcher dispatcher;
    public final Tracker tracker;
    public final ga3 navigator;
    /**
     * Not a constructor argument: always set to DefaultMarker.DEFAULT, so every instance holds the
     * same value.
     */
    public final DefaultMarker.Default sessionState;
    public final Observer2 network;
    public final MiscHelpers cache;
    public final ModelFactory logger;
    public final FunctionPredicate2 clock;
    public final Preferences preferences;
    public final Authenticator auth;
    public final Storage storage;
    public final fo6 session;
    public final FlagsConfig flags;
    public final EventBus events;
    public final Timer timer;
    public final EventListener2 resolver;
    public final Mapper mapper;
    public final kotlin.reflect.jvm.internal.impl.types.checker.d checker;
    public final Factory factory;
    public final CoilComposeUtils scope;
    /**
     * Also not an argument: always DispatcherTools.Defaults.EMPTY, read at the start of the
     * constructor.
     */
    public final DispatcherTools dispatcherTools;

    /**
     * Argument order differs from field order, because sessionState sits between navigator and
     * network among the fields, so positional callers must follow this signature, not the field
     * list.
     */
    public ComponentHolder3(cma appConfig, e95 repository, AnalyticsClient analytics, Dispatcher dispatcher, Tracker tracker, ga3 navigator, Observer2 network, MiscHelpers cache, ModelFactory logger, FunctionPredicate2 clock, Preferences preferences, Authenticator auth, Storage storage, fo6 session, FlagsConfig flags, EventBus events, Timer timer, EventListener2 resolver, Mapper mapper, kotlin.reflect.jvm.internal.impl.types.checker.d checker, Factory factory, CoilComposeUtils scope) {
        // Calling getClass on INSTANCE throws NullPointerException if it is null, before the
        // default is read from Defaults.
        DispatcherTools.INSTANCE.getClass();
        DispatcherTools dispatcherBase = DispatcherTools.Defaults.EMPTY;
        // Each check throws at the first null argument, so a failed construction leaves no partly
        // assigned instance behind.
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(checker, "checker");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The constant default is checked like an argument, so a null EMPTY also fails
        // construction.
        Intrinsics.checkNotNullParameter(dispatcherBase, "dispatcherBase");
        // Assignments only copy references; no argument is wrapped or converted.
        this.appConfig = appConfig;
        this.repository = repository;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.navigator = navigator;
        this.sessionState = DefaultMarker.DEFAULT;
        this.network = network;
        this.cache = cache;
        this.logger = logger;
        this.clock = clock;
        this.preferences = preferences;
        this.auth = auth;
        this.storage = storage;
        this.session = session;
        this.flags = flags;
        this.events = events;
        this.timer = timer;
        this.resolver = resolver;
        this.mapper = mapper;
        this.checker = checker;
        this.factory = factory;
        this.scope = scope;
        this.dispatcherTools = dispatcherBase;
    }
}
