package com.renrivio.constants;

/**
 * App-wide constants
 */
public class Constants {

    public static final String sEMPTY_STRING = "";

    /**
     * Seconds to wait before a new reset password OTP may be asked for
     */
    public static final int sTIMER_FOR_RESET_PASSWORD_OTP = 120;

    /**
     * How BaseActivity shows an error: a snackbar for VALIDATION, an alert dialog for the others
     */
    public enum ErrorType {
        /**
         * Callers pass getValue(), e.g. OTHER as 2, as the error type, so keep these ints
         * unchanged.
         */
        VALIDATION(1), OTHER(2), RESPONSE_FAILURE(3);

        private final int mValue;

        ErrorType(int pValue) {
            mValue = pValue;
        }

        public int getValue() {
            return mValue;
        }
    }
}
