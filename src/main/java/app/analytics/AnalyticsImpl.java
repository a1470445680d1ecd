package app.analytics;

public final class AnalyticsImpl implements Analytics {
}
