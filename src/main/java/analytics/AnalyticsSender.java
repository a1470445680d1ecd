package analytics;

import connectivity.Connectivity;

public final class AnalyticsSender implements Connectivity {
}
