package diet.api

import android.content.Context
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.diet.MenuDietDay
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet
import com.zalnerix.common.entities.api.diet.ValidateIntake
import diet.api.continuation.ShopRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Response

/**
 * The member's diet: the consent, generating a diet, the menu of a day (yyyy-MM-dd) and its
 * intakes (confirm all, change one, validate one). Every call answers a SuccessResult with the
 * payload or a Failure with the server's first error.
 */
class DietRepository(
    private val context: Context,
    private val dietLOPDApi: DietLOPDApi,
    private val shopRepository: ShopRepository
) {
    /** The menu of the last successful getMenuDietDay(); null until then. */
    @JvmField
    var menuDiet: MenuDietDay? = null

    private fun url(path: Int, vararg args: Any): String =
        context.getString(R.string.url_base) + context.getString(path, *args)

    suspend fun acceptLOPD(): Result<Unit> = call {
        checked(dietLOPDApi.acceptDietLOPD(url(R.string.url_diet_lopd)).await())
    }

    suspend fun generateDiet(diet: GenerateDiet): Result<ResponseGenerateDiet> =
        shop { shopRepository.generateDiet(diet, it) }

    suspend fun getMenuDietDay(date: String): Result<MenuDietDay> =
        shop<MenuDietDay> { shopRepository.getMenuDietDay(date, it) }.also { if (it is SuccessResult) menuDiet = it.data }

    /** Confirms every intake of the day. */
    suspend fun confirmIntake(date: String): Result<Unit> = shop { shopRepository.confirmIntake(date, it) }

    /** Swaps the intake for another one of similar kcal; answers the new intake. */
    suspend fun changeIntake(date: String, idIntake: Int): Result<Intake> =
        shop { shopRepository.changeIntake(date, idIntake, it) }

    /** Marks one intake of the day as eaten (or not). */
    suspend fun validateIntake(date: String, idIntake: Int, isValidated: Boolean): Result<Unit> =
        shop { shopRepository.validateIntake(date, ValidateIntake(idIntake, isValidated), it) }

    /** A diet call of ShopRepository (which takes the continuation itself) as a suspend call. */
    private suspend fun <T> shop(block: (Continuation<Any?>) -> Any?): Result<T> =
        suspendCoroutineUninterceptedOrReturn<Any?> { block(it) } as Result<T>

    /** Whole-response calls: a non-2xx answer fails like the body calls do. */
    private fun checked(response: Response<Unit>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    private inline fun <T> call(block: () -> T): Result<T> {
        return try {
            SuccessResult(block())
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            try {
                // Only the first error is kept, as in the other repositories.
                Failure(errorBody?.let { Gson().fromJson(it.string(), ErrorArray::class.java).errors[0] }, e)
            } catch (exception: Exception) {
                Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
