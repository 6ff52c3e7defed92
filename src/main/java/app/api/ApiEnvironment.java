package app.api;

/**
 * Which server the SDK talks to: 0 alfa, 1 beta, 2 production.
 */
public final class ApiEnvironment {
    public final int type;

    /**
     * The value is not checked here. Only 0, 1 and 2 have a meaning.
     */
    public ApiEnvironment(int type) {
        this.type = type;
    }
}
