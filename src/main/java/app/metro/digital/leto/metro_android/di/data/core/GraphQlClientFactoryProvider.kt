package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.graphql.DefaultGraphQlClientFactory
import app.metro.digital.leto.metro_android.core.graphql.GraphQlClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for creating default GraphQL client factory.
 */
internal val GraphQlClientFactoryProvider: (Scope, DefinitionParameters) -> GraphQlClientFactory = { _, _ ->
    DefaultGraphQlClientFactory()
}
