/*
 * Serializable record of a school: its id, its name, an area code, and integer flag and code
 * fields.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

public class SchoolInfo implements Serializable {
	public int id;
	public String name;
	public int area_code;
	public int is_valid;
	public int belong_id;
	public int belong_type;
	public int district_type;
}
