package state;

import app.repo.Repo;

/**
 * Implements Repo but holds no state of its own.
 */
public final class NotificationState implements Repo {
}
