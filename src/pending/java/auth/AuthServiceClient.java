/*
 * Binds to one of two platform authentication services, chosen by which constructor builds the
 * client. Kind 0 talks to the credentials service and carries request options; kind 1 talks to the
 * auth service and carries an empty Bundle. Each override switches on kind to return the matching
 * service descriptor, start action, connection extras or constant. e wraps the connected binder in
 * the interface type matching that descriptor.
 */
package auth;

import G5.g_2;
import G5.h_2;

import I5.n_2;
import I5.r_2;

import X5.a_2;
import X5.f_2;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

public final class AuthServiceClient extends r_2 {
    /**
     * 0 or 1, set only by the constructors and read by every override.
     */
    public final int kind;
    /**
     * A B5.a_2 options object for kind 0 and a Bundle for kind 1; h casts it accordingly.
     */
    public final Object payload;

    public AuthServiceClient(Context context, Looper looper, n_2 clientSettings, B5.a_2 options, g_2 callbacks, h_2 failedListener) {
        super(context, looper, 68, clientSettings, callbacks, failedListener);
        this.kind = 0;
        // Missing options fall back to the shared default instance before being copied into the
        // builder.
        if (options == null) {
            options = B5.a_2.C;
        }
        h.e_2 builder = new h.e_2(options);
        byte[] bytes = new byte[16];
        // 16 random bytes become 22 characters: flag 11 is URL_SAFE, NO_WRAP and NO_PADDING, and
        // 128 bits need 22 six-bit characters with no padding.
        a_2.a.nextBytes(bytes);
        builder.C = Base64.encodeToString(bytes, 11);
        this.payload = new B5.a_2(builder);
    }

    public AuthServiceClient(Context context, Looper looper, n_2 clientSettings, g_2 callbacks, h_2 failedListener) {
        super(context, looper, 16, clientSettings, callbacks, failedListener);
        this.kind = 1;
        this.payload = new Bundle();
    }

    @Override // I5.r_2
    public final int b() {
        switch (this.kind) {
            case 0:
                return 12800000;
            default:
                return 12451000;
        }
    }

    @Override // I5.r_2
    public final boolean c() {
        boolean z;
        switch (this.kind) {
            case 1:
                n_2 settings = this.v;
                Account account = settings.a;
                // True only when an account with a non-empty name is set and settings.b is not
                // empty; kind 0 always returns false.
                if (!TextUtils.isEmpty(account != null ? account.name : null)) {
                    android.support.v4.media.d_2.y(settings.d.get(B5.b_2.b));
                    if (!settings.b.isEmpty()) {
                        z = true;
                        break;
                    }
                }
                z = false;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override // I5.r_2
    public final IInterface e(IBinder iBinder) {
        int kind = this.kind;
        IInterface service = null;
        switch (kind) {
            case 0:
                // A null binder yields null; queryLocalInterface returns the in-process
                // implementation when one exists, otherwise a proxy wrapper is built around the
                // binder.
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
                    service = localInterface instanceof f_2 ? (f_2) localInterface : new f_2(iBinder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService", 0);
                }
                return service;
            default:
                if (iBinder != null) {
                    IInterface localInterface2 = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
                    service = localInterface2 instanceof W5.a_2 ? (W5.a_2) localInterface2 : new W5.a_2(iBinder);
                }
                return service;
        }
    }

    @Override // I5.r_2
    public final Bundle h() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                B5.a_2 options = (B5.a_2) obj;
                options.getClass();
                // A new Bundle is built from the options on every call.
                Bundle bundle = new Bundle();
                bundle.putString("consumer_package", options.z);
                bundle.putBoolean("force_save_dialog", options.A);
                bundle.putString("log_session_id", options.B);
                return bundle;
            default:
                // The same Bundle instance from the constructor is returned each time, so changes
                // a caller makes to it persist.
                return (Bundle) obj;
        }
    }

    @Override // I5.r_2
    public final String l() {
        switch (this.kind) {
            case 0:
                // These are the same descriptor strings that e queries on the binder.
                return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
            default:
                return "com.google.android.gms.auth.api.internal.IAuthService";
        }
    }

    @Override // I5.r_2
    public final String m() {
        switch (this.kind) {
            case 0:
                return "com.google.android.gms.auth.api.credentials.service.START";
            default:
                return "com.google.android.gms.auth.service.START";
        }
    }
}
