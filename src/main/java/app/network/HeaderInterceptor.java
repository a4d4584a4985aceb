package app.network;

import app.common.util.Checks;

import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the same four headers to every request that passes through this client.
 */
public final class HeaderInterceptor implements Interceptor {
    public final SelectedCenterPreferences centerPreferences;
    public final LoginPreferences loginPreferences;

    public HeaderInterceptor(LoginPreferences loginPreferences, SelectedCenterPreferences centerPreferences) {
        Checks.checkNotNullParameter(loginPreferences, "loginPreferences");
        Checks.checkNotNullParameter(centerPreferences, "centerPreferences");
        this.loginPreferences = loginPreferences;
        this.centerPreferences = centerPreferences;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Checks.checkNotNullParameter(chain, "chain");
        // The token and the center id are read again on every request, so changed preferences
        // apply to the next call. addHeader appends to headers already present and does not
        // replace them.
        return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json").addHeader("User-Agent", "android").addHeader("X-accesstoken", this.loginPreferences.getAccessToken()).addHeader("X-idcenter", this.centerPreferences.getCenterId()).build());
    }
}
