package diet.api;

import app.network.ApiCall;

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
    ApiCall<ResponseGenerateDiet> generateDiet(@Url String url, @Body GenerateDiet param);

    /**
     * Confirmación de ingestas.
     */
    @PUT
    ApiCall<Response<Unit>> confirmIntake(@Url String url);

    /**
     * Cambiar de ingesta.
     */
    @PUT
    ApiCall<Intake> changeIntake(@Url String url, @Body ChangeIntake changeIntake);

    /**
     * Validar una ingesta.
     */
    @POST
    ApiCall<Response<Unit>> validateIntake(@Url String url, @Body ValidateIntake validateIntake);

    /**
     * Obtener un menú de dieta para un día.
     */
    @GET
    ApiCall<MenuDietDay> getMenuDietDay(@Url String url);
}
