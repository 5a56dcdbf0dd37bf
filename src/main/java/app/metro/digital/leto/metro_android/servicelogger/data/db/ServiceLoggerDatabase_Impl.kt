package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import unnamed.Migration
import unnamed.OpenDelegate
import unnamed.ServiceErrorLogDao
import unnamed.ServiceErrorLogDao_Impl
import unnamed.ServiceLoggerDatabaseOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ServiceLoggerDatabase_Impl : ServiceLoggerDatabase() {
  /**
   * Built once on first access and then reused; Kotlin's default lazy synchronizes creation across
   * threads.
   */
  private val _serviceErrorLogDao: Lazy<ServiceErrorLogDao> = lazy {
    ServiceErrorLogDao_Impl(this)
  }

  protected override fun createOpenDelegate(): OpenDelegate {
    return ServiceLoggerDatabaseOpenDelegate(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the ServiceErrorLog table is tracked; there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ServiceErrorLog")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the single ServiceErrorLog table.
    super.performClear(false, "ServiceErrorLog")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no type converters.
    _typeConvertersMap.put(ServiceErrorLogDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or specs are declared, so these collections stay empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<Any>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<Any>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<Any>, Any>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getServiceErrorLogDao(): ServiceErrorLogDao = _serviceErrorLogDao.value
}
