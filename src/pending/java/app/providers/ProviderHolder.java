package app.providers;

import components.Provider;

/**
 * Implemented by anything that can hand out a Provider on request.
 */
public interface ProviderHolder {
    Provider getProvider();
}
