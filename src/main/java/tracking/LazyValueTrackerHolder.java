package tracking;

/** The one tracker of lazily computed values. */
public final class LazyValueTrackerHolder {
    /**
     * Created when the class loads. The private constructor keeps it the only instance.
     */
    public static final LazyValueTrackerHolder holder = new LazyValueTrackerHolder();

    private LazyValueTrackerHolder() {
    }
}
