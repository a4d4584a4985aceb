package registration

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.SignUpViewModel

/**
 * The coroutine the sign-up form launches once its centres are in (SignUpResultObserver 1): reads
 * the phone codes (code, dial_code, name) from stream and posts the one of countryCode on
 * countryCode, the form's phone prefix; none when the country is not listed.
 */
class LoadCountryCodesBlock(
    private val viewModel: SignUpViewModel,
    private val stream: InputStream,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val codes = withContext(Dispatchers.IO) {
            stream.use { Gson().fromJson(it.reader(Charsets.UTF_8), CountryPhoneCodeList::class.java) }
        }
        codes.firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }?.let { viewModel.countryCode.setValue(it) }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
