/*
 * Coroutine body that accepts a scanned code only if it parses as a JSON object with a qrType
 * member. On success it stores the type and the raw text as the view model's QrData and flags
 * navigation to the action screen. Every failure takes one path: the error flag is raised, and
 * qrData keeps whatever value it had before.
 */
package app.qr;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class ParseQrSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrReadViewModel viewModel;
    public final String qrCodeString;

    public ParseQrSuspend(QrReadViewModel qrReadViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
        this.qrCodeString = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseQrSuspend(this.viewModel, this.qrCodeString, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ParseQrSuspend parseQrSuspend = (ParseQrSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        parseQrSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        QrReadViewModel viewModel = this.viewModel;
        try {
            String qrCodeString = this.qrCodeString;
            // Malformed JSON, a root that is not an object (such as an array), or a qrType that is
            // JSON null or an object all throw here or in getAsString. Each of these lands in the
            // catch.
            JsonElement element = JsonParser.parseString(qrCodeString).getAsJsonObject().get("qrType");
            String qrType;
            if (element != null) {
                qrType = element.getAsString();
            } else {
                qrType = null;
            }
            if (qrType == null) {
                // A missing qrType is turned into an exception so it reaches the same error state
                // as a parse failure.
                throw new Exception();
            }
            // qrData is assigned before the new state is published. Mask 6 clears loading and
            // showError, leaving only the navigation flag true.
            viewModel.qrData = new QrData(qrType, qrCodeString);
            viewModel.state.setValue(new QrReadUiState(true, false, false, 6));
        } catch (Exception unused) {
            // Mask 3 clears the navigation and loading flags, so only showError is true.
            viewModel.state.setValue(new QrReadUiState(false, false, true, 3));
        }
        return Unit.INSTANCE;
    }
}
