/*
 * Output contract for RequestInterceptor. The Json methods receive the body text and are used for
 * text bodies; the File methods leave it out. chainMs is the round trip in milliseconds, and
 * segments are the encoded URL path segments.
 */
package com.jess.arms.http.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Prints what {@link RequestInterceptor} logs.
 */
public interface FormatPrinter {
    void printJsonRequest(Request request, String bodyString);

    void printFileRequest(Request request);

    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType,
                           String bodyString, List<String> segments, String message, String responseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segments,
                           String message, String responseUrl);
}
