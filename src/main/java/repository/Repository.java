package repository;

/**
 * Declares no members; RepositoryImpl implements it.
 */
public interface Repository {
}
