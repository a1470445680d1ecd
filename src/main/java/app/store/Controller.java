package app.store;

public interface Controller {
}
