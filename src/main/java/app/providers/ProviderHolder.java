package app.providers;

import org.koin.core.Koin;

/**
 * Implemented by anything that can hand out a Provider on request.
 */
public interface ProviderHolder {
    Koin getProvider();
}
