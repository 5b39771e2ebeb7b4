/*
 * Read-only holder of one parsed feedback detail; both fields stay null if the JSON lacks them.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.util.List;

/**
 * 反馈详情: the feedback itself and the replies to it.
 */
public class FeedbackReplyDetailsBean {

	private FeedBack feedback;
	private List<FeedBack> reply_list;

	public FeedBack getFeedback() {
		return feedback;
	}

	public List<FeedBack> getReply_list() {
		return reply_list;
	}
}
