/*
 * Rewrites outgoing JSON POST bodies so that each one carries the stored session and client
 * fields, and passes responses through untouched. onHttpRequestBefore decodes the body with
 * bodyToString and parses it into a map with a Gson instance that uses DataTypeAdapter. It then
 * adds values from StatusUtils plus the app version and platform, and rebuilds the request around
 * the re-encoded JSON. GET requests, form-data uploads, bodies with no content type and bodies
 * that fail to parse leave the request as it was.
 */
package cn.com.miratix.ruyibao.app;

import android.content.Context;

import cn.com.miratix.ruyibao.app.utils.DataTypeAdapter;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    /**
     * Used on every rewritten request to look up stored account values and the app version.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Writes the request body into an in-memory buffer and decodes it with the charset from its
     * content type, defaulting to UTF-8. Any failure, including a request without a body, is
     * printed and returns an empty string.
     */
    private String bodyToString(final Request request){
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = copy.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            return buffer.readString(charset);
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     * @param httpResult   服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain        {@link Interceptor.Chain}
     * @param response     {@link Response}
     * @return             原样返回 {@code response}
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // The response reaches the caller exactly as the network returned it.
        return response;
    }

    /**
     * 在请求服务器之前, 给 json 格式的 POST 请求统一添加公共参数
     *
     * @param chain      {@link Interceptor.Chain}
     * @param request    {@link Request}
     * @return {@link Request}
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        if ("POST".equals(request.method())) {//因为 GET 请求没有 requestBody,所以不处理 GET

            // Only bodies whose content type is known and does not contain "form-data" are
            // rewritten. For example, "application/json; charset=utf-8" qualifies, while a
            // multipart/form-data upload is sent unchanged.
            if (request.body().contentType()!=null && !request.body().contentType().toString().contains("form-data")) {//form-data 格式不处理比如上传等操作,只处理请求参数是 json 的请求

                /**
                 * 以下代码的作用:
                 * 在每一个请求的 requestBody 中添加一些统一的参数字段
                 **/

                //获取原始 requestBody 的参数
                Request originalRequest = chain.request();
                //原始请求字符串
                String str=bodyToString(originalRequest);

                //可以添加公共字段
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Registering DataTypeAdapter for HashMap<String,Object> makes the parse below use
                // it for that map type instead of Gson's default handling.
                gsonBuilder.registerTypeAdapter(new TypeToken<HashMap<String,Object>>(){}.getType(),new DataTypeAdapter());
                Gson newGson = gsonBuilder.create();
                //将原始请求参数转换为 HashMap 参数列表
                try {
                    // An empty body makes Gson return null, so the put below throws. The catch
                    // then sends the original request unchanged, and a body that is not JSON goes
                    // the same way.
                    HashMap<String, Object> map = newGson.fromJson(str, new TypeToken<HashMap<String, Object>>() { }.getType());
                    // accountId is added only when one is stored, while the other fields are
                    // always put. Keys with the same names already in the body are overwritten.
                    if (!ArmsUtils.isEmpty(StatusUtils.getAccountId(context))){
                        map.put("accountId", StatusUtils.getAccountId(context));
                    }

                    // For example, {"page":1} becomes
                    // {"page":1,"accessToken":…,"appVersion":…,"os":"Android","busiOrg":…}, plus
                    // accountId when one is stored.
                    map.put("accessToken", StatusUtils.getAccessToken(context));
                    map.put("appVersion", AppUtils.getVersionName(context));
                    map.put("os", "Android");
                    map.put("busiOrg",StatusUtils.getBusiOrg(context));

                    // The new body is always labeled application/json with UTF-8, whatever content
                    // type the original had.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), newGson.toJson(map));
                    return originalRequest.newBuilder().url(originalRequest.url())
                            .method(originalRequest.method(), body)
                            .build();
                }catch (Exception e){
                    e.printStackTrace();
                    return originalRequest;
                }
            }
        }

        return request;
    }

}
