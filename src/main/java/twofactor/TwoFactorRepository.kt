package twofactor

import android.content.Context
import app.core.coroutines.UniqueIdDeviceRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import kotlin.coroutines.cancellation.CancellationException
import util.UrlUtils

/** Two-factor login: the authenticator's code is sent with the account's temporal token (TwoFactorApi). */
class TwoFactorRepository(
    private val context: Context,
    private val twoFactorApi: TwoFactorApi,
    private val uniqueIdDeviceRepository: UniqueIdDeviceRepository
) {

    /** The account with its session once the server took the code; null when it refused it or the call failed. */
    suspend fun verifyLogin(account: Account, code: String): Account? = try {
        val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_login_2fa)
        val response = twoFactorApi.verifyLogin2FA(url, Login2FARequest(account.token, code, uniqueIdDeviceRepository.run())).await()
        response.body()?.firstOrNull()?.let { item ->
            item.centers.firstOrNull { it.id == account.centerId }?.let { LoginAccountsItemKt.toAccount(item, it) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
