/*
 * LinkedEntryMap.remove calls this on each registered iterator, passing the node about to be
 * unlinked.
 */
package app.collections2;

public abstract class RemoveListener {
    public abstract void supportRemove(Node entry);
}
