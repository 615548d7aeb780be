/*
 * Turns a sticker image URL into something another app can receive, and delivers it in one of
 * three ways. Each way loads the URL with Picasso into a Target. The loaded bitmap is written as a
 * PNG under the app's files/images folder and exposed through a FileProvider content URI. The URI
 * then goes out in one of three forms: an ACTION_SEND intent, optionally limited to the package
 * behind the current input field; a custom dialog listing the apps that accept image shares, most
 * recently used first; or a commitContent call into the keyboard's current input connection, which
 * falls back to the plain send intent. The static dialog, the static send target, the keyboard
 * service's static current instance and the saved "intent_list" preference are state shared across
 * calls.
 */
package com.renrivio.pawmojikeyboard.utilities;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;
import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.dashboard.adapters.ShareIntentAdapter;
import com.renrivio.dashboard.models.DialogItem;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.SpacesItemDecoration;
import com.renrivio.utilities.UserAlertUtility;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Common utility class, this class will have all the common method required in this project.
 */

public class CommonUtility extends InputMethodService {
    /**
     * Only one custom share dialog exists at a time. While it is non-null and showing,
     * sendRenriVioViaCustomIntent does nothing. The image callback reaches the dialog through this
     * field to fill in the preview.
     */
    private static Dialog mShareSpecificStickerDialog;
    /**
     * Picasso holds its targets weakly, so the target of the latest send is kept here until its
     * image arrives.
     */
    private static Target sSendTarget;

