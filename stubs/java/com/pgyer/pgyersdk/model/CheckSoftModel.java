// Stand-in for the Pgyer SDK (CheckSoftModel): only the members the app calls.
package com.pgyer.pgyersdk.model;

/**
 * A newer build offered by the update service: its version code (buildVersionNo), version name
 * (buildVersion), description, whether it must be installed, and where its file is.
 */
public class CheckSoftModel {

    private String buildVersionNo;
    private String buildVersion;
    private String buildUpdateDescription;
    private boolean needForceUpdate;
    private String downloadURL;

    public CheckSoftModel(String buildVersionNo, String buildVersion, String buildUpdateDescription,
                          boolean needForceUpdate, String downloadURL) {
        this.buildVersionNo = buildVersionNo;
        this.buildVersion = buildVersion;
        this.buildUpdateDescription = buildUpdateDescription;
        this.needForceUpdate = needForceUpdate;
        this.downloadURL = downloadURL;
    }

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
