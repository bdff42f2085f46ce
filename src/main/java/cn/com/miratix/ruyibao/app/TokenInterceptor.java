/*
 * Watches the responses of non-GET calls and renews the access token when the server answers with
 * code "0403" or the stored expiry fails the UIUtils.compareTwoTimefor24 check. intercept buffers
 * the response, makes a synchronous PUT to /oauth/refreshToken, and stores the new token and
 * expiry through DataHelper. It then resends the original request with its JSON credentials
 * replaced. An empty new token clears the stored session and posts a navigation event to the login
 * page. GET calls and the login, mobile-link, captcha and refresh endpoints bypass all of this.
 */
package cn.com.miratix.ruyibao.app;

import android.content.Context;
import android.util.Log;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class TokenInterceptor implements Interceptor {
    /**
     * Used to read and write stored session values and to resolve the HOST_URL resource.
     */
    private Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }
    private static final Charset UTF8 = Charset.forName("UTF-8");


    /**
     * True when Content-Encoding is present and is not "identity". "gzip" gives true, and a
     * missing header gives false.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Same decoding as in GlobalHttpHandlerImpl: buffer the body, use the content type's charset
     * or UTF-8, and return an empty string on any error.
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
     * Samples at most the first 64 bytes and 16 code points, and treats any control character
     * other than whitespace as binary. A 10-byte buffer is copied whole, and tabs or newlines
     * still count as text.
     */
    static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        //1 判断此请求是否是get请求:如果是就不进行拦截处理;如果不是就判断是否过期
        Request request = chain.request();
        String encodedPath = chain.request().url().encodedPath();
        // The check matches substrings of the full URL, so any URL containing one of these paths
        // is passed straight through without inspection.
        if ("GET".equals(request.method())|| request.url().toString().contains("/oauth/linkMobile")
                ||request.url().toString().contains("/oauth/login")
                ||request.url().toString().contains("/pub/sendSMCaptcha")
                ||request.url().toString().contains("/oauth/refreshToken")) {//因为 GET 请求没有 requestBody,所以不处理 GET
            return chain.proceed(request);
        }
        Response originalResponse = chain.proceed(request);

        // string() consumes the body, so the response is rebuilt below with the same text to keep
        // it readable for the caller.
        String responseString = originalResponse.body().string();

        MediaType mediaType;
        // Falls back to JSON with UTF-8 when the body has no content type. This media type is also
        // reused for the refresh request and the resent body.
        if(originalResponse.body() != null && originalResponse.body().contentType() != null){
            mediaType  = originalResponse.body().contentType();
        }else  {
            mediaType  = MediaType.parse("application/json;charset=utf-8");
        }
        Response network = originalResponse.newBuilder().body(ResponseBody.create(mediaType, responseString)).build();
        // Reads the stored expiry value that this class writes after each refresh. When none is
        // found, only a "0403" code can trigger a refresh.
        String expiresIn = DataHelper.getString(context, "expiresIn");

        String code = null;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // A body that is not a JSON object leaves code null, which never equals "0403".
            code = jsonObject.optString("code");
        }catch (Exception e){}

        //服务端返回 0403 或本地 token 即将过期时刷新 token
        if ("0403".equals(code)||(expiresIn != null && !UIUtils.compareTwoTimefor24(expiresIn,1))){
            if (encodedPath.contains("/oauth/refreshToken")){
                //说明最求的时 最新的刷新接口
                return network;
            }

            //进入到获取token的逻辑,这个地方使用同步
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accountId", StatusUtils.getAccountId(context));
                jsonObject.put("refreshToken", StatusUtils.getRefreshToken(context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
            // A fresh OkHttpClient has none of these interceptors, so the refresh call skips the
            // body rewriting and this interceptor. It blocks the current thread until the server
            // answers.
            Response newResponse = new OkHttpClient().newCall(new Request.Builder().url(context.getString(R.string.HOST_URL) + "/oauth/refreshToken").put(requestBody).build()).execute();

            // Any status other than 200 skips the update and returns the buffered first response.
            if (newResponse.code() == 200){
                try{
                    String responseString1 = newResponse.body().string();
                    JSONObject jsonObject1 = new JSONObject(responseString1);
                    String code1 = jsonObject1.optString("code", "");
                    String accessToken = jsonObject1.optString("accessToken", "");
                    DataHelper.putString(context,"accessToken",accessToken);

                    int expiresIn1 = jsonObject1.optInt("expiresIn",0);
                    // A missing or zero expiresIn stores null. Other values go through
                    // UIUtils.getNowDate before they are stored.
                    DataHelper.putString(context,"expiresIn", expiresIn1 == 0 ? null : UIUtils.getNowDate(expiresIn1));

                    Timber.d("1----------=" + responseString1.length());
                    Timber.d("2----------=" + !accessToken.isEmpty());
                    // An empty token clears the session through StatusUtils, calls
                    // AppManager.killAll with MainActivity and posts NativeJump("login") tagged
                    // "nativeJump". Execution still continues to the resend below.
                    if (ArmsUtils.isEmpty(accessToken)){
                        //进入到登录页面
                        Log.e("token","token过期清空本地数据");
                        StatusUtils.clearCache(context);

                        AppManager.getAppManager().killAll(MainActivity.class);
                        EventBus.getDefault().post(new NativeJump("login"), "nativeJump");//跳转登录页面
                    }

                    //请求
                    String responseString2 = bodyToString(request);
                    JSONObject jsonObject2 = new JSONObject(responseString2);
                    jsonObject2.put("accountId",StatusUtils.getAccountId(context));
                    jsonObject2.put("accessToken",StatusUtils.getAccessToken(context));
                    jsonObject2.put("appVersion", AppUtils.getVersionName(context));
                    jsonObject2.put("os","Android");
                    //将新的请求参数放入请求Body中
                    RequestBody body = RequestBody.create(mediaType,jsonObject2.toString());

                    // The retry's response replaces the first one. If either body fails to parse
                    // as JSON, including an empty decoded body, the catch falls back to returning
                    // the first response.
                    return chain.proceed(chain.request().newBuilder()
                            .method(request.method(), body)
                            .build());

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

        } else {
            Log.d("============", "intercept: token ------------");
        }
        return network;
    }





}