    /**
     * Method to show list of available keyboard.
     *
     * @param pContext
     */
    public static void showKeyboardOptions(Context pContext) {
        // The picker is a system dialog, so any Context that can reach the input method service
        // works. If the service is unavailable, a generic toast is shown instead.
        InputMethodManager inputMethodManager = (InputMethodManager)
                pContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showInputMethodPicker();
        } else {
            Toast.makeText(pContext, "Error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Common method to send the Paw Moji to destination app. Triggered from dashboard and keyboard.
     * This method does not allow custom share dialog.
     *
     * @param pUrl            - Image URL.
     * @param pContext        - Context.
     * @param pIsFromKeyboard - Is the request is from keyboard.
     */
    public static void sendRenriVio(String pUrl, Context pContext, boolean pIsFromKeyboard) {
        // Everything happens once the bitmap arrives: the package is resolved, the file is written
        // and the share activity is started. Nothing is sent if Picasso fails to load the URL.
        Target mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // A target package is chosen only for keyboard requests while the keyboard service
                // is alive. It is the editor's package if EditorInfo has one, otherwise the first
                // installed package found among running processes. A null result leaves the intent
                // unrestricted.
                final String packageName = pIsFromKeyboard && RenriVioInputMethodService.mCurrentInstance != null
                        ? getCurrentAppPackage(new ContextWrapper(pContext),
                        RenriVioInputMethodService.mCurrentInstance.getCurrentInputEditorInfo()) : null;

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getLocalBitmapUri returns null when writing the file fails, in which case the
                // stream extra is null.
                shareIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, pContext, pUrl));
                // The read grant lets the receiving app open the FileProvider URI. NEW_TASK is
                // required because the context may be a service rather than an Activity.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (packageName != null) {
                    shareIntent.setPackage(packageName);
                }
                if (shareIntent.resolveActivity(pContext.getPackageManager()) != null) {
                    pContext.startActivity(shareIntent);
                } else {
                    UserAlertUtility.showToast(pContext.getString(R.string.not_supported_text), pContext);
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                e.printStackTrace();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                Log.d(CommonUtility.class.getSimpleName(), "Test");
            }
        };
        // A later send overwrites this reference, so only the most recent request's target is held
        // here.
        sSendTarget = mTarget;
        Picasso.get()
                .load(pUrl)
                .into(mTarget);
    }

    /**
     * Shares the image URI with the given package and moves the chosen app to the front
     * of the saved share list.
     *
     * @param mUri            - Image URI.
     * @param packageName     - Target package, or null for any.
     * @param mContext        - Context.
     * @param pKey            - Position of the chosen app in the list.
     * @param mDialogItemList - Apps shown in the share dialog.
     */
    public static void sendBitmap(Uri mUri, String packageName, Context mContext, int pKey, List<DialogItem> mDialogItemList) {
        // The intent is built the same way as in sendRenriVio, but the URI is already prepared, so
        // no image loading happens here.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packageName != null) {
            shareIntent.setPackage(packageName);
        }
        if (shareIntent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(shareIntent);
            // The saved list is reordered only after a successful launch, so an app that cannot
            // receive the share never moves up.
            ArrayList<String> packageList = SharedPreferencesUtility.getIntentList(mContext,
                    "intent_list");
            if (packageList != null && !packageList.isEmpty()) {
                // The entry recorded comes from mDialogItemList at pKey, not from packageName, so
                // pKey must be a valid index. Removing then inserting at 0 moves the app to the
                // front: with [a, b, c], choosing c gives [c, a, b]. Choosing a new app d leaves
                // the remove as a no-op and gives [d, a, b, c].
                packageList.remove(mDialogItemList.get(pKey).getPackageName());
                packageList.add(0, mDialogItemList.get(pKey).getPackageName());
            } else {
                // A missing or empty saved list starts over with just the chosen package.
                packageList = new ArrayList<>();
                packageList.add(mDialogItemList.get(pKey).getPackageName());
            }
            SharedPreferencesUtility.saveIntentList(mContext, packageList,
                    "intent_list");

        } else {
            UserAlertUtility.showToast(mContext.getString(R.string.not_supported_text), mContext);
        }
    }

    /**
     * Builds and shows the share dialog at once, then loads the image in the background. The
     * preview and the adapter's URI are filled in only when the bitmap arrives. A second call
     * while the dialog is showing is ignored.
     */
    public static void sendRenriVioViaCustomIntent(String pUrl, Context pContext, boolean pIsFromKeyboard) {
        if (mShareSpecificStickerDialog == null || !mShareSpecificStickerDialog.isShowing()) {
            Target mTarget;
            final RecyclerView recyclerView;
            // This intent has no stream attached when it is used below as the query that finds
            // apps able to receive image shares.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PackageManager packageManager = RenriVioApplication.mCurrentInstance.getPackageManager();
            // Flags of 0 return every matching activity. One package can appear more than once if
            // it has several share activities.
            List<ResolveInfo> intentList = packageManager.queryIntentActivities(shareIntent, 0);

            ActivityManager mActivityManager = (ActivityManager) pContext.getSystemService(Context.ACTIVITY_SERVICE);

            final List<DialogItem> mDialogItemList = new ArrayList<>();

            // Previously used apps come first, in saved order, followed by the rest.
            ArrayList<String> packageList = SharedPreferencesUtility.getIntentList(pContext,
                    "intent_list");
            if (packageList != null && !packageList.isEmpty()) {
                // The outer loop follows the saved order, so the dialog keeps the
                // most-recent-first ranking. Saved packages that no longer resolve simply add
                // nothing. A package with two matching activities adds two items.
                for (int mKey = 0; mKey < packageList.size(); mKey++) {
                    String packageName = packageList.get(mKey);
                    for (ResolveInfo info : intentList) {
                        if (packageName.equals(info.activityInfo.packageName)) {
                            mDialogItemList.add(new DialogItem(info.loadLabel(pContext.getPackageManager())
                                    .toString(), info.loadIcon(pContext.getPackageManager()), info.activityInfo.packageName));
                        }
                    }
                }
                // Apps never used before follow in the order queryIntentActivities returned them.
                // The contains check keeps saved apps from appearing twice.
                for (ResolveInfo info : intentList) {
                    if (packageList.contains(info.activityInfo.packageName)) {
                        continue;
                    }
                    mDialogItemList.add(new DialogItem(info.loadLabel(pContext.getPackageManager())
                            .toString(), info.loadIcon(pContext.getPackageManager()), info.activityInfo.packageName));
                }
            } else {
                for (ResolveInfo info : intentList) {
                    mDialogItemList.add(new DialogItem(info.loadLabel(pContext.getPackageManager())
                            .toString(), info.loadIcon(pContext.getPackageManager()), info.activityInfo.packageName));
                }
            }


            // The dialog is attached to the application's current Activity, so an Activity must be
            // in front when this runs.
            mShareSpecificStickerDialog = new Dialog(RenriVioApplication.mCurrentInstance.getCurrentActivity(),
                    R.style.CustomDialogStyle);
            mShareSpecificStickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mShareSpecificStickerDialog.setContentView(R.layout.custom_share_dialog_layout);
            mShareSpecificStickerDialog.setCancelable(true);

            final ShareIntentAdapter shareIntentAdapter = new ShareIntentAdapter(pContext, mDialogItemList);
            recyclerView = mShareSpecificStickerDialog.findViewById(R.id.app_list);
            // The grid has four app icons per row, with 30 dp spacing added by the item
            // decoration.
            recyclerView.setLayoutManager(new GridLayoutManager(pContext, 4));
            recyclerView.addItemDecoration(new SpacesItemDecoration(com.renrivio.utilities.DimensionsUtility.dpToPx(30)));
            recyclerView.setAdapter(shareIntentAdapter);
            recyclerView.setHasFixedSize(true);
            (mShareSpecificStickerDialog.findViewById(R.id.cross_icon)).setOnClickListener(v -> {
                mShareSpecificStickerDialog.dismiss();
            });
            mShareSpecificStickerDialog.show();
            com.renrivio.utilities.DimensionsUtility.setCustomShareDialogParams(mShareSpecificStickerDialog);

            mTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The preview is square, with its side set to half the screen height. On a
                    // 1920 px tall screen it is 960 × 960.
                    int height = com.renrivio.utilities.DimensionsUtility.getScreenHeight(RenriVioApplication.mCurrentInstance.getCurrentActivity()) / 2;
                    int width = height;
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
                    mShareSpecificStickerDialog.findViewById(R.id.renrivio).setLayoutParams(parms);
                    Uri mUri = getLocalBitmapUri(bitmap, pContext, pUrl);
                    // Until this line runs for the current load, the adapter has not received the
                    // URI from this call.
                    shareIntentAdapter.setUri(mUri);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
                    ((ImageView) mShareSpecificStickerDialog.findViewById(R.id.renrivio)).setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    e.printStackTrace();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Log.d(CommonUtility.class.getSimpleName(), "Test");
                }
            };
            // The dialog's image view keeps the target while the dialog is held.
            mShareSpecificStickerDialog.findViewById(R.id.renrivio).setTag(mTarget);
            // Unlike sendRenriVio, this target is not stored in sSendTarget. It is kept alive
            // through the tag set on the dialog's image view.
            Picasso.get()
                    .load(pUrl)
                    .into(mTarget);
        }
    }

    /**
     * Common method to send the Paw Moji to destination app using direct commit intent.
     *
     * @param pUrl            - Image URL.
     * @param pContext        - Context.
     * @param pIsFromKeyboard - Is the request is from keyboard.
     */
    public void sendRenriVioUsingCommitIntent(String pUrl, Context pContext, boolean pIsFromKeyboard) {
        // Delegates to callCommitIntent, which inserts the image straight into the field when the
        // editor accepts PNG content and otherwise shares it.
        callCommitIntent(pUrl, pContext, pIsFromKeyboard);
    }

    private void callCommitIntent(String pUrl, Context pContext, boolean pIsFromKeyboard) {
        // Precondition: the keyboard service must be running, because its current instance is read
        // here without a null check.
        final EditorInfo editorInfo = RenriVioInputMethodService.mCurrentInstance.getCurrentInputEditorInfo();
        // Only image/png is checked, matching the PNG that getLocalBitmapUri writes.
        if (isCommitContentSupported(editorInfo, "image/png")) {
            doCommitContent(pContext.getString(R.string.sticker_pack_subject), "image/png",
                    pContext, pUrl, pIsFromKeyboard);
        } else {
            sendRenriVio(pUrl, pContext, pIsFromKeyboard);
        }
    }

    /**
     * Returns true only if all of these hold: an editor is attached, an input connection exists,
     * the editor's package passes validatePackageName, and one of its declared content MIME types
     * matches.
     */
    private boolean isCommitContentSupported(@Nullable EditorInfo editorInfo, @NonNull String mimeType) {
        if (editorInfo == null) {
            return false;
        }

        final InputConnection ic = RenriVioInputMethodService.mCurrentInstance.getCurrentInputConnection();
        if (ic == null) {
            return false;
        }
        if (!validatePackageName(editorInfo)) {
            return false;
        }

        // An editor that declares no content types yields an empty array, so the loop falls
        // through to false.
        final String[] supportedMimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo);
        for (String supportedMimeType : supportedMimeTypes) {
            if (ClipDescription.compareMimeTypes(mimeType, supportedMimeType)) {
                return true;
            }
        }
        return false;
    }


    /**
     * From M onward, the package name in EditorInfo is accepted as is. On older releases it is
     * checked against the uid from this object's own input binding.
     */
    private boolean validatePackageName(@Nullable EditorInfo editorInfo) {
        if (editorInfo == null) {
            return false;
        }
        final String packageName = editorInfo.packageName;
        if (packageName == null) {
            return false;
        }

        // Validation is skipped from M onwards. See b.android.com/225029.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }

        final InputBinding inputBinding = getCurrentInputBinding();
        if (inputBinding == null) {
            Log.e(GraphRequest.TAG, "inputBinding should not be null here. "
                    + "You are likely to be hitting b.android.com/225029");
            return false;
        }
        final int packageUid = inputBinding.getUid();
        // On KitKat through L, AppOpsManager.checkPackage throws when the package does not belong
        // to the uid. Any exception counts as a mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final AppOpsManager appOpsManager =
                    (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            try {
                appOpsManager.checkPackage(packageUid, packageName);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        // Before KitKat, the package must be one of the packages the PackageManager lists for the
        // uid.
        final PackageManager packageManager = getPackageManager();
        final String possiblePackageNames[] = packageManager.getPackagesForUid(packageUid);
        for (final String possiblePackageName : possiblePackageNames) {
            if (packageName.equals(possiblePackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the image, saves it, and hands its URI to the editor through commitContent, sharing it
     * instead when the editor refuses.
     */
    private void doCommitContent(@NonNull final String description, @NonNull final String mimeType,
                                @NonNull Context pContext, String pUrl, final boolean pIsFromKeyboard) {
        final Target mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                final EditorInfo editorInfo = RenriVioInputMethodService.mCurrentInstance.getCurrentInputEditorInfo();

                final Uri mUri = getLocalBitmapUri(bitmap, pContext, pUrl);
                final int flags;
                // From N_MR1 onward, commitContent grants read access through the flag. Earlier
                // releases need an explicit grantUriPermission to the editor's package. If that
                // grant fails, the failure is logged and the commit is still attempted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    flags = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
                } else {
                    // Older versions need an explicit read grant for the target package.
                    flags = 0;
                    try {
                        pContext.grantUriPermission(
                                editorInfo.packageName, mUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception e) {
                        Log.e(GraphRequest.TAG, "grantUriPermission failed packageName=" + editorInfo.packageName
                                + " contentUri=" + mUri, e);
                    }
                }
                final InputContentInfoCompat inputContentInfoCompat = new InputContentInfoCompat(
                        mUri,
                        new ClipDescription(description, new String[]{mimeType}),
                        null /* linkUri */);
                // commitContent returns false when the editor rejects the content. In that case,
                // sendRenriVio loads the same URL again and shares it by intent, replacing
                // sSendTarget with its own target.
                boolean supported = InputConnectionCompat.commitContent(
                        RenriVioInputMethodService.mCurrentInstance.getCurrentInputConnection(),
                        RenriVioInputMethodService.mCurrentInstance.getCurrentInputEditorInfo(), inputContentInfoCompat,
                        flags, null);
                if (!supported) {
                    sendRenriVio(pUrl, pContext, pIsFromKeyboard);
                }
                if (pIsFromKeyboard && RenriVioInputMethodService.mCurrentInstance != null) {
                    getCurrentAppPackage(new ContextWrapper(pContext),
                            RenriVioInputMethodService.mCurrentInstance.getCurrentInputEditorInfo());
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Stored in the same static field as sendRenriVio's target, so whichever send started last
        // is the one held.
        sSendTarget = mTarget;
        Picasso.get()
                .load(pUrl)
                .into(mTarget);
    }

    /**
     * Get the URI of the image file.
     *
     * @param mContext  - Context.
     * @param mFileName - Name of the file.
     * @return URI of the image file.
     */
    public static Uri getImageFileUri(Context mContext, String mFileName) {
        // Must match the FileProvider paths declared for the "com.renrivio.fileprovider" authority,
        // or getUriForFile throws.
        File mImagePath = new File(mContext.getFilesDir(), "images");
        File mNewFile = new File(mImagePath, mFileName);
        // The resulting content URI points at files/images/<name> and is the value receiving apps
        // open.
        return FileProvider.getUriForFile(mContext, "com.renrivio.fileprovider", mNewFile);
    }

    /**
     * Get the current package. If the package is available in EditorInfo then return it directly.
     *
     * @param pContext    - Context.
     * @param pEditorInfo - EditorInfo of the current input field, may be null.
     * @return Current package name.
     */
    public static String getCurrentAppPackage(Context pContext, EditorInfo pEditorInfo) {
        // The editor's own package is preferred because it names the app that owns the focused
        // field.
        if (pEditorInfo != null) {
            if (pEditorInfo.packageName != null) {
                return pEditorInfo.packageName;
            }
        }
        final PackageManager packageManager = pContext.getPackageManager();
        final ActivityManager activityManager = (ActivityManager) pContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // The fallback returns the first package of the first listed process whose first package
        // is installed. That is whichever the system lists first, not necessarily the foreground
        // app. The result is null when nothing qualifies.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList.length == 0) {
                Log.i(CommonUtility.class.getSimpleName(), process.processName);
            } else {
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(process.pkgList[0],
                            PackageManager.GET_ACTIVITIES);
                    return packageInfo.packageName;
                } catch (PackageManager.NameNotFoundException e) {
                    // Do nothing
                }
            }
        }
        return null;
    }

    /**
     * Get the Bitmap URI.
     *
     * @param pBitmap  - The source bitmap.
     * @param pContext - The context of the caller
     * @param pUrl     - Image URL, its last path segment is used as the file name.
     * @return the Uri for the output bitmap.
     */
    public static Uri getLocalBitmapUri(Bitmap pBitmap, Context pContext, String pUrl) {
        Uri mBitmapUri = null;
        try {
            File mFile = new File(pContext.getFilesDir(), "images");
            if (!mFile.exists()) {
                // Creates the images folder the first time it is needed.
                mFile.mkdirs();
            }
            String[] fileName = pUrl.split("/");
            mFile = new File(mFile, fileName[fileName.length - 1]);
            FileOutputStream fileOutputStream = new FileOutputStream(mFile);
            // PNG is lossless, so the quality argument of 90 has no effect.
            pBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            // The stream is closed before the URI is built, so the file is complete when a
            // receiver opens it.
            fileOutputStream.close();
            mBitmapUri = getImageFileUri(pContext, mFile.getName());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mBitmapUri;
    }
}
