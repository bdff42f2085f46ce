/*
 * Lazily builds and caches the TLS pieces an HTTP client needs: an X509 trust manager from the
 * platform's default CA store, an SSLSocketFactory whose context checks servers with that same
 * manager, and the OkHttp host name verifier. Both caches are static fields filled on first call
 * under the class lock, because both getters are static synchronized. getSslSocketFactory calls
 * getTrustManager, so the socket factory is always built on the cached manager.
 */
package cn.com.miratix.ruyibao.mvp.model.api.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS settings of the http client: the platform's trusted certificates and the standard host name
 * check, nothing trusted beyond them.
 */
public final class HttpsUtils {

    /**
     * Cached after the first successful build; a failed build leaves it null, so the next call
     * tries again.
     */
    private static X509TrustManager trustManager;
    private static SSLSocketFactory sslSocketFactory;

    private HttpsUtils() {
    }

    /**
     * The platform's default trust manager (the system's trusted CAs).
     */
    public static synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory fall back to the platform's default CA
                // certificates.
                factory.init((KeyStore) null);
                TrustManager[] managers = factory.getTrustManagers();
                // Exactly one X509 manager is expected; any other result fails fast instead of
                // picking one of them.
                if (managers.length != 1 || !(managers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(managers));
                }
                trustManager = (X509TrustManager) managers[0];
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No default trust manager", e);
            }
        }
        return trustManager;
    }

    /**
     * A TLS socket factory that checks servers against {@link #getTrustManager()}.
     */
    public static synchronized SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // No key managers are given, so no client certificate is offered; a null
                // SecureRandom lets the platform choose its own.
                context.init(null, new TrustManager[]{getTrustManager()}, null);
                sslSocketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No TLS context", e);
            }
        }
        return sslSocketFactory;
    }

    /**
     * The standard check that the certificate was issued for the host (the one Android and OkHttp
     * use by default).
     */
    public static HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
