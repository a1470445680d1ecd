package launcher;

/**
 * Has no state or methods; LauncherManager takes one as a constructor dependency.
 */
public final class LauncherCache {
}
