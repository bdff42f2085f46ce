/*
 * Turns network and HTTP failures into short user-facing messages. handleResponseError logs every
 * throwable under the "Catch-Error" tag, picks text by exception type, and shows a snackbar only
 * when a message was chosen. Parse errors and unrecognized exception types stay silent.
 */
package cn.com.miratix.ruyibao.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.http.exception.ResponseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * 500, 404, 403 and 307 get fixed texts. Any other status, such as 502, falls back to
     * HttpException.message().
     */
    private String  convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").e(t);
        String msg = null;
        if(t instanceof UnknownHostException){
            msg = "网络不可用";
        }else if(t instanceof SocketTimeoutException){
            msg = "请求网络超时";
        }else if(t instanceof HttpException){
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        }else if(t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException){
            //解析错误不提示
        }else if(t instanceof ResponseException){
            // ResponseException carries its own message, which is shown as is.
            msg = t.getMessage();
        }

        // msg stays null for parse errors and unmatched types, so no snackbar appears for them.
        if(msg!= null)
            ArmsUtils.snackbarText(msg);
    }



}
