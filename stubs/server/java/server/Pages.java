package server;

import java.util.Map;

import server.BackEndServer.Endpoint;

/**
 * What the shop's web pages ask of the back end through the app (JS charge4order): the trades
 * that pay an order on the web host's paths are the same trades as the app's own pay calls
 * ({@link Orders}), looked up when called.
 */
final class Pages {

    private Pages() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/optimus/wapi/charge/alipay/create_trade",
                call -> endpoints.get("/eten/app/charge/alipay/create_trade").handle(call));
        endpoints.put("/optimus/wapi/charge/weixin/create_trade",
                call -> endpoints.get("/eten/app/charge/weixin/create_trade").handle(call));
    }
}
