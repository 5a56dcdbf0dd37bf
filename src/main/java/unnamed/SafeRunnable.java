package unnamed;

public abstract class SafeRunnable implements Runnable {
   public final TaskSource errorHandler;

   public SafeRunnable(TaskSource errorHandler) {
      this.errorHandler = errorHandler;
   }

   public SafeRunnable() {
      this.errorHandler = null;
   }

   public abstract void execute();

   /**
    * Exceptions from execute go to the error handler if one was given and are dropped otherwise.
    * Errors are not caught.
    */
   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Exception e) {
         TaskSource errorHandler = this.errorHandler;
         if (errorHandler != null) {
            errorHandler.trySetException(e);
         }
      }
   }
}
