/*
 * Shows rows of up to four sticker images taken from PetExpandedModel entries and loads each URL
 * through Picasso with a placeholder. Tapping an image sends that slot's URL and sticker id, but
 * only when the adapter was built with isFromKeyboard true. When the input method service has a
 * current instance, the sticker id is recorded there and the image goes out through a
 * CommonUtility instance; otherwise the static CommonUtility.sendRenriVio is used. On each bind a
 * one-shot layout listener sizes all four slots from imageOne's measured width.
 */
package com.renrivio.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.models.pets.PetExpandedModel;
import com.renrivio.databinding.CutomGridStickerExpandedBinding;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.pawmojikeyboard.utilities.CommonUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StickerExpandedAdapter extends RecyclerView.Adapter<StickerExpandedAdapter.StickerViewHolder> {

    /**
     * The same list is handed out by getAdapterListing without copying, so changes made through it
     * alter what is bound and counted.
     */
    private ArrayList<PetExpandedModel> mStickerImages;
    private Context mContext;
    /**
     * When false, sendRenriVio returns at once and taps on images do nothing.
     */
    private boolean mIsFromKeyboard = false;


    public StickerExpandedAdapter(ArrayList<PetExpandedModel> stickers,Context context,boolean isFromKeyboard) {
        if(stickers != null){
            mStickerImages = stickers;
        }
        mContext = context;
        mIsFromKeyboard = isFromKeyboard;
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CutomGridStickerExpandedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cutom_grid_sticker_expanded, parent, false);
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {

        PetExpandedModel stickerImageModel = mStickerImages.get(position);

        // Adds a layout listener on every bind; it sizes the row once and removes itself.
        setDimens(holder);

        // Only non-blank URLs are loaded; a blank one clears the slot that a recycled holder may
        // still show, without the placeholder.
        if (stickerImageModel.getImageOne() != null && !stickerImageModel.getImageOne().trim().isEmpty()) {
            // Picasso's into cancels any earlier request aimed at the same view, so a recycled
            // slot shows only the latest URL or the placeholder.
            Picasso.get()
                    .load(stickerImageModel.getImageOne())
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.imageOne);
        } else {
            // Cancelling first stops a load still pending for the slot's previous item from
            // filling it after it has been cleared.
            Picasso.get().cancelRequest(holder.mBinding.imageOne);
            holder.mBinding.imageOne.setImageDrawable(null);
        }

        if (stickerImageModel.getImageTwo() != null && !stickerImageModel.getImageTwo().trim().isEmpty()) {
            Picasso.get()
                    .load(stickerImageModel.getImageTwo())
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.imageTwo);
        } else {
            Picasso.get().cancelRequest(holder.mBinding.imageTwo);
            holder.mBinding.imageTwo.setImageDrawable(null);
        }

        if (stickerImageModel.getImageThree() != null && !stickerImageModel.getImageThree().trim().isEmpty()) {
            Picasso.get()
                    .load(stickerImageModel.getImageThree())
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.imageThree);
        } else {
            Picasso.get().cancelRequest(holder.mBinding.imageThree);
            holder.mBinding.imageThree.setImageDrawable(null);
        }

        if (stickerImageModel.getImageFour() != null && !stickerImageModel.getImageFour().trim().isEmpty()) {
            Picasso.get()
                    .load(stickerImageModel.getImageFour())
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.imageFour);
        } else {
            Picasso.get().cancelRequest(holder.mBinding.imageFour);
            holder.mBinding.imageFour.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return mStickerImages.size();
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {

        private CutomGridStickerExpandedBinding mBinding;

        /**
         * Listeners are attached once per holder and look up the item at getAdapterPosition when
         * tapped, so they stay correct as the holder is rebound to other rows.
         */
        public  StickerViewHolder(CutomGridStickerExpandedBinding binding){
            super(binding.getRoot());
            mBinding = binding;

            mBinding.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // URL and id come from the same slot of the same item; a blank or null URL is
                    // dropped in sendRenriVio, so tapping an empty slot sends nothing.
                    sendRenriVio(mStickerImages.get(getAdapterPosition()).getImageOne(), mStickerImages.get(getAdapterPosition()).getStickerIdOne());
                }
            });

            mBinding.imageTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRenriVio(mStickerImages.get(getAdapterPosition()).getImageTwo(), mStickerImages.get(getAdapterPosition()).getStickerIdTwo());
                }
            });

            mBinding.imageThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRenriVio(mStickerImages.get(getAdapterPosition()).getImageThree(), mStickerImages.get(getAdapterPosition()).getStickerIdThree());
                }
            });

            mBinding.imageFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRenriVio(mStickerImages.get(getAdapterPosition()).getImageFour(), mStickerImages.get(getAdapterPosition()).getStickerIdFour());
                }
            });

        }
    }

    /**
     * The listener sits on imageOne's tree observer and runs after the next layout pass. It
     * removes itself first, so the layout caused by the new params does not run it again.
     */
    private void setDimens(StickerViewHolder stickerViewHolder){
        stickerViewHolder.mBinding.imageOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerViewHolder.mBinding.imageOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // All four calls read imageOne.getWidth(), and changing params does not change the
                // width before the next layout, so all four use the same width. The first argument
                // is 0 for imageOne, 1 for imageTwo and imageThree, and 2 for imageFour.
                stickerViewHolder.mBinding.imageOne.setLayoutParams(DimensionsUtility.getParamsForGridItem(0,stickerViewHolder.mBinding.imageOne.getWidth()));
                stickerViewHolder.mBinding.imageTwo.setLayoutParams(DimensionsUtility.getParamsForGridItem(1,stickerViewHolder.mBinding.imageOne.getWidth()));
                stickerViewHolder.mBinding.imageThree.setLayoutParams(DimensionsUtility.getParamsForGridItem(1,stickerViewHolder.mBinding.imageOne.getWidth()));
                stickerViewHolder.mBinding.imageFour.setLayoutParams(DimensionsUtility.getParamsForGridItem(2,stickerViewHolder.mBinding.imageOne.getWidth()));
            }
        });

    }

    private void sendRenriVio(String imageUrl, String stickerId){
        // All three conditions must hold; with a null or whitespace-only URL, or outside the
        // keyboard, nothing is sent and no status is updated.
        if(mIsFromKeyboard && imageUrl != null && ! imageUrl.trim().isEmpty()) {
            if (RenriVioInputMethodService.mCurrentInstance != null) {
                // The sticker id reaches the service only on this path; the fallback on the other
                // branch sends the image without recording the id.
                RenriVioInputMethodService.mCurrentInstance.updateShareStickerStatus(stickerId);
                CommonUtility commonUtility = new CommonUtility();
                commonUtility.sendRenriVioUsingCommitIntent(imageUrl, mContext, true);
            } else {
                CommonUtility.sendRenriVio(imageUrl, mContext, true);
            }
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<PetExpandedModel> getAdapterListing(){
        return mStickerImages;
    }
}
