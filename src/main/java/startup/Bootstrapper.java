package startup;

/** The start-up step run with the first report builder; this build has no work for it. */
public final class Bootstrapper {
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void init() {
    }
}
