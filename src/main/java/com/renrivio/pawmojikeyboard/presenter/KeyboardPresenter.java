package com.renrivio.pawmojikeyboard.presenter;

import com.renrivio.pawmojikeyboard.models.SearchStickersRequest;
import com.renrivio.pawmojikeyboard.models.UpdateStickerShareStatusRequest;

/**
 * Every call reports its result through the view rather than returning it.
 */
public interface KeyboardPresenter {

    void getTrendingOrRecentStickers(int pageNumber);

    void updateShareStickerStatus(UpdateStickerShareStatusRequest updateStickerShareStatusRequest);

    /**
     * All three values are put into the URL path in this order.
     */
    void getLinkedPacks(int packLimit, int pageSize, int pageNumber);

    void searchStickers(SearchStickersRequest searchStickersRequest, int pageSize,
                        int pageNumber);
}
