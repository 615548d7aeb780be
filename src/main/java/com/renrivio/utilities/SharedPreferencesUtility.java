/*
 * Wraps one private preferences file, named "sharedPreferences", behind static helpers for
 * strings, booleans, a JSON-encoded string list and fields of the stored user. The preferences
 * object and a single editor are created lazily on first use and cached for the process. The
 * Context argument therefore matters only on the first call that needs each one. Several getters
 * parse the "userDetails" string into a User through ConversionsUtility. They fall back to a fixed
 * default when nothing is stored or the parse yields no User.
 */
package com.renrivio.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivio.constants.Constants;
import com.renrivio.models.User;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPreferencesUtility {

    /**
     * One editor is shared by every write. apply updates the in-memory values at once and writes
     * them to disk asynchronously.
     */
    private static SharedPreferences.Editor mEditor = null;
    private static SharedPreferences mSharedPreferences = null;

    /**
     * Method used to initialise the object of shared preferences
     */
    public static void initSharedPreferences(Context context) {
        // Once set, the cached instance is kept even if a different context is passed later.
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        }
    }

    /**
     * Method used to initialise the shared preferences editor object
     */
    public static void initEditor(Context context) {

        if (mSharedPreferences == null) {
            initSharedPreferences(context);
        }

        // A direct call to initEditor replaces any cached editor with a new one.
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Method used store values to shared preferences
     */
    public static void saveIntentList(Context context, ArrayList<String> intentArrayList, String key) {

        if (mEditor == null) {
            initEditor(context);
        }
        Gson gson = new Gson();
        // The list is stored as a JSON array string under the given key. A null list is encoded as
        // the JSON text null.
        String jsonText = gson.toJson(intentArrayList);
        mEditor.putString(key, jsonText);
        mEditor.apply();
    }

    /**
     * Method used to retrieve array list of string from shared preferences
     */
    public static ArrayList<String> getIntentList(Context context, String key) {

        if (mSharedPreferences == null) {
            initSharedPreferences(context);
        }

        // When the key is absent, jsonText is null and Gson returns null, so callers must handle a
        // null list as well as an empty one.
        String jsonText = mSharedPreferences.getString(key, null);
        Gson gson = new Gson();
        Type typeOfT = new TypeToken<ArrayList<String>>() {
        }.getType();
        // The TypeToken keeps the generic element type, so Gson builds an ArrayList<String>
        // instead of a list of untyped objects.
        return gson.fromJson(jsonText, typeOfT);
    }

    /**
     * Method used to store string value to shared preferences
     */
    public static void putString(Context context, String keyToStoreObject, String stringObject) {

        if (mEditor == null) {
            initEditor(context);
        }

        mEditor.putString(keyToStoreObject, stringObject);
        mEditor.apply();
    }

    /**
     * Method used to store a boolean value to shared preferences
     */
    public static void putBoolean(Context context, String keyToStoreObject, boolean booleanObject) {

        if (mEditor == null) {
            initEditor(context);
        }

        mEditor.putBoolean(keyToStoreObject, booleanObject);
        mEditor.apply();
    }

    /**
     * Method used to obtain a string value from shared preferences
     */
    public static String getString(Context context, String key) {
        if (mSharedPreferences == null) {
            initSharedPreferences(context);
        }
        // Missing keys return Constants.sEMPTY_STRING instead of null.
        return mSharedPreferences.getString(key, Constants.sEMPTY_STRING);
    }

    /**
     * Method used to obtain a boolean value from shared preferences
     */
    public static boolean getBoolean(Context context, String key) {
        if (mSharedPreferences == null) {
            initSharedPreferences(context);
        }
        // Missing keys read as false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Method used to get login type for user
     */
    public static int getLoginType(Context context) {
        // This default is returned when no user details are stored or they cannot be turned into a
        // User.
        int loginType = 1;
        String userDetailsString = getString(context, "userDetails");

        // getString returns a default for missing keys, and this check also catches a stored blank
        // value.
        if (userDetailsString != null && !userDetailsString.trim().isEmpty()) {
            Object objectToConvert = new User();
            // The conversion runs twice. This first result only decides, via instanceof, whether
            // the string parses to a User; the second call below produces the object actually
            // read.
            objectToConvert = ConversionsUtility.convertStringToObject(userDetailsString, objectToConvert);
            if (objectToConvert instanceof User && objectToConvert != null) {
                User userDetails = (User) ConversionsUtility.
                        convertStringToObject(userDetailsString, new User());
                if (userDetails != null) {
                    loginType = userDetails.getLoginType();
                }
            }
        }

        return loginType;
    }


    /**
     * Method used to get the notifications enabled / diabled status
     */
    public static String getNotificationsStatus(Context context) {
        // Default reported when no user is stored. The same parse-then-read sequence as
        // getLoginType follows.
        String notificationsStatus = "0";
        String userDetailsString = getString(context, "userDetails");

        if (userDetailsString != null && !userDetailsString.trim().isEmpty()) {
            Object objectToConvert = new User();
            objectToConvert = ConversionsUtility.convertStringToObject(userDetailsString, objectToConvert);
            if (objectToConvert instanceof User && objectToConvert != null) {
                User userDetails = (User) ConversionsUtility.convertStringToObject(userDetailsString, new User());
                if (userDetails != null) {
                    notificationsStatus = userDetails.getNotificationsStatus();
                }
            }
        }
        return notificationsStatus;
    }

    /**
     * Method used to get referral code for user
     */
    public static String getReferralCode(Context context) {
        // Stays at the empty-string constant when no user details are stored.
        String referralCode = Constants.sEMPTY_STRING;
        String userDetailsString = getString(context, "userDetails");

        if (userDetailsString != null && !userDetailsString.trim().isEmpty()) {
            Object objectToConvert = new User();
            objectToConvert = ConversionsUtility.convertStringToObject(userDetailsString, objectToConvert);
            if (objectToConvert instanceof User && objectToConvert != null) {
                User userDetails = (User) ConversionsUtility.
                        convertStringToObject(userDetailsString, new User());
                if (userDetails != null) {
                    referralCode = userDetails.getReferralCode();
                }
            }
        }

        return referralCode;
    }


    /**
     * Method used to get token count
     */
    public static int getAvailableTokenCount(Context context) {
        // A missing or unparseable user gives a count of 0.
        int tokenCount = 0;
        String userDetailsString = getString(context, "userDetails");

        if (userDetailsString != null && !userDetailsString.trim().isEmpty()) {
            Object objectToConvert = new User();
            objectToConvert = ConversionsUtility.convertStringToObject(userDetailsString, objectToConvert);
            if (objectToConvert instanceof User && objectToConvert != null) {
                User userDetails = (User) ConversionsUtility.
                        convertStringToObject(userDetailsString, new User());
                if (userDetails != null) {
                    tokenCount = userDetails.getTokenCount();
                }
            }
        }

        return tokenCount;
    }


    /**
     * Method used to clear shared preferences
     */
    public static void clearSharedPreferences(Context context) {
        if (mEditor == null) {
            initEditor(context);
        }
        // Removes every key in this file, including userDetails, so the user-based getters above
        // return their defaults afterwards.
        mEditor.clear();
        mEditor.apply();
    }
}
