// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry we reach
// serves. Holds only the members the app calls.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Switches the server of requests at run time. A request with a "Domain-Name" header goes to the
 * domain put under that name; any other request goes to the global domain, once one is set.
 */
public final class RetrofitUrlManager {
    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, parse(domainUrl));
    }

    public HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = parse(globalDomain);
    }

    private static HttpUrl parse(String url) {
        // A URL that does not parse throws IllegalArgumentException here, where the library throws
        // its own InvalidUrlException.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Not an http(s) url: " + url);
        }
        return parsed;
    }

    /**
     * Every request is rerouted here. The library leaves alone a URL that carries its
     * "#url_ignore" marker.
     */
    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_HEADER);
        HttpUrl domain = name != null ? domains.get(name) : globalDomain;
        Request.Builder builder = request.newBuilder();
        if (name != null) {
            builder.removeHeader(DOMAIN_HEADER);
        }
        if (domain == null) {
            return name == null ? request : builder.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        if (!"/".equals(domain.encodedPath())) {
            // The domain carries a path of its own: it goes in front of the request's path.
            urlBuilder.encodedPath("/");
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    urlBuilder.addEncodedPathSegment(segment);
                }
            }
            for (String segment : url.encodedPathSegments()) {
                urlBuilder.addEncodedPathSegment(segment);
            }
        }
        return builder.url(urlBuilder.build()).build();
    }
}
