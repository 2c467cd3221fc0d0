/*
 * Builds Room open helpers that seed the database from a prepackaged source. create asks the
 * delegate factory for its helper with the same configuration, then wraps it in Room's
 * SQLiteCopyOpenHelper together with the database name, file, stream callable and the callback's
 * schema version.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class FileOpenHelperFactory implements OpenHelper.OpenHelperFactory {
    public final String databaseName;
    public final File file;
    public final Callable<InputStream> inputStreamCallable;
    public final OpenHelper.OpenHelperFactory delegate;

    public FileOpenHelperFactory(String databaseName, File file, Callable<InputStream> inputStreamCallable, OpenHelper.OpenHelperFactory delegate) {
        this.databaseName = databaseName;
        this.file = file;
        this.inputStreamCallable = inputStreamCallable;
        this.delegate = delegate;
    }

    @Override
    public OpenHelper create(OpenHelper.OpenHelperConfiguration configuration) {
        // The delegate helper is created on each call, so every create yields a freshly wrapped
        // helper.
        return new androidx.room.SQLiteCopyOpenHelper(configuration.context, databaseName, file, inputStreamCallable, configuration.callback.version, delegate.create(configuration));
    }
}
