package sdk.storage.render;

/**
 * Size in pixels of what is rendered into a frame.
 */
public final class RenderSize {
    public final int width;
    public final int height;

    /**
     * No check is made, so zero or negative sizes are stored as given.
     */
    public RenderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
