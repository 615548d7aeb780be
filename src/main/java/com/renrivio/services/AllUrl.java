/*
 * Collects the server addresses and endpoint paths as static final strings, which keeps them
 * compile-time constants that annotations such as the @POST values in PurchaseApis accept. Paths
 * built from sVERSION or a sub-url prefix are relative and only complete once joined to a client's
 * base URL. Entries that start with the full server address are complete on their own. Entries
 * with %1$s-style slots are String.format patterns whose arguments fill the positional slots in
 * order.
 */
package com.renrivio.services;

public class AllUrl {

    /*
     ************************************************** Base Urls **************************************************
    */

    // Base url for local server
    public static final String sBASE_URL_LOCAL = "https://app.service.example/webservices/";

    // Base url for production server
    public static final String sBASE_URL_LIVE = "https://app.service.example/webservices/";


    /*
     ************************************************** Sub Urls **************************************************
    */

    // Version
    public static final String sVERSION = "v1/";

    // User
    public static final String sUSER_APIS = "v1/users/";

    // Pets
    public static final String sPETS_APIS = "v1/pets/";

    // My stickers
    public static final String sMY_STICKERS_APIS = "v1/myStickers/";

    // All stickers
    public static final String sALL_STICKERS_APIS = "v1/allStickers/";

    /*
     ************************************************** Urls **************************************************
    */

    // apis for users
    public static final String sLOGIN = sUSER_APIS+"authenticate";
    /**
     * Each user path is the users prefix plus an action, so sSIGN_UP resolves to
     * v1/users/register.
     */
    public static final String sSIGN_UP = sUSER_APIS+"register";
    public static final String sLOGOUT = sUSER_APIS+"logout";
    public static final String sFORGOT_PASSWORD = sUSER_APIS+"forgotPassword";
    public static final String sRESET_PASSWORD = sUSER_APIS+"autheticateOTP";
    public static final String sOPENAPP = sUSER_APIS+"autheticateWithToken";
    public static final String sSET_NOTIFICATIONS = sUSER_APIS+"settings";

    // apis for pets
    public static final String sGET_PETS_LIST = sPETS_APIS+"petlist";
    public static final String sDELETE_PET = sPETS_APIS+"deletepet";
    public static final String sEDIT_PET_DATA = sPETS_APIS+"editpetdata";
    /**
     * Unlike the pet paths above, these take the bare version prefix, so sADD_PACK is v1/pack with
     * no pets segment.
     */
    public static final String sADD_PACK= sVERSION+"pack";
    public static final String sGET_LAST_UPLOADED_PET_DETAILS = sVERSION+"getLastPetUloadedDetails";
    public static final String sGET_USER_PACKS = sVERSION+"getUserPacks";


    public static final String sGET_TRANSACTION_STATUS = sVERSION+"checkTransaction";

    /**
     * The three slots are filled in order by String.format, so arguments a, b and c end the path
     * with list/a/b/c; the log variant below is the same pattern with 0, 0 and 15 already in
     * place.
     */
    public static final String sGET_LINKED_PACKS = "https://app.service.example/webservices/"+sVERSION+"linkedPacks/list/%1$s/%2$s/%3$s";
    public static final String sGET_LINKED_PACKS_LOG = "https://app.service.example/webservices/"+sVERSION+"linkedPacks/list/0/0/15";
    public static final String sGET_TRENDING_OR_RECENT_STICKERS = "https://app.service.example/webservices/"+sVERSION+"trendingRecentStickers/list/%1$s";

    public static final String sGET_SINGLE_PACK_DETAILS = "https://app.service.example/webservices/"+sVERSION+"getPackDetails/%1$s";

    // Search stickers
    public static final String sSEARCH_STICKERS = "https://app.service.example/webservices/"+sVERSION+"search/%1$s/%2$s";

    // apis for my stickers
    public static final String sGET_MY_STICKERS = sMY_STICKERS_APIS+"%1$s/%2$s";
    /**
     * The processing and rejected variants share one pattern and differ only in the fixed segment
     * after stickerStatus, 1 versus 0.
     */
    public static final String sGET_PROCESSING_STICKERS = sVERSION+"/stickerStatus/1/%1$s/%2$s";
    public static final String sGET_REJECTED_STICKERS = sVERSION+"/stickerStatus/0/%1$s/%2$s";
    public static final String sGET_PROCESSING_STICKERS_COUNT = sVERSION+"stickerCount";
    public static final String sUPLOAD_PET_IMAGE = "https://app.service.example/webservices/"+sVERSION+"pets/uploadPetPhoto";

    // apis for all stickers
   public static final String sGET_ALL_STICKERS = sALL_STICKERS_APIS+"%1$s/%2$s";


    // my stickers
    public static final String sUPDATE_SHARE_STICKER_STATUS = "https://app.service.example/webservices/"+sVERSION+"updateStickerShareStatus";
    public static final String sDELETE_STICKER = sPETS_APIS + "deletesticker";
    public static final String sGET_WALLET_DETAILS = "https://app.service.example/webservices/"+sVERSION+"getUserTokenDetails";
    /**
     * Used by PurchaseApis.addSubscription as a relative POST path, as sGET_TRANSACTION_STATUS is
     * for getTransactionStatus.
     */
    public static final String sADD_SUBSCRIPTION = sVERSION+"subscription/add";

}
