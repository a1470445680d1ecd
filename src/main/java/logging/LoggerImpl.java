package logging;

/**
 * Implements Logger, which declares nothing, so this class adds no behaviour.
 */
public final class LoggerImpl implements Logger {
}
