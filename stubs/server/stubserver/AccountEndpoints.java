package stubserver;

import java.util.Map;

/**
 * The stand-in server's endpoints for sign-in, accounts, SMS codes and tokens (job J2).
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
    }
}
