/*
 * Reads posted form parameters: missing gives an empty string, bad numbers the fallback.
 */
package server;

import java.util.Map;

/**
 * One call to the back-end stand-in: the form parameters the app posted (its own ones and the
 * common ts, sid, uid, tmpid, district_id, sign_type and sign).
 */
final class Call {

    private final Map<String, String> params;

    Call(Map<String, String> params) {
        this.params = params;
    }

    /** The parameter, or "" when the app did not send it. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
