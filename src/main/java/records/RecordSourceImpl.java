package records;

/**
 * Implements RecordSource, which declares nothing. The class has no state.
 */
public final class RecordSourceImpl implements RecordSource {
}
