/*
 * Declares uploading one image by path, with optional progress display.
 */
package com.renrivio.dashboard.presenters;

public interface UploadFilePresenter {

    void uploadImage(String pImagePath, boolean pShowProgress);
}
