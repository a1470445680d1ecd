package display;

public final class DisplayState {
    public final int state;

    public DisplayState(int state) {
        this.state = state;
    }
}
