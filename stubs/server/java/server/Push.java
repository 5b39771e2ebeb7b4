package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * Push registrations of the back-end stand-in (/pushgate/spush/new_register): the device's push
 * token with the user whose session the call carries (0 for a device without a login), so that
 * the push service knows where a user's messages go. The app discards the answer. A parcel's push
 * message makes the app ask again how many parcels wait for the user (/cabzoo/app/order/unpick/info,
 * from {@link Parcels}).
 */
public final class Push {

    static final int CODE_NO_TOKEN = 30001;

    /** token -> user id */
    private static final Map<String, Integer> TOKENS = new ConcurrentHashMap<>();

    private Push() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/pushgate/spush/new_register", Push::newRegister);
        endpoints.put("/cabzoo/app/order/unpick/info",
                call -> Map.of("unpick_count", Parcels.waitingCount(Accounts.loggedInPhone(call))));
    }

    static void reset() {
        TOKENS.clear();
    }

    /** The user id a push token was last registered for (0: no login), or null if never. */
    public static Integer userOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    private static Object newRegister(Call call) throws Refusal {
        String token = call.param("token");
        if (token.isEmpty()) {
            throw new Refusal(CODE_NO_TOKEN, "缺少推送令牌");
        }
        int uid;
        try {
            uid = Accounts.userId(call);
        } catch (Refusal noSession) {
            uid = 0;
        }
        TOKENS.put(token, uid);
        return Map.of();
    }
}
