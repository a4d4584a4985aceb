/*
 * Coroutine body that turns a photo into a Base64 JPEG string on the view model's workout
 * template. For a TakePhotoAction source, it finds the file by the Uri's last path segment in the
 * pictures directory. For any other source, it first copies the Uri's content to a temp file. The
 * file is decoded to a Bitmap, recompressed, encoded, and stored together with the Uri on the view
 * model. This coroutine does not republish the UI state.
 */
package workout;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.ui3.AppHelpersKt;

import app.ui.config.PhotoSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public final class ProcessPhotoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PhotoSource photoSource;
    public final Uri photoUri;
    public final BaseWorkoutViewModel this$0;

    public ProcessPhotoContinuation(BaseWorkoutViewModel baseWorkoutViewModel,PhotoSource photoSource, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWorkoutViewModel;
        this.photoSource = photoSource;
        this.photoUri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ProcessPhotoContinuation(this.this$0, this.photoSource, this.photoUri, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProcessPhotoContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        File file;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        File storageDir = AppHelpersKt.getPicturesDir(this.this$0.context);
        if (this.photoSource == PhotoSource.TakePhotoAction) {
            // A Uri with no path segments gives null here, which leaves file null.
            String lastPathSegment = this.photoUri.getLastPathSegment();
            if (lastPathSegment != null) {
                file = new File(storageDir, lastPathSegment);
            } else {
                file = null;
            }
        } else {
            // A null path from the copy leaves file null, which leads to the early return below.
            String path = AppHelpersKt.copyUriToTempFile(this.this$0.context, this.photoUri);
            if (path != null) {
                file = new File(path);
            } else {
                file = null;
            }
        }
        // decodeFile returns null when the file cannot be decoded; the early return then leaves
        // both the template and photoUri unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file != null ? file.getAbsolutePath() : null);
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the encoded bytes can be larger than the
        // source file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            // The IOException is rethrown as-is through sneakyThrow, so the coroutine fails with
            // it instead of a wrapper.
            throw sneakyThrow(e);
        }
        // Flag 0 is Base64.DEFAULT, whose output includes line breaks.
        String encodeToString = Base64.encodeToString(imageBytes, 0);
        this.this$0.workoutTemplate.setBase64photo(encodeToString);
        // Set only after a successful encode, so photoUri and base64photo change together.
        this.this$0.photoUri = this.photoUri;
        return Unit.INSTANCE;
    }

    // rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
