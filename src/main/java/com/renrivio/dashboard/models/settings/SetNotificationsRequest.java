/*
 * Request body with a single notification setting, serialized by Gson under the key
 * notificationStatus.
 */
package com.renrivio.dashboard.models.settings;

import com.google.gson.annotations.SerializedName;

public class SetNotificationsRequest {

    /**
     * "0" or "1", sent as a string.
     */
    @SerializedName("notificationStatus")
    private String notificationStatus;

    public SetNotificationsRequest(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
}
