package app.screen;

public interface ScreenStateSource {
}
