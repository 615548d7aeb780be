/*
 * Logout reply type; adds nothing beyond the inherited APIResponse fields.
 */
package com.renrivio.dashboard.models.settings;

import com.renrivio.models.APIResponse;

public class LogoutResponse extends APIResponse {

}
