package app.haptics;

public final class Haptics {
}
