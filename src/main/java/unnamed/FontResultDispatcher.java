/*
 * Routes a font-loading result to a callback through the given executor: status 0 posts a
 * TypefaceLoaded task carrying the typeface, and any other status posts an ItemClickTask carrying
 * the status code.
 */
package unnamed;

public final class FontResultDispatcher {
    public final CallbackExecutor executor;
    public final FontRequests.FontRequestCallback callback;

    public FontResultDispatcher(FontRequests.FontRequestCallback callback, CallbackExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void dispatchResult(FontLoading.FontResult result) {
        int statusCode = result.statusCode;
        CallbackExecutor executor = this.executor;
        FontRequests.FontRequestCallback callback = this.callback;
        // Only 0 counts as success; the typeface is read only on that branch.
        if (statusCode == 0) {
            // Success case
            executor.execute(new TypefaceLoaded(0, callback, result.typeface));
            return;
        }

        // Failure case
        executor.execute(new ItemClickTask(callback, statusCode));
    }
}
