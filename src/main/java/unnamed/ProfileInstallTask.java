package unnamed;

/**
 * A Runnable that captures an installer, an int code and a result object so they can be handed
 * over later. When run, it passes the code and the result to the installer's b field's b method,
 * on whichever thread executes it.
 */
public final class ProfileInstallTask implements Runnable {

    public final androidx.profileinstaller.b installer;

    public final int diagnosticCode;

    public final Object result;

    public ProfileInstallTask(androidx.profileinstaller.b installer, int diagnosticCode, Object result) {
        this.installer = installer;
        this.diagnosticCode = diagnosticCode;
        this.result = result;
    }

    @Override
    public final void run() {
        // The result is read from the field at run time, so whatever the constructor stored is
        // what gets forwarded.
        Object result = this.result;
        this.installer.b.b(this.diagnosticCode, result);
    }
    
}
