/*
 * Reset-password reply, carrying only the shared status code and message.
 */
package com.renrivio.forgotPassword.models;

import com.renrivio.models.APIResponse;

public class ResetPasswordResponse extends APIResponse {

}
