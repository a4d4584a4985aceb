package app.remote.api;

import coroutines.Resumable;

/**
 * Both calls take the continuation as their last parameter, in suspend-function style.
 */
public abstract class ApiService {
    public abstract Object fetchDetails(String key, String value, Resumable continuation);

    public abstract Object fetchSummary(String key, Resumable continuation);
}
