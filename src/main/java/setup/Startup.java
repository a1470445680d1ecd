package setup;

/** The startup hook; this build does all its start-up work in MainApplication.onCreate. */
public final class Startup {
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void initialize() {
    }
}
