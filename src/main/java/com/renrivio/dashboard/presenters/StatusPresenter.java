/*
 * Declares paged lookups for stickers still processing and for rejected stickers.
 */
package com.renrivio.dashboard.presenters;

public interface StatusPresenter {
    void getProcessingStickers(int pPageNumber, int pPageSize, boolean pShowProgress);
    void getRejectedStickers(int pPageNumber, int pPageSize, boolean pShowProgress);
}
