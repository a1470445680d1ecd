package reports;

/**
 * Has no state or methods, so instances differ only by identity.
 */
public final class ReportBuilder {
}
