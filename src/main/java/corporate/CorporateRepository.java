package corporate;

import android.content.Context;

import app.core.storage.LoginPreferences;

/**
 * The corporate account's invited users, held by UserInvitedCorporateViewModel; the call is in
 * CorporateCalls.kt.
 */
public class CorporateRepository {
    public final Context context;
    public final LoginPreferences loginPreferences;
    public final CorporateApi corporateApi;

    public CorporateRepository(Context context, LoginPreferences loginPreferences, CorporateApi corporateApi) {
        this.context = context;
        this.loginPreferences = loginPreferences;
        this.corporateApi = corporateApi;
    }
}
