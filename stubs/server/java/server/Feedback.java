/*
 * Feedback lists are per user with new ones inserted first, and each submit also opens an empty
 * reply list under its id; feedback and replies draw ids from one counter. own() searches only the
 * caller's feedback, so another user's feedback_id is refused 40003. Images count only if their
 * text starts with the PNG or JPEG signature and are not kept. Submit is added to
 * BackEndServer.UNSIGNED.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The users' feedback in the back-end stand-in: a feedback sent with up to three photos, the list
 * of the user's own (newest first), one feedback's thread and the user's replies to it. The JSON of
 * a feedback or a reply is what com.drasavia.mobile.module.personalcenter.model.FeedBack parses
 * (is_inner 0: written by the user). State is in memory and {@link #reset()} forgets it.
 */
final class Feedback {

    static final int CODE_CONTENT_INVALID = 40001;
    static final int CODE_IMAGE_INVALID = 40002;
    static final int CODE_NO_SUCH_FEEDBACK = 40003;

    /** Per user, newest first. */
    private static final Map<Integer, List<Map<String, Object>>> FEEDBACK = new HashMap<>();
    /** Feedback id -> its replies, oldest first. */
    private static final Map<String, List<Map<String, Object>>> REPLIES = new HashMap<>();
    private static int nextId = 1;

    private Feedback() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/uc/sfeedback/list", Feedback::list);
        endpoints.put("/uc/sfeedback/submit", Feedback::submit);
        endpoints.put("/uc/sfeedback/detail", Feedback::detail);
        endpoints.put("/uc/sfeedback/reply/submit", Feedback::reply);
        BackEndServer.UNSIGNED.add("/uc/sfeedback/submit");
    }

    static void reset() {
        FEEDBACK.clear();
        REPLIES.clear();
        nextId = 1;
    }

    private static Object list(Call call) throws Refusal {
        List<Map<String, Object>> all = FEEDBACK.getOrDefault(Accounts.loggedIn(call).id, List.of());
        return Map.of("count", all.size(), "list", Wallet.page(all, call, 10));
    }

    /** content: 10 to 400 characters; image1..image3: PNG or JPEG files. */
    private static Object submit(Call call) throws Refusal {
        int uid = Accounts.loggedIn(call).id;
        String content = call.param("content").trim();
        if (content.length() < 10 || content.length() > 400) {
            throw new Refusal(CODE_CONTENT_INVALID, "反馈内容为10-400个字");
        }
        int images = 0;
        for (int i = 1; i <= 3; i++) {
            String image = call.param("image" + i);
            if (!image.isEmpty()) {
                if (!image.startsWith("\u0089PNG") && !image.startsWith("\u00ff\u00d8")) {
                    throw new Refusal(CODE_IMAGE_INVALID, "图片无效");
                }
                images++;
            }
        }
        Map<String, Object> feedback = message(content);
        feedback.put("status", 1);
        feedback.put("image_count", images);
        feedback.put("reply_content", null);
        feedback.put("reply_time", null);
        FEEDBACK.computeIfAbsent(uid, id -> new ArrayList<>()).add(0, feedback);
        REPLIES.put((String) feedback.get("id"), new ArrayList<>());
        return feedback;
    }

    private static Object detail(Call call) throws Refusal {
        Map<String, Object> feedback = own(call);
        return Map.of("feedback", feedback, "reply_list", REPLIES.get((String) feedback.get("id")));
    }

    private static Object reply(Call call) throws Refusal {
        Map<String, Object> feedback = own(call);
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new Refusal(CODE_CONTENT_INVALID, "回复内容不能为空");
        }
        Map<String, Object> reply = message(content);
        REPLIES.get((String) feedback.get("id")).add(reply);
        return reply;
    }

    /** The feedback_id of one of the logged-in user's feedback. */
    private static Map<String, Object> own(Call call) throws Refusal {
        for (Map<String, Object> feedback : FEEDBACK.getOrDefault(Accounts.loggedIn(call).id, List.of())) {
            if (feedback.get("id").equals(call.param("feedback_id"))) {
                return feedback;
            }
        }
        throw new Refusal(CODE_NO_SUCH_FEEDBACK, "反馈不存在");
    }

    private static Map<String, Object> message(String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(nextId++));
        message.put("content", content);
        message.put("create_time", Wallet.time(System.currentTimeMillis()));
        message.put("is_inner", 0);
        return message;
    }
}
