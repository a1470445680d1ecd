package app.repo;

public interface Repo {
}
