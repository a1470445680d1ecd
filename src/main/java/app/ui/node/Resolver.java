/*
 * Resolver reads the current value for a Wrapper key; NodeProvider builds on it.
 */
package app.ui.node;

public interface Resolver {
    Object getCurrent(Wrapper wrapper);
}
