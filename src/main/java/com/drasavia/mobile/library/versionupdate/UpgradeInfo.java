/*
 * Version details from the update reply, read by UpgradeResponseHandler and UpdateManager to pick
 * a listener callback.
 */
package com.drasavia.mobile.library.versionupdate;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {
    public String new_version_code;
    public int is_show;
    public String title;
    public String desc;
    public String upgrade_url;
    public boolean must_upgrade;
    public boolean has_new_version;
}
