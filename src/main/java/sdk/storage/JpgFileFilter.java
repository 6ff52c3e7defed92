/*
 * Accepts names ending in lowercase "jpg"; "photo.JPG" is rejected, while "xjpg" is accepted.
 */
package sdk.storage;

import java.io.File;
import java.io.FileFilter;

public final class JpgFileFilter implements FileFilter {
    public static final JpgFileFilter INSTANCE = new JpgFileFilter();

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return kotlin.text.StringsKt.endsWith(name, "jpg", false);
    }
}
