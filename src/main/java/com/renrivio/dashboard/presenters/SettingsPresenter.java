/*
 * Declares the settings actions: changing notification preferences and ending the session.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.dashboard.models.settings.SetNotificationsRequest;

public interface SettingsPresenter {

    void setNotificationsStatus(SetNotificationsRequest pRequest);
    void logout();
}
