package packaging;

/**
 * Declares no members; PackageHolderC implements it.
 */
public interface PackageProvider {
}
