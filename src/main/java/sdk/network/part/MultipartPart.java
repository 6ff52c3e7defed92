package sdk.network.part;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One named part of a multipart/form-data body.
 */
public abstract class MultipartPart {
    public final String name;

    protected MultipartPart(String name) {
        this.name = name;
    }

    /**
     * The part's Content-Disposition and Content-Type lines.
     */
    public abstract String headers();

    /**
     * This writes only the part's own bytes. Boundaries and header lines are written by the
     * caller.
     */
    public abstract void writeContent(OutputStream out) throws IOException;
}
