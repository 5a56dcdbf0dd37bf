// Stand-in for androidx.datastore datastore-rxjava2 / datastore-preferences-rxjava2, which no registry here
// serves: only the members this program calls. It hands the work on to the served datastore-core and
// datastore-preferences classes, bridged to RxJava 2 by the served kotlinx-coroutines-rx2.
package androidx.datastore.preferences.rxjava2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.rxjava2.RxDataStore
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/** Builds a preferences store in the app's file "datastore/<name>.preferences_pb", run on Rx io. */
class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {
    private val migrations = ArrayList<DataMigration<Preferences>>()

    fun addDataMigration(migration: DataMigration<Preferences>): RxPreferenceDataStoreBuilder {
        migrations.add(migration)
        return this
    }

    fun build(): RxDataStore<Preferences> {
        val scope = CoroutineScope(Schedulers.io().asCoroutineDispatcher() + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(
            corruptionHandler = null,
            migrations = migrations.toList(),
            scope = scope,
            produceFile = { context.preferencesDataStoreFile(name) },
        )
        return RxDataStore.create(store, scope)
    }
}
