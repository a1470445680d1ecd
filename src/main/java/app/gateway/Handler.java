package app.gateway;

public final class Handler implements Gateway {
}
