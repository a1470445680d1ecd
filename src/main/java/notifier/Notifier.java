package notifier;

/**
 * Declares no members; NotifierImpl implements it.
 */
public interface Notifier {
}
