/*
 * Stand-in for com.umeng.update.UpdateResponse of the Umeng auto-update SDK (discontinued, not on
 * Maven Central): the details of an available update. The stand-in never finds one.
 */
package com.umeng.update;

public class UpdateResponse {
}
