/*
 * Declares the dashboard operations a view can trigger: paged sticker listings, pack changes,
 * wallet and pet lookups, and login. Every method returns void, so any result has to reach the
 * caller through some other channel.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.dashboard.models.stickers.AddPackRequest;
import com.renrivio.dashboard.models.stickers.DeleteStickerRequest;
import com.renrivio.login.models.LoginRequest;

public interface DashboardPresenter {

    void getMyStickers(int pPageNumber, int pPageSize, boolean pShowProgress);
    void getAllStickers(int pPageNumber, int pPageSize, boolean pShowProgress);
    void getProcessingStickersCount(boolean pShowProgress);
    void addPack(AddPackRequest pRequest);
    void deleteSticker(DeleteStickerRequest pRequest);
    void getSinglePackDetails(String pPackId);
    void getWalletDetails(boolean pShowProgress);
    void getPetsListing();
    void login(LoginRequest pRequest);
    void getLinkedPacks();

}
