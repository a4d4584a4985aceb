/*
 * Continuation for HttpUploader.execute, tied to the uploader passed to its constructor.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls execute on that
 * uploader with a null argument and this object.
 */
package app.upload;

import request.HttpRequest;

import java.net.HttpURLConnection;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class HttpConnectionContinuation extends ContinuationImpl {
    public HttpURLConnection connection;
    public final HttpUploader outer;
    public Object payload;
    public HttpRequest request;
    public Object response;
    public int label;
    public Object resultValue;

    public HttpConnectionContinuation(HttpUploader uploader, Continuation continuation) {
        super(continuation);
        this.outer = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}
