/*
 * Single multipart POST that uploads a pet photo to an absolute URL, which bypasses the base URL.
 */
package com.renrivio.dashboard.networkApis;

import com.renrivio.dashboard.models.upload.UploadImageResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApis {



    /**
     * Varargs parts let the caller send the file and any text fields as separate
     * MultipartBody.Part values in one request.
     */
    @Multipart
    @POST("https://backend.example/webservices/v1/pets/uploadPetPhoto")
    Call<UploadImageResponse> uploadImage(@Part MultipartBody.Part...params);

}
