package repository;

/**
 * Implements Repository, which declares nothing. The class has no state.
 */
public final class RepositoryImpl implements Repository {
}
