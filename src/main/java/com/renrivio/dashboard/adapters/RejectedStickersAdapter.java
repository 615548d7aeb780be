/*
 * Shows ProcessingStickers items as cards with a pet name, a date and an image, and no status
 * label. Each bind first sets edge margins through setLayoutParams, then binds the item and fills
 * the text views, using fallbacks for blank values. It then starts a Picasso image load whose
 * callbacks hide the loader.
 */
package com.renrivio.dashboard.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.models.ProcessingStickers;
import com.renrivio.databinding.RejectedStickersItemLayoutBinding;
import com.renrivio.utilities.DimensionsUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RejectedStickersAdapter extends RecyclerView.Adapter<RejectedStickersAdapter.StickerViewHolder> {

    private Activity mActivity;
    /**
     * Held by reference; a null argument leaves this empty list.
     */
    private ArrayList<ProcessingStickers> mStickersList = new ArrayList<>();

    public RejectedStickersAdapter(Activity activity, ArrayList<ProcessingStickers> stickersList) {

        mActivity = activity;
        if (stickersList != null) {
            mStickersList = stickersList;
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RejectedStickersItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rejected_stickers_item_layout, parent, false);
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder stickerViewHolder, int position) {

        // Margins come before data binding, and only the first and last positions get new
        // parameters.
        setLayoutParams(stickerViewHolder, position);

        ProcessingStickers sticker = mStickersList.get(position);
        stickerViewHolder.mBinding.setSticker(sticker);

        // Set even when blank; the visibility check below hides the date in that case.
        stickerViewHolder.mBinding.date.setText(sticker.getDate());

        // Null or whitespace-only pet names fall back to na_text.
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

        // With a blank or null URL no load starts, and the loader keeps its layout visibility; a
        // failed load shows pet_placeholder.
        if (sticker.getImage() != null && !sticker.getImage().trim().isEmpty()) {

            Picasso.get().load(sticker.getImage()).fit().centerCrop()
                    .error(R.drawable.pet_placeholder).into(stickerViewHolder.mBinding.image, new Callback() {
                @Override
                public void onSuccess() {
                    // Both callbacks only hide the loader, so the result of the load does not
                    // change the rest of the card.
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Position 0 is passed margin_20, margin_10, margin_20, margin_20 and the last position
     * margin_10, margin_20, margin_20, margin_20, followed by four zeros. Position 0 is tested
     * first, so a one-item list gets the first-card values. Middle rows are left untouched.
     */
    private void setLayoutParams(StickerViewHolder holder, int position) {

        if (position == 0) {

            holder.mBinding.rootLayout.setLayoutParams(DimensionsUtility.getRelativeLayoutParamsForAdapterItem(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_10),
                    (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    0, 0, 0, 0, holder.mBinding.rootLayout));
        } else if (position == mStickersList.size() - 1) {

            holder.mBinding.rootLayout.setLayoutParams(DimensionsUtility.getRelativeLayoutParamsForAdapterItem(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) mActivity.getResources().getDimension(R.dimen.margin_10), (int) mActivity.getResources().getDimension(R.dimen.margin_20), (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    (int) mActivity.getResources().getDimension(R.dimen.margin_20),
                    0, 0, 0, 0, holder.mBinding.rootLayout));
        }
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Card binding, read by onBindViewHolder and the Picasso callbacks.
         */
        RejectedStickersItemLayoutBinding mBinding;

        public StickerViewHolder(@NonNull RejectedStickersItemLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
