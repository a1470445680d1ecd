package records;

/**
 * Declares no members; RecordSourceImpl implements it.
 */
public interface RecordSource {
}
