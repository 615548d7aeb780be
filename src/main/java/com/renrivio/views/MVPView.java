package com.renrivio.views;

/**
 * The view side of the presenters: progress, results and errors
 */
public interface MVPView {

    void showProgress(String pMessage);

    void hideProgress();

    /**
     * Any response object arrives here; implementers tell them apart with instanceof, as
     * PurchaseActivity does.
     */
    void onSuccess(Object pObject);

    void onError(String pMessage, int pErrorType);

    void onFailure(String pMessage, int pErrorType);
}
