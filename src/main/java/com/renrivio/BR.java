/*
 * Holds integer keys for named properties, one unique value per name, numbered contiguously from 0
 * to 25 so code can refer to a property by a small int instead of its name.
 */
package com.renrivio;

public class BR {
    /**
     * Zero is reserved for _all; in the Android data binding library, notifying a change with this
     * id marks every property of the object as changed.
     */
    public static final int _all = 0;
    /**
     * The other names take 1 to 25 with no gaps or repeats, so each id selects exactly one
     * property.
     */
    public static final int activity = 1;
    public static final int confirmNewPassword = 2;
    public static final int confirmPassword = 3;
    public static final int deviceToken = 4;
    public static final int deviceType = 5;
    public static final int email = 6;
    public static final int emailId = 7;
    public static final int eventHandler = 8;
    public static final int forgotPasswordRequest = 9;
    public static final int fullName = 10;
    public static final int loginRequest = 11;
    public static final int name = 12;
    public static final int newPassword = 13;
    public static final int otp = 14;
    public static final int pack = 15;
    public static final int password = 16;
    public static final int renrivio = 17;
    public static final int petDetails = 18;
    public static final int petName = 19;
    public static final int resetPasswordRequest = 20;
    public static final int signUpRequest = 21;
    public static final int socialId = 22;
    public static final int sticker = 23;
    public static final int stickerPack = 24;
    public static final int title = 25;
}
