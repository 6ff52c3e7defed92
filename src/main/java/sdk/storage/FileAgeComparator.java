package sdk.storage;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first, by their last change.
 */
public final class FileAgeComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        // Long.compare avoids the overflow that subtracting timestamps could cause. A missing file
        // reports 0 and so sorts first.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
