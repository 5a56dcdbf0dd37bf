package unnamed;

public final class OutcomeMapper {
   /**
    * Returns data only for Success. Every other state, and a Success holding null, both give null,
    * so callers cannot tell them apart.
    */
   public static final <T> T getValueOrNull(Resource<? extends T> resource) {
      resource.getClass();
      Resource.Success success;
      if (resource instanceof Resource.Success) {
         success = (Resource.Success)resource;
      } else {
         success = null;
      }

      if (success != null) {
         return (T)success.data;
      }

      return null;
   }

   public static final <T> Resource2<T> toResult(Resource<? extends T> resource) {
      resource.getClass();
      Resource2<T> result;
      if (resource instanceof Resource.Loading) {
         result = new Resource2.Loading(((Resource.Loading)resource).timestamp);
      } else if (resource instanceof Resource.Idle) {
         // Idle is reported as Loading and keeps its own timestamp.
         result = new Resource2.Loading(((Resource.Idle)resource).timestamp);
      } else {
         long timestamp;
         if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success)resource;
            Object data = success.data;
            timestamp = success.timestamp;
            result = new Resource2.Data(timestamp, data);
         } else {
            // Any subtype other than the four handled reaches l.g(). The null return follows only
            // if that call returns.
            if (!(resource instanceof Resource.Failure)) {
               l.g();
               return null;
            }

            Resource.Failure failure = (Resource.Failure)resource;
            Throwable throwable = failure.throwable;
            timestamp = failure.timestamp;
            result = new Resource2.Error(timestamp, throwable);
         }
      }

      return result;
   }
}
