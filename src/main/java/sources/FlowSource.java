package sources;

/**
 * Declares no members; FlowHolder implements it.
 */
public interface FlowSource {
}
