/*
 * Pairs an optional content length with a provider, kept as a no-argument function that supplies
 * the content.
 */
package app.http.form;

import upload.FileContentProvider;

public final class ContentInfo {
    public final Long contentLength;
    public final kotlin.jvm.functions.Function0 provider;

    public ContentInfo(Long contentLength, FileContentProvider provider) {
        this.contentLength = contentLength;
        this.provider = provider;
    }
}
