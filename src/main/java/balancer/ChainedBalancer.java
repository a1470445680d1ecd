package balancer;

import kotlinx.coroutines.CoroutineScope;

public final class ChainedBalancer {
    public final CoroutineScope primary;
    public final CoroutineScope secondary;

    public ChainedBalancer(CoroutineScope primary, CoroutineScope secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
