package records;

/**
 * Declares no members; MemoryRecordImpl implements it.
 */
public interface MemoryRecord {
}
