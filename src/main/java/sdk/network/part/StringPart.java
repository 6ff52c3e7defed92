/*
 * A text part of a multipart body: its headers declare text/plain in UTF-8, and the value is
 * written as UTF-8 bytes to match.
 */
package sdk.network.part;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A text part of a multipart body.
 */
public final class StringPart extends MultipartPart {
    public final String value;

    public StringPart(String name, String value) {
        super(name);
        this.value = value;
    }

    @Override
    public String headers() {
        // Each returned line ends in CRLF, but no blank separator line before the content is
        // included.
        return "Content-Disposition: form-data; name=\"" + name + "\"\r\nContent-Type: text/plain; charset=utf-8\r\n";
    }

    @Override
    public void writeContent(OutputStream out) throws IOException {
        out.write(value.getBytes(StandardCharsets.UTF_8));
    }
}
