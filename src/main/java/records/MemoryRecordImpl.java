package records;

/**
 * Implements MemoryRecord, which declares nothing. The class has no state.
 */
public final class MemoryRecordImpl implements MemoryRecord {
}
