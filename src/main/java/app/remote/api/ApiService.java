/*
 * Declares two abstract remote calls in Kotlin suspend form: each takes a Continuation last and
 * returns Object.
 */
package app.remote.api;

import kotlin.coroutines.Continuation;

public abstract class ApiService {
    public abstract Object fetchDetails(String key, String value, Continuation continuation);

    public abstract Object fetchSummary(String key, Continuation continuation);
}
