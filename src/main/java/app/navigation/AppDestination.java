/*
 * Declares a launch target that reports the package it belongs to.
 */
package app.navigation;

public interface AppDestination {
    String getPackageName();
}
