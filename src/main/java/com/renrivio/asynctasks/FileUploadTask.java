/*
 * Uploads the photo file named by params[0] as a hand-built multipart/form-data POST over
 * HttpURLConnection, streaming it in 1024-byte chunks with percentage updates. updateProgress is
 * called during the upload and showProgressToUploadImage after the body is sent. Then either
 * imageUploadSuccess gets the parsed reply, or onErrorWhileUploadingImage is called when parsing
 * yields null or any exception is thrown. The connection is disconnected in finally on every path.
 */
package com.renrivio.asynctasks;

import android.os.AsyncTask;

import com.renrivio.application.RenriVioApplication;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.upload.UploadImageResponse;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Class to upload Image using AsyncTask
 */
public class FileUploadTask extends AsyncTask<String, Integer, Void> {

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Void doInBackground(String... params) {


        String urlString = "https://api.sticker-service.example/webservices/v1/pets/uploadPetPhoto";
        String attachmentName = "uploaded_photo";
        String crlf = "\r\n";
        String twoHyphens = "--";
        String boundary = "---------------------------boundary";

        File photoFile = new File(params[0]);
        // This setting is static, so it turns off redirect following for HttpURLConnection
        // instances created afterwards in the whole process.
        HttpURLConnection.setFollowRedirects(false);
        HttpURLConnection conn = null;
        String newAttachmentFilename = photoFile.getName();
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");

            // The closing delimiter ends with two extra hyphens and is also counted in the content
            // length below.
            String endBoundary = crlf + twoHyphens + boundary + twoHyphens + crlf;

            // The boundary named here must match the one written in every part line of the body.
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setRequestProperty("app_api_key", "YOUR_APP_API_KEY");
            conn.setRequestProperty("session_token", SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "sessionToken"));

            // Required before getOutputStream can be used to send the body.
            conn.setDoOutput(true);

            String startBoundarySection =
                    twoHyphens + boundary + crlf
                            + "Content-Disposition: form-data; name=\"" + attachmentName + "\"" + crlf + crlf
                            + crlf;

            String sectionHeader =
                    twoHyphens + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + attachmentName + "\"; filename=\"" + newAttachmentFilename + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n"
                            + "Content-Transfer-Encoding: binary\r\n"
                            + "Content-length: "+(photoFile.length() + endBoundary.length())+"\r\n"
                            + "\r\n";

            // writeBytes sends one byte per char, so these string lengths equal the bytes written.
            // The total must match exactly in fixed-length streaming mode, which throws when fewer
            // or more bytes are sent.
            long contentLength = startBoundarySection.length()
                    + sectionHeader.length()
                    + photoFile.length()
                    + endBoundary.length();


            conn.setRequestProperty("Content-length", "" + contentLength);
            conn.setFixedLengthStreamingMode((int) contentLength);

            conn.connect();

            DataOutputStream bodyStream = new DataOutputStream(conn.getOutputStream());
            bodyStream.writeBytes(startBoundarySection + sectionHeader);
            bodyStream.flush();

            float progress = 0.0f;
            int bytesRead;
            byte[] buffer = new byte[1024];
            BufferedInputStream bufInput = new BufferedInputStream(new FileInputStream(photoFile));
            while ((bytesRead = bufInput.read(buffer)) != -1) {
                bodyStream.write(buffer, 0, bytesRead);
                bodyStream.flush();
                progress = progress + bytesRead;
                // Example: for a 3000-byte file, the first 1024 bytes give 1024 / 3000 * 100 =
                // 34.1, which rounds to 34.
                int percentage = Math.round(progress / photoFile.length() * 100.0f);
                // Progress and results are sent straight from the background thread to the
                // WelcomeActivity held in mCurrentInstance; get() returns null once that activity
                // is collected, and then nothing is reported.
                if (WelcomeActivity.mCurrentInstance.get() != null)
                    WelcomeActivity.mCurrentInstance.get().updateProgress(percentage);
            }
            bufInput.close();

            bodyStream.writeBytes(endBoundary);
            bodyStream.flush();
            bodyStream.close();

            if (WelcomeActivity.mCurrentInstance.get() != null)
                WelcomeActivity.mCurrentInstance.get().showProgressToUploadImage();

            // getInputStream throws for error status codes, which sends the flow to the catch
            // block and the error callback.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            UploadImageResponse uploadImageResponse = (UploadImageResponse) ConversionsUtility.convertStringToObject(sb.toString(), new UploadImageResponse());
            // If the activity is gone, the reply is dropped. A null conversion result counts as an
            // error.
            if (WelcomeActivity.mCurrentInstance.get() == null) {
                return null;
            } else if (uploadImageResponse != null) {
                WelcomeActivity.mCurrentInstance.get().imageUploadSuccess(uploadImageResponse);
            } else {
                WelcomeActivity.mCurrentInstance.get().onErrorWhileUploadingImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (WelcomeActivity.mCurrentInstance.get() != null)
                WelcomeActivity.mCurrentInstance.get().onErrorWhileUploadingImage();
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

    }

}
