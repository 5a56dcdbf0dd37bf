/*
 * Two-argument factory that throws on null arguments and builds a new LocalLoggerErrorRepository
 * per call from four scope values cast, in order, to ServiceErrorLogDao, IsoDateFormat,
 * UserRepository2 and CookieRepository; a value of another type fails its cast.
 */
package unnamed;

import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository;

import kotlin.jvm.functions.Function2;

public final class LocalLoggerRepositoryFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        zl7 parameters = (zl7) obj2;
        scope.getClass();
        parameters.getClass();
        return new LocalLoggerErrorRepository((ServiceErrorLogDao) scope.a(o49.a.b(ServiceErrorLogDao.class), null, null), (IsoDateFormat) scope.a(o49.a.b(IsoDateFormat.class), null, null), (UserRepository2) scope.a(o49.a.b(UserRepository2.class), null, null), (CookieRepository) scope.a(o49.a.b(CookieRepository.class), null, null));
    }
}
