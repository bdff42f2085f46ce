package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.GzipSource;
import okio.Okio;

/**
 * Logs each request and response through the {@link FormatPrinter} as far as the {@link Level}
 * says, and hands each response to the {@link GlobalHttpHandler}. It runs as a network
 * interceptor; the handler's request rewriting runs earlier, as an application interceptor.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler handler;
    private final FormatPrinter printer;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.handler = handler;
        this.printer = printer;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = printer != null && (level == Level.ALL || level == Level.REQUEST);
        boolean logResponse = printer != null && (level == Level.ALL || level == Level.RESPONSE);
        if (logRequest) {
            if (request.body() != null && isText(request.body().contentType())) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                printer.printJsonRequest(request, buffer.readUtf8());
            } else {
                printer.printFileRequest(request);
            }
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        MediaType contentType = response.body() == null ? null : response.body().contentType();
        String result = null;
        if (isText(contentType)) {
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            // a network interceptor sees the body as sent: a gzip body is unpacked before it is read
            result = "gzip".equalsIgnoreCase(response.header("Content-Encoding"))
                    ? Okio.buffer(new GzipSource(body.source())).readString(contentType.charset(StandardCharsets.UTF_8))
                    : body.string();
        }
        if (logResponse) {
            String url = response.request().url().toString();
            if (result != null) {
                printer.printJsonResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        contentType, result, response.request().url().encodedPathSegments(), response.message(), url);
            } else {
                printer.printFileResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        response.request().url().encodedPathSegments(), response.message(), url);
            }
        }
        return handler == null ? response : handler.onHttpResultResponse(result, chain, response);
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
