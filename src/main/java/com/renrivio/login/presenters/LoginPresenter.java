/*
 * Contract for starting a password login or a token-link login.
 */
package com.renrivio.login.presenters;

import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.models.LoginRequestWithLink;

public interface LoginPresenter {

    void login(LoginRequest data);

    void loginWithLink(LoginRequestWithLink data);
}
