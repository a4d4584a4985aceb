package app.core.repository

import android.content.Context
import api.retrofit.LoginApi
import app.core.storage.AccountsPreferences
import app.core.storage.DeviceIdPreferences
import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.MagicLinkRequestDto
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Logs the member in (e-mail + password, or a device seen before) and keeps the chosen account's
 * session: its token is what HeaderInterceptor sends as X-accesstoken.
 */
class LoginRepository(
    private val context: Context,
    private val loginApi: LoginApi,
    @JvmField val preferences: LoginPreferences,
    private val accountsPreferences: AccountsPreferences,
    private val deviceIdPreferences: DeviceIdPreferences
) {

    /** SuccessResult with the member's accounts (one per profile and centre), or Failure with the server's first ErrorData. */
    suspend fun login(email: String, password: String): Result<*> {
        val deviceId = deviceIdPreferences.prefs.getString(deviceIdPreferences.deviceIdKey, "") ?: ""
        return postLogin(User(email, password, deviceId))
    }

    /** Device login: an empty password, the server knows the device from an earlier login. */
    suspend fun loginWithDevice(email: String, deviceId: String): Result<*> {
        return postLogin(User(email, "", deviceId))
    }

    private suspend fun postLogin(user: User): Result<*> {
        return try {
            val url = context.getString(R.string.url_base) + context.getString(R.string.url_login)
            // Same custom-app header as the sign-up centres call: headerValue, or its fallback when empty.
            var value = context.getString(R.string.headerValue)
            if (value.isEmpty()) {
                value = context.getString(R.string.headerValueFallback)
            }
            val accounts = loginApi.login(url, mapOf("X-idtgcustom" to value), user).await()
            SuccessResult(accounts.toAccounts())
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            if (errorBody != null) {
                try {
                    // Only the first error is kept, as in the other repositories.
                    Failure<Any>(Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors[0], e)
                } catch (exception: Exception) {
                    Failure<Any>(e)
                }
            } else {
                Failure<Any>(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure<Any>(e)
        }
    }

    /** Stores the session of the chosen account: token, member id and language. */
    fun saveAccount(account: Account) {
        preferences.setAccessToken(account.token)
        preferences.setIdSocio(account.idUser)
        preferences.prefs.edit().putString(preferences.languageKey, account.codeLanguage).apply()
    }

    /** Keeps every account of the login for the account selector. */
    fun saveAccounts(accounts: List<Account>) {
        accountsPreferences.prefs.edit().putString(accountsPreferences.accountsKey, Gson().toJson(accounts)).apply()
    }

    /** The accounts kept by saveAccounts (empty when none). */
    fun getAccounts(): List<Account> =
        accountsPreferences.prefs.getString(accountsPreferences.accountsKey, null)
            ?.let { Gson().fromJson(it, Array<Account>::class.java).toList() } ?: emptyList()

    /** Asks the server to e-mail a one-use login link (login without password); true when it took the request. */
    suspend fun requestMagicLink(email: String): Boolean = try {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_login_magic_link_request)
        loginApi.requestMagicLink(url, MagicLinkRequestDto(email)).await().isSuccessful
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    private fun LoginAccounts.toAccounts(): List<Account> = flatMap { item -> item.centers.map { center -> LoginAccountsItemKt.toAccount(item, center) } }
}
