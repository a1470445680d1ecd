package display;

/** The display state before anything is known. */
public final class DisplayDefaults {
    public static final DisplayState INITIAL = new DisplayState(0);

    private DisplayDefaults() {
    }
}
