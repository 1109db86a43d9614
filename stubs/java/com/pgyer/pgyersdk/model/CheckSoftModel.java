// Stand-in for the Pgyer SDK (CheckSoftModel): only the members the app calls.
package com.pgyer.pgyersdk.model;

/**
 * A newer build offered by the update service (this stand-in never offers one).
 */
public class CheckSoftModel {

    private String buildVersionNo;
    private String buildVersion;
    private String buildUpdateDescription;
    private boolean needForceUpdate;
    private String downloadURL;

    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
