package metrics;

/**
 * Has no state or methods; PackageHolderC takes one as a dependency.
 */
public final class ScreenMetricsSource {
}
