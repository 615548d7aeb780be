/*
 * Feeds the keyboard's row of sticker packs. Each item shows the first sticker image of a pack,
 * and tapping one selects it and asks the running input method service to show that pack's
 * stickers. Packs are read by position from the list and then looked up by id in the map, so every
 * id in the list must be present in the map, or binding throws on the null pack. The selection is
 * held in mSelectedPosition and drawn as a border on holders remembered per position in
 * mViewHolders. setSelected uses those holders to restyle items without a rebind.
 */
package com.renrivio.pawmojikeyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.databinding.KeyboardPackListItemLayoutBinding;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class PackAdapters extends RecyclerView.Adapter<PackAdapters.PackViewHolder>  {

    private LinkedHashMap<Integer, Pack> mPacksMap = new LinkedHashMap<>();
    private ArrayList<Pack> mPacksArray = new ArrayList<>();
    private Context mContext;
    /**
     * NO_POSITION means no pack is selected.
     */
    public int mSelectedPosition = RecyclerView.NO_POSITION;
    /**
     * The last holder bound at each position; since every position has its own view type, a holder
     * is not reused for another position.
     */
    private HashMap<Integer, PackViewHolder> mViewHolders = new HashMap<>();

    public PackAdapters(Context context, LinkedHashMap<Integer, Pack> packMap, ArrayList<Pack> packsListData) {
        // Keeps the caller's map and list themselves, so changes on either side are shared, and
        // clear() empties the caller's collections.
        this.mPacksMap = packMap;
        this.mContext = context;
        mPacksArray = packsListData;
    }

    /**
     * Adds to the map only, not to the list; a pack whose id is already present replaces the
     * earlier one.
     */
    public void addPacksToList(ArrayList<Pack> packsArray) {
        for (int i = 0; i < packsArray.size(); i++) {
            mPacksMap.put(packsArray.get(i).getId(), packsArray.get(i));
        }
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KeyboardPackListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.keyboard_pack_list_item_layout, parent, false);

        return new PackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        // Replaces any holder already stored for this position.
        if (mViewHolders.get(position) != null) {
            mViewHolders.remove(position);
        }
        mViewHolders.put(position, holder);

        // Reapplies the border when the selected item is rebound; unselected items are not reset
        // here.
        if (mSelectedPosition == position)
            setSelected(position, true);
        final int packId = mPacksArray.get(position).getId();
        final Pack pack = mPacksMap.get(packId);
        // The image loads only when the pack has a first sticker with a non-empty URL; otherwise
        // the view keeps whatever it showed before.
        if (pack.getStickersList() != null && !pack.getStickersList().isEmpty() && pack.getStickersList().get(0).getUrl() != null && !pack.getStickersList().get(0).getUrl().isEmpty()) {
            Picasso.get()
                    .load(pack.getStickersList().get(0).getUrl())
                    .fit().centerCrop()
                    .error(R.drawable.pet_placeholder)
                    .placeholder(R.drawable.pet_placeholder)
                    .into(holder.mBinding.packImage);
        }
    }

    @Override
    public int getItemCount() {
        return mPacksMap.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each position's holder distinct.
        return position;
    }

    public void setSelected(int position, boolean isSelected) {
        if (position == RecyclerView.NO_POSITION)
            return;
        // Positions at or beyond the number of stored holders are ignored, as are positions with
        // no stored holder.
        if (mViewHolders.size() > position) {
            if (mViewHolders.get(position) == null) {
                return;
            }
            if (isSelected) {
                // Selecting also pushes the pack's stickers to the live keyboard service, when one
                // exists.
                if (RenriVioInputMethodService.mCurrentInstance != null) {
                    RenriVioInputMethodService.mCurrentInstance.setDataInStickersRecyclerView(mPacksArray.get(position));
                }
                mSelectedPosition = position;

                mViewHolders.get(position).mBinding.petImageLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circular_border_keyboard_pack));
            } else {
                mViewHolders.get(position).mBinding.petImageLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circular_no_border_keyboard_pack));

            }
        }
    }

    public class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private KeyboardPackListItemLayoutBinding mBinding;

        public PackViewHolder(KeyboardPackListItemLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            mBinding = dataBinding;
            mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the selected pack deselects it. Otherwise, with pack 2 selected and pack 4
            // tapped, pack 2 loses its border, mSelectedPosition becomes 4, and pack 4 gets the
            // border and shows its stickers. With nothing selected, the first setSelected call
            // returns at once.
            if (mSelectedPosition == getAdapterPosition()) {
                mSelectedPosition = RecyclerView.NO_POSITION;
                setSelected(getAdapterPosition(), false);
            } else {
                setSelected(mSelectedPosition, false);
                mSelectedPosition = getAdapterPosition();
                setSelected(getAdapterPosition(), true);
            }
        }
    }

    public void clear() {
        mPacksMap.clear();
        mPacksArray.clear();
        mViewHolders.clear();
        mSelectedPosition = RecyclerView.NO_POSITION;
        // Full refresh, since every item is gone and the selection has been reset.
        notifyDataSetChanged();
    }
}
