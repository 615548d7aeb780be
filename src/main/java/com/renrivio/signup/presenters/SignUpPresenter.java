/*
 * Contract the sign-up screen calls to validate and submit a registration request.
 */
package com.renrivio.signup.presenters;

import com.renrivio.signup.models.SignUpRequest;

public interface SignUpPresenter {

    void signUp(SignUpRequest signUpRequest);

}
