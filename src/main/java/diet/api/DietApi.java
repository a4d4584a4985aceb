package diet.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.diet.ChangeIntake;
import com.zalnerix.common.entities.api.diet.GenerateDiet;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet;
import com.zalnerix.common.entities.api.diet.ValidateIntake;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Contrato de endpoints relacionados con la funcionalidad de la Dieta.
 */
public interface DietApi {

    /**
     * Genera una dieta.
     */
    @POST
    Deferred<ResponseGenerateDiet> generateDiet(@Url String url, @Body GenerateDiet param);

    /**
     * Confirmación de ingestas.
     */
    @PUT
    Deferred<Response<Unit>> confirmIntake(@Url String url);

    /**
     * Cambiar de ingesta.
     */
    @PUT
    Deferred<Intake> changeIntake(@Url String url, @Body ChangeIntake changeIntake);

    /**
     * Validar una ingesta.
     */
    @POST
    Deferred<Response<Unit>> validateIntake(@Url String url, @Body ValidateIntake validateIntake);

    /**
     * Obtener un menú de dieta para un día.
     */
    @GET
    Deferred<MenuDietDay> getMenuDietDay(@Url String url);
}
