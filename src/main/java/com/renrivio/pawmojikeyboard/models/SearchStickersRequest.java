/*
 * Request body for a sticker search, carrying the keyword under the key keyword.
 */
package com.renrivio.pawmojikeyboard.models;

import com.google.gson.annotations.SerializedName;

public class SearchStickersRequest {

    @SerializedName("keyword")
    private String keyword;

    public SearchStickersRequest(String keyword) {
        this.keyword = keyword;
    }
}
