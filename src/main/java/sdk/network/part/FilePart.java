/*
 * A multipart part for a file: its headers give the file's name and application/octet-stream, and
 * its content is the file's bytes, copied unchanged.
 */
package sdk.network.part;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * A file part of a multipart body.
 */
public final class FilePart extends MultipartPart {
    public final File file;

    public FilePart(String name, File file) {
        super(name);
        this.file = file;
    }

    @Override
    public String headers() {
        return "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: application/octet-stream\r\n";
    }

    @Override
    public void writeContent(OutputStream out) throws IOException {
        // The file is read only when the body is written, so it must still exist then; otherwise
        // an IOException stops the write.
        Files.copy(file.toPath(), out);
    }
}
