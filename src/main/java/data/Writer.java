package data;

public final class Writer {
}
