package stubserver;

import java.util.Map;

/**
 * The stand-in server's endpoints for the main screen and its five tabs (job J3).
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
    }
}
