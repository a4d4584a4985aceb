// Part of the stand-in for the Twilio Conversations SDK (not served by any registry): the HTTP calls to the stand-in server's chat endpoints, run off the main thread, answered on it.
package com.twilio.conversations;

import android.os.Handler;
import android.os.Looper;

import com.twilio.util.ErrorInfo;
import com.twilio.util.ErrorReason;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base URL: the app's base URL setting (its string resource api_url_gateway) when the app's
 * context gives one, else the system property standin.url (else the environment variable STANDIN_URL); every
 * request carries "Authorization: Bearer <token>". The endpoints are those of the stand-in
 * server's ChatRoutes.
 */
final class ChatHttp {
    final String baseUrl;
    final String token;
    final Handler main = new Handler(Looper.getMainLooper());
    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-chat");
        t.setDaemon(true);
        return t;
    });

    ChatHttp(String token) {
        this(null, token);
    }

    ChatHttp(android.content.Context context, String token) {
        String url = context == null ? null : appBaseUrl(context);
        if (url == null || url.isEmpty()) {
            url = System.getProperty("standin.url");
        }
        if (url == null || url.isEmpty()) {
            url = System.getenv("STANDIN_URL");
        }
        if (url == null || url.isEmpty()) {
            // When neither the app nor the environment names a server, requests go to port 8080 on
            // the loopback address.
            url = "http://127.0.0.1:8080/";
        }
        this.baseUrl = url.endsWith("/") ? url : url + "/";
        this.token = token;
    }

    private static String appBaseUrl(android.content.Context context) {
        int id = context.getResources().getIdentifier("api_url_gateway", "string", context.getPackageName());
        String url = id == 0 ? null : context.getString(id);
        return url != null && url.startsWith("http") ? url : null;
    }

    /** An answer other than 2xx, or no answer. */
    static final class Failure extends Exception {
        final ErrorInfo info;

        Failure(ErrorInfo info) {
            super(info.getMessage());
            this.info = info;
        }
    }

    /**
     * Unlike the Twilio SDK, which reaches Twilio's own service, each chat call in this stub is
     * one blocking HTTP request to baseUrl plus path, so it has to run off the main thread, as
     * async does. A status outside 2xx becomes a Failure: 401 or 403 give Unauthorized, 404 gives
     * NotFound and any other gives Unknown. An I/O error becomes NetworkError with status 0.
     */
    String request(String method, String path, String contentType, byte[] body) throws Failure {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Accept", "application/json");
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            if (status / 100 != 2) {
                ErrorReason reason = status == 401 || status == 403 ? ErrorReason.Unauthorized
                        : status == 404 ? ErrorReason.NotFound : ErrorReason.Unknown;
                throw new Failure(new ErrorInfo(reason, status, text.isEmpty() ? "HTTP " + status : text));
            }
            return text;
        } catch (IOException e) {
            throw new Failure(new ErrorInfo(ErrorReason.NetworkError, 0, String.valueOf(e.getMessage())));
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** Work that runs on the chat thread and answers on the main thread. */
    interface Call<T> {
        T run() throws Exception;
    }

    <T> void async(Call<T> call, CallbackListener<T> listener) {
        executor.execute(() -> {
            try {
                T result = call.run();
                main.post(() -> listener.onSuccess(result));
            } catch (Failure f) {
                main.post(() -> listener.onError(f.info));
            } catch (Exception e) {
                ErrorInfo info = new ErrorInfo(ErrorReason.Unknown, 0, String.valueOf(e.getMessage()));
                main.post(() -> listener.onError(info));
            }
        });
    }

    static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
