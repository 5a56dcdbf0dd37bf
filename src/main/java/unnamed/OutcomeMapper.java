/*
 * Turns a Resource into its value or into the Resource2 shape. getValueOrNull keeps only a
 * Success's data. toResult maps each of the four Resource subtypes to a Resource2 subtype with the
 * same timestamp.
 */
package unnamed;

public final class OutcomeMapper {
   /**
    * Returns null both for non-Success states and for a Success whose data is null, so callers
    * cannot tell the two apart.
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
         return (T)success.getData();
      }

      return null;
   }

   public static final <T> Resource2<T> toResult(Resource<? extends T> resource) {
      resource.getClass();
      Resource2<T> result;
      if (resource instanceof Resource.Loading) {
         result = new Resource2.Loading(((Resource.Loading)resource).getTimestamp());
      } else if (resource instanceof Resource.Idle) {
         // Idle has no Resource2 case of its own and is reported as Loading with Idle's timestamp.
         result = new Resource2.Loading(((Resource.Idle)resource).getTimestamp());
      } else {
         long timestamp;
         if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success)resource;
            Object data = success.getData();
            timestamp = success.getTimestamp();
            result = new Resource2.Data(timestamp, data);
         } else {
            // Any subtype other than the four handled throws.
            if (!(resource instanceof Resource.Failure)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            Resource.Failure failure = (Resource.Failure)resource;
            Throwable throwable = failure.getThrowable();
            timestamp = failure.getTimestamp();
            result = new Resource2.Error(timestamp, throwable);
         }
      }

      return result;
   }
}
