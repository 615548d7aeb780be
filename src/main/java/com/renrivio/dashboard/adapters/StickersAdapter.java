/*
 * Shows a pack's stickers as image tiles in one of two modes chosen at construction. With
 * showExpanded, a tap opens the whole pack in DashboardActivity instead of sending the sticker.
 * With deleteStickersEnabled, a long press marks the tile, shows its remove icon, stores the
 * sticker on DashboardActivity and asks for confirmation, and a later tap clears the mark. Bound
 * holders are kept in a map by position so setSelected and unselect can reach the selected tile's
 * remove icon. Expansion and deletion both cast mActivity to DashboardActivity.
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
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.models.stickers.Stickers;
import com.renrivio.databinding.StickerImageItemLayoutBinding;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.pawmojikeyboard.utilities.CommonUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class StickersAdapter  extends RecyclerView.Adapter<StickersAdapter.StickerViewHolder>{

    /**
     * Stays empty when the constructor gets a null pack, so the adapter then shows no tiles.
     */
    private ArrayList<Stickers> mStickers = new ArrayList<>();
    private Activity mActivity;
    /**
     * -1 means no tile is selected; it is set by a long press and reset by unselect.
     */
    public int mSelectedPosition = -1;
    /**
     * Maps each bound position to the holder last bound there; setSelected and unselect find the
     * selected tile's view through it.
     */
    private HashMap<Integer, StickerViewHolder> mViewHolders = new HashMap<>();
    private Pack mPack;
    private boolean mDeleteStickersEnabled = false;
    private boolean mShowExpanded = false;



    public StickersAdapter(Activity activity, Pack pack, boolean deleteStickersEnabled, boolean showExpanded){
        mActivity = activity;
        mDeleteStickersEnabled = deleteStickersEnabled;
        if(pack != null){
            mPack = pack;
            // The pack's own list is used directly, so the adapter counts and binds whatever that
            // list holds.
            mStickers = pack.getStickersList();
        }
        mShowExpanded = showExpanded;
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        StickerImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sticker_image_item_layout, parent, false);
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final StickerViewHolder holder, final int position) {

        if(mViewHolders.get(position)!= null){
            mViewHolders.remove(position);
        }

        mViewHolders.put(position,holder);

        // Restores the remove icon when the selected row is bound again; a recycled holder starts
        // without it.
        holder.mBinding.removeIcon.setVisibility(View.INVISIBLE);
        if(position == mSelectedPosition){
            setSelected();
        }

        final Stickers stickers = mStickers.get(position);

        // Only a non-blank URL starts a load; otherwise the image view is left as it is.
        if (stickers.getUrl() != null && !stickers.getUrl().trim().isEmpty()) {
            Picasso.get()
                    .load(stickers.getUrl())
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.stickerImage);
        }


        // This replaces the click listener the holder set on the same root, so it runs the
        // holder's onClick (unselect and expand) first; a sticker of a row that expands is not
        // sent.
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onClick(v);
                if (mShowExpanded)
                    return;

                // The status update happens only while the keyboard service has a current
                // instance; the sticker is sent either way.
                if(RenriVioInputMethodService.mCurrentInstance != null){
                    RenriVioInputMethodService.mCurrentInstance.updateShareStickerStatus(stickers.getId());
                }
                CommonUtility.sendRenriVioViaCustomIntent(stickers.getUrl(),mActivity,false);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mStickers.size();
    }


    /**
     * The long-click listener set in the constructor stays in place, while the click listener is
     * replaced on each bind by the adapter's wrapper.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener,View.OnClickListener{

        StickerImageItemLayoutBinding mBinding;

        public  StickerViewHolder(StickerImageItemLayoutBinding binding){
            super(binding.getRoot());
            mBinding = binding;

            binding.getRoot().setOnLongClickListener(this);
            binding.getRoot().setOnClickListener(this);

        }

        @Override
        public boolean onLongClick(View v) {


            // Returning true in every case consumes the long press, so no click follows it even
            // when deletion is off.
            if(mDeleteStickersEnabled){
                // The position is stored before setSelected, which reads it to find the holder.
                mSelectedPosition = getAdapterPosition();
                setSelected();
                ((DashboardActivity)mActivity).mStickerToBeDeleted = mStickers.get(getAdapterPosition());
                UserAlertUtility.showAlertDialog(mActivity.getString(R.string.app_name),mActivity.getString(R.string.remove_sticker_message),mActivity,null,mActivity.getString(R.string.yes_text),mActivity.getString(R.string.no_text));
            }

            return true;
        }

        @Override
        public void onClick(View v) {


            if(mDeleteStickersEnabled) {
                unselect();
            }
            if(mShowExpanded) {
                ((DashboardActivity) mActivity).expandStickerPack(mPack);
            }
        }
    }

    /**
     * Shows the icon only when a tile is selected and its icon is hidden; the map must hold a
     * holder for mSelectedPosition, or the lookup returns null.
     */
    private void setSelected(){

        if(mSelectedPosition != -1 && mViewHolders.get(mSelectedPosition).mBinding.removeIcon.getVisibility() == View.INVISIBLE) {
            mViewHolders.get(mSelectedPosition).mBinding.removeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selection is reset to -1 even when the icon was already hidden, so a later tap cannot
     * reuse the old position.
     */
    private void unselect(){

        if(mSelectedPosition != -1  && mViewHolders.get(mSelectedPosition).mBinding.removeIcon.getVisibility() == View.VISIBLE) {
            mViewHolders.get(mSelectedPosition).mBinding.removeIcon.setVisibility(View.INVISIBLE);
        }

        mSelectedPosition = -1;
    }



    private void setMargins(int position,StickerViewHolder stickerViewHolder){
    }

}
