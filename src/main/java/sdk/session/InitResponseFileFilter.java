package sdk.session;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the per-record folders of a session's settings, each holding that record's init response.
 */
public final class InitResponseFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
