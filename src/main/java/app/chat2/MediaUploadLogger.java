/*
 * Upload listener attached to each file send. Only a failure does work of its own: it logs the
 * error message, the reason description and the file's name, type, path, last path segment and
 * size under SEND_FILE. Start, progress and completion are forwarded to the interface's default
 * implementations. It reports nothing to the delegate; the user-facing error comes from
 * FileSendCallback.
 */
package app.chat2;

import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

public final class MediaUploadLogger implements MediaUploadListener {
    /**
     * Kept only so the failure log can describe the file being uploaded.
     */
    public final FileMetadata fileMetadata;

    public MediaUploadLogger(FileMetadata fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    @Override
    public final void onCompleted(String str) {
        // The completion value is passed on unchanged to the default implementation.
        MediaUploadListener.DefaultImpls.onCompleted(this, str);
    }

    @Override
    public final void onFailed(ErrorInfo errorInfo) {
        Log.d("SEND_FILE", errorInfo.getMessage());
        Log.d("SEND_FILE", errorInfo.getReason().getDescription());
        FileMetadata fileMetadata = this.fileMetadata;
        String name = fileMetadata.getName();
        // Stays empty when the uri has no path segments.
        String str = "";
        if (name == null) {
            name = "";
        }
        Log.d("SEND_FILE", name);
        String type = fileMetadata.getType();
        if (type == null) {
            type = "";
        }
        Log.d("SEND_FILE", type);
        String path = fileMetadata.getUri().getPath();
        if (path == null) {
            path = "";
        }
        Log.d("SEND_FILE", path);
        String lastPathSegment = fileMetadata.getUri().getLastPathSegment();
        if (lastPathSegment != null) {
            str = lastPathSegment;
        }
        Log.d("SEND_FILE", str);
        Log.d("SEND_FILE", String.valueOf(fileMetadata.getSize()));
        // After logging, the default failure handling still runs.
        MediaUploadListener.DefaultImpls.onFailed(this, errorInfo);
    }

    @Override
    public final void onProgress(long numberOfBytes) {
        // The byte count is forwarded without being logged.
        MediaUploadListener.DefaultImpls.onProgress(this, numberOfBytes);
    }

    @Override
    public final void onStarted() {
        MediaUploadListener.DefaultImpls.onStarted(this);
    }
}
