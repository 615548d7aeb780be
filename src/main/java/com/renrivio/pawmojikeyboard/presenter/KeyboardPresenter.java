/*
 * Contract for the keyboard presenter's four operations: paged trending or recent stickers, paged
 * linked packs, paged search and a share-status update. Every method returns void, so results must
 * reach callers another way.
 */
package com.renrivio.pawmojikeyboard.presenter;

import com.renrivio.pawmojikeyboard.models.SearchStickersRequest;
import com.renrivio.pawmojikeyboard.models.UpdateStickerShareStatusRequest;

public interface KeyboardPresenter {

    void getTrendingOrRecentStickers(int pageNumber);

    void updateShareStickerStatus(UpdateStickerShareStatusRequest updateStickerShareStatusRequest);

    void getLinkedPacks(int packType, int pageNumber, int pageSize);

    void searchStickers(SearchStickersRequest searchStickersRequest, int pageNumber,
                        int pageSize);
}
