/*
 * Shows ProcessingStickers items as cards, each with the pet name, a date, a status label and an
 * image. Before the data is bound, setLayoutParams gives the first and last cards outer margins.
 * The status code chooses the label text, its color and whether the complete icon shows. Images
 * load through Picasso, and the loader view is hidden when the load ends, whether it worked or
 * not.
 */
package com.renrivio.dashboard.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.models.ProcessingStickers;
import com.renrivio.databinding.ProcessingStickersItemLayoutBinding;
import com.renrivio.utilities.DimensionsUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProcessingStickersAdapter extends RecyclerView.Adapter<ProcessingStickersAdapter.StickerViewHolder> {

    private Activity mActivity;
    /**
     * The caller's list is held by reference; a null argument leaves this empty list, so no cards
     * are shown.
     */
    private ArrayList<ProcessingStickers> mStickersList = new ArrayList<>();

    public ProcessingStickersAdapter(Activity activity, ArrayList<ProcessingStickers> stickersList) {

        mActivity = activity;
        if (stickersList != null) {
            mStickersList = stickersList;
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ProcessingStickersItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.processing_stickers_item_layout, parent, false);
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder stickerViewHolder, int position) {

        // Margins are set before the data is bound, and only the first and last positions are
        // changed.
        setLayoutParams(stickerViewHolder, position);

        ProcessingStickers sticker = mStickersList.get(position);
        stickerViewHolder.mBinding.setSticker(sticker);

        // The date is set even when it is blank, and the check below then hides the view.
        stickerViewHolder.mBinding.date.setText(sticker.getDate());

        // Null or whitespace-only names show na_text.
        if (sticker.getPetName() != null && !sticker.getPetName().trim().isEmpty()) {
            stickerViewHolder.mBinding.petName.setText(sticker.getPetName());
        } else {
            stickerViewHolder.mBinding.petName.setText(mActivity.getString(R.string.na_text));
        }

        if (sticker.getDate() != null && !sticker.getDate().trim().isEmpty()) {
            stickerViewHolder.mBinding.date.setVisibility(View.VISIBLE);
        } else {
            stickerViewHolder.mBinding.date.setVisibility(View.GONE);
        }

        // 1 pending, 2 processing, 3 complete, 6 deleted by user
        switch (sticker.getStatus()) {

            case 1:
                stickerViewHolder.mBinding.status.setText(mActivity.getString(R.string.status_type_pending));
                stickerViewHolder.mBinding.status.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_dark));
                stickerViewHolder.mBinding.completeIcon.setVisibility(View.GONE);
                break;

            case 2:
                stickerViewHolder.mBinding.status.setText(mActivity.getString(R.string.status_type_processing));
                stickerViewHolder.mBinding.status.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_dark));
                stickerViewHolder.mBinding.completeIcon.setVisibility(View.GONE);
                break;

            case 3:
                stickerViewHolder.mBinding.status.setText(mActivity.getString(R.string.status_type_complete));
                stickerViewHolder.mBinding.status.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_dark));
                stickerViewHolder.mBinding.completeIcon.setVisibility(View.VISIBLE);
                break;

            // Status 6 is the only one shown in colorRed, and 3 is the only one that shows the
            // complete icon.
            case 6:
                stickerViewHolder.mBinding.status.setText(mActivity.getString(R.string.status_type_dltd_by_user));
                stickerViewHolder.mBinding.status.setTextColor(ContextCompat.getColor(mActivity, R.color.colorRed));
                stickerViewHolder.mBinding.completeIcon.setVisibility(View.GONE);
                break;

            // Unknown codes, e.g. 0 or 5, look exactly like status 1: pending text in dark grey
            // and no complete icon.
            default:
                stickerViewHolder.mBinding.status.setText(mActivity.getString(R.string.status_type_pending));
                stickerViewHolder.mBinding.status.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_dark));
                stickerViewHolder.mBinding.completeIcon.setVisibility(View.GONE);
                break;
        }

        // A blank or null URL starts no load, and the loader keeps its layout visibility.
        // Otherwise the image is fitted and center-cropped into the view, and pet_placeholder is
        // shown on failure.
        if (sticker.getImage() != null && !sticker.getImage().trim().isEmpty()) {

            Picasso.get().load(sticker.getImage()).fit().centerCrop()
                    .error(R.drawable.pet_placeholder).into(stickerViewHolder.mBinding.image, new Callback() {
                @Override
                public void onSuccess() {
                    // The loader is hidden on success and on failure alike.
                    stickerViewHolder.mBinding.imageLoader.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    stickerViewHolder.mBinding.imageLoader.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mStickersList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, and so are view types below, which gives every row its own holder
        // pool.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The margins are passed top, bottom, left, right. First row: 20 above, 10 below and 20 on
     * each side. Last row: 10 above, 20 below and 20 on each side. In a one-item list, position 0
     * matches first, so it gets the first-row margins.
     */
    private void setLayoutParams(StickerViewHolder holder, int position) {

        if (position == 0) {

            holder.mBinding.rootLayout.setLayoutParams(DimensionsUtility.getRelativeLayoutParamsForAdapterItem(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_10),
                    (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    0, 0, 0, 0, holder.mBinding.rootLayout));
        } else if (position == mStickersList.size() - 1) {

            // With two or more items the last index is size - 1, e.g. position 4 of 5. Rows
            // between the first and the last get no call and keep the parameters they already
            // have.
            holder.mBinding.rootLayout.setLayoutParams(DimensionsUtility.getRelativeLayoutParamsForAdapterItem(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) mActivity.getResources().getDimension(R.dimen.margin_10), (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    0, 0, 0, 0, holder.mBinding.rootLayout));
        }
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Card binding, read by onBindViewHolder and the Picasso callbacks.
         */
        ProcessingStickersItemLayoutBinding mBinding;

        public StickerViewHolder(@NonNull ProcessingStickersItemLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
