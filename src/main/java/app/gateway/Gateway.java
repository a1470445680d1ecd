package app.gateway;

public interface Gateway {
}
