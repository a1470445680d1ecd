package dispatch;

public final class Dispatcher {
}
