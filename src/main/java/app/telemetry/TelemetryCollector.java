package app.telemetry;

public final class TelemetryCollector {
}
