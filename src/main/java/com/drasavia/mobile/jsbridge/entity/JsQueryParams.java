/*
 * Serializable holder for three identifier strings, uid, sid and gid; toString labels gid as
 * gardenId.
 */
package com.drasavia.mobile.jsbridge.entity;

import java.io.Serializable;

/**
 * 查询参数模型
 */
public class JsQueryParams implements Serializable {
	
	private static final long serialVersionUID = 5024176693383726780L;
	public String uid;
	public String sid;
	public String gid; // 用来区分幼儿园的id或编码
	
	@Override
	public String toString() {
		return "QueryParams [uid=" + uid + ", sid=" + sid + ", gardenId=" + gid + "]";
	}
}
