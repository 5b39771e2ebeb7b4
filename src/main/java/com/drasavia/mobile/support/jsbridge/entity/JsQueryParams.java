/*
 * Serializable set of three public id strings, uid, sid and gid; toString prints the class as
 * QueryParams and labels gid as gardenId.
 */
package com.drasavia.mobile.support.jsbridge.entity;

import java.io.Serializable;

public class JsQueryParams implements Serializable {
	
	private static final long serialVersionUID = 5024176693383726780L;
	
	public String uid;

	public String sid;

	public String gid;

	@Override
	public String toString() {
		return "QueryParams [uid=" + uid + "" + sid + ", gardenId=" + gid
				+ "]";
	}


}
