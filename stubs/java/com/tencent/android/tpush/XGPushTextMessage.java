/*
 * Stand-in for com.tencent.android.tpush.XGPushTextMessage of the Tencent XG push SDK (not on Maven
 * Central): a pass-through push message, as the app's receiver hears it.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String title;
    private final String content;
    private final String customContent;

    XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /**
     * Title and content lack getters here; the SDK has getTitle and getContent.
     */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
