/*
 * One callback class serves two kinds of request, chosen by kind. Kind 0 handles a temporary media
 * URL lookup: on success it takes the URL for the requested sid from the returned map, and
 * otherwise it sends null to onMediaUrl. Any other kind handles a file send: success calls
 * onMessageSent, failure reports MESSAGE_SENT_ERROR, and both outcomes log the file's name, type,
 * path, last path segment and size under the SEND_FILE tag. The type of argument must match kind,
 * because each branch casts it.
 */
package app.chat2;

import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

import kotlin.Unit;

import java.util.Map;

public final class FileSendCallback implements CallbackListener {
    // 0: temporary media URL lookup, argument is the media sid; otherwise a file send, argument is the FileMetadata
    public final int kind;
    public final ConversationManager manager;
    /**
     * A String media sid for kind 0 and a FileMetadata otherwise; the casts below depend on this.
     */
    public final Object argument;

    public FileSendCallback(ConversationManager conversationManager, Object obj, int kind) {
        this.kind = kind;
        this.manager = conversationManager;
        this.argument = obj;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        String description;
        ConversationManager conversationManager;
        switch (this.kind) {
            // A failed lookup gives the delegate a null URL. The ErrorInfo is ignored and the
            // default onError does not run.
            case 0:
                conversationManager = this.manager;
                ChatAction chatAction = conversationManager.delegate;
                if (chatAction != null) {
                    chatAction.onMediaUrl(null);
                    return;
                }
                return;
            default:
                ConversationManager conversationManager2 = this.manager;
                ChatAction chatAction2 = conversationManager2.delegate;
                if (chatAction2 != null) {
                    // The error is reported to the UI before the diagnostic logging.
                    chatAction2.onError(ChatError.MESSAGE_SENT_ERROR);
                }
                String str = "";
                // A null ErrorInfo, or one without a message, is logged as an empty string.
                if (errorInfo == null || (description = errorInfo.getMessage()) == null) {
                    description = "";
                }
                Log.d("SEND_FILE", description);
                FileMetadata fileMetadata = (FileMetadata) this.argument;
                String name = fileMetadata.getName();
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
                // After logging, the interface's default onError runs.
                CallbackListener.super.onError(errorInfo);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ConversationManager conversationManager;
        Unit unit;
        String messageBody;
        String str;
        ConversationManager conversationManager2;
        switch (this.kind) {
            case 0:
                // The map is keyed by media sid. If the requested sid is not a key, get returns
                // null and the delegate receives null.
                Map urls = (Map) obj;
                conversationManager2 = this.manager;
                if (urls != null) {
                    String sid = (String) this.argument;
                    ChatAction chatAction = conversationManager2.delegate;
                    if (chatAction != null) {
                        chatAction.onMediaUrl((String) urls.get(sid));
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // Null here means there is no delegate, so the fallback below finds none
                    // either and does nothing.
                    if (unit != null) {
                        break;
                    }
                }
                // Reached when the service returned no map; the delegate is told there is no URL.
                ChatAction chatAction2 = conversationManager2.delegate;
                if (chatAction2 != null) {
                    chatAction2.onMediaUrl(null);
                    break;
                }
                break;
            default:
                Message message = (Message) obj;
                conversationManager = this.manager;
                // A successful callback with a null message is treated as a failed send.
                if (message != null) {
                    ChatAction chatAction3 = conversationManager.delegate;
                    if (chatAction3 != null) {
                        chatAction3.onMessageSent();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
                // Covers a null message, and also a missing delegate, in which case this second
                // lookup finds none and nothing is reported.
                if (unit == null) {
                    ChatAction chatAction4 = conversationManager.delegate;
                    if (chatAction4 != null) {
                        chatAction4.onError(ChatError.MESSAGE_SENT_ERROR);
                    }
                }
                // The message is logged through its toString; a null message logs an empty string.
                if (message == null || (messageBody = message.toString()) == null) {
                    messageBody = "";
                }
                Log.d("SEND_FILE", messageBody);
                FileMetadata fileMetadata = (FileMetadata) this.argument;
                String name = fileMetadata.getName();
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
                if (lastPathSegment == null) {
                    str = "";
                } else {
                    str = lastPathSegment;
                }
                Log.d("SEND_FILE", str);
                Log.d("SEND_FILE", String.valueOf(fileMetadata.getSize()));
                // The file details are logged on success as well as failure.
                break;
        }
    }
}
