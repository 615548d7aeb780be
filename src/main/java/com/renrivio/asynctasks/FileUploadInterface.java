/*
 * Retrofit endpoint that POSTs a single multipart file part to the pet photo upload path and
 * returns the JSON reply.
 */
package com.renrivio.asynctasks;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadInterface {
    @Multipart
    @POST("v1/pets/uploadPetPhoto")
    Call<JsonObject> uploadImage(@Part MultipartBody.Part file);
}
