package app.api;

/**
 * Retrofit API the network module registers; no first-commit file calls a member of it yet.
 */
public interface PlaylistApi {
}
