package aggregation;

/** The Koin key of a second DataAggregator; nothing looks it up. */
public interface DataAggregatorKey {
}
