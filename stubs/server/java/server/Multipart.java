/*
 * Cuts the body at the Content-Type's boundary and maps each part's name to what follows its
 * headers, less the final CRLF; no boundary, empty map.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields of a multipart/form-data upload (how the app sends an avatar or feedback photos):
 * text fields as UTF-8, and each file field as its bytes in a string of ISO-8859-1 characters, one
 * character a byte.
 */
final class Multipart {

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");

    private Multipart() {
    }

    static Map<String, String> fields(String contentType, byte[] content) {
        Map<String, String> fields = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one character a byte, so the parts can be cut as text.
        String body = new String(content, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            boolean file = headers.contains("filename=");
            fields.put(name.group(1), file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
