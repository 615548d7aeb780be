/*
 * Gson conversions for values kept as strings in shared preferences. Any object becomes JSON, and
 * a JSON string becomes a User, an UploadImageResponse or a list of Pack, chosen by the runtime
 * type of the sample passed as typeClass.
 */
package com.renrivio.utilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.models.upload.UploadImageResponse;
import com.renrivio.models.User;

import java.util.ArrayList;

public class ConversionsUtility {

    public static String convertObjectToString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static Object convertStringToObject(String string, Object typeClass) {
        try {
            Gson gson = new Gson();
            // typeClass is only a sample instance used to pick the target type; any other type, or
            // a parse error, yields null.
            if (typeClass instanceof User)
                return gson.fromJson(string, User.class);
            else if (typeClass instanceof UploadImageResponse)
                return gson.fromJson(string, UploadImageResponse.class);
            else if (typeClass instanceof ArrayList)
                return gson.fromJson(string, new TypeToken<ArrayList<Pack>>() {
                }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
