package memory;

/**
 * Declares no members; MemoryInfoHolder implements it.
 */
public interface MemoryInfoSource {
}
