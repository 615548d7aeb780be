/*
 * Shows sticker packs as rows, and each row holds a horizontal nested list of its stickers, built
 * by a fresh StickersAdapter on every bind. A long press on a pack whose mystickerpack value is 1
 * selects that row: the expand icon is swapped for a delete icon and a blue border is added.
 * mSelectedPosition keeps at most one row selected. Selection changes reach rows through
 * mViewHolders, which maps each position to the holder last bound there, so a row must have been
 * bound before it can be selected or cleared. Row icons hand the pack to DashboardActivity to
 * share it, delete it or upload an image, so the host must be that activity.
 */
package com.renrivio.dashboard.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.databinding.MypackItemLayoutBinding;
import com.renrivio.utilities.UserAlertUtility;

import java.util.ArrayList;
import java.util.HashMap;

public class MyStickerPackAdapter extends RecyclerView.Adapter<MyStickerPackAdapter.MyStickerPackViewHolder> {

    private Activity mActivity;
    private ArrayList<Pack> mPacks = new ArrayList<>();
    /**
     * Index of the selected row, or -1 for none. Only addSelection sets it to a row, and a tap on
     * the selected row puts it back to -1.
     */
    public int mSelectedPosition = -1;
    /**
     * Last holder bound at each position. removeSelection and addSelection dereference the entry
     * for their position, so that position must already be bound.
     */
    private HashMap<Integer, MyStickerPackViewHolder> mViewHolders = new HashMap<>();
    /**
     * Flag shared by all rows. changeStickerPackFlag overwrites it for each position before it is
     * read in onBindViewHolder.
     */
    private boolean mIsMyStickerPack = false;

    public MyStickerPackAdapter(Activity activity, ArrayList<Pack> packs) {

        mActivity = activity;
        if (packs != null) {
            mPacks = packs;
        }
    }

    @NonNull
    @Override
    public MyStickerPackAdapter.MyStickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MypackItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mypack_item_layout, parent, false);
        return new MyStickerPackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyStickerPackAdapter.MyStickerPackViewHolder holder, int position) {

        // This must run first, because the flag drives the add icon, the long-click listener and
        // the nested StickersAdapter below.
        changeStickerPackFlag(position);

        if (mIsMyStickerPack) {

            holder.mBinding.addIcon.setVisibility(View.VISIBLE);
            // Only own packs get the long-click listener, so only they can be selected. Other
            // packs have the listener cleared so that an earlier bind of this holder does not
            // leave one attached.
            holder.mBinding.getRoot().setOnLongClickListener(holder);
        } else {
            holder.mBinding.addIcon.setVisibility(View.GONE);
            holder.mBinding.getRoot().setOnLongClickListener(null);
        }

        // Replacing the entry means later selection calls touch the holder that now shows this
        // position.
        if (mViewHolders.get(position) != null) {
            mViewHolders.remove(position);
        }

        mViewHolders.put(position, holder);

        // Re-applies the highlight when the selected row is bound again; addSelection leaves the
        // row alone if this holder already shows the delete icon.
        if (position == mSelectedPosition) {
            addSelection(position);
        }

        Pack pack = mPacks.get(position);
        holder.mBinding.setPack(pack);

        // Exactly one sticker uses num_stickers_one. Any other count, e.g. 0 or 7, is made a
        // String by concatenation with Constants.sEMPTY_STRING and formatted into num_stickers.
        String text = pack.getStickersList().size() == 1 ? mActivity.getString(R.string.num_stickers_one) :
                String.format(mActivity.getString(R.string.num_stickers), pack.getStickersList().size() + Constants.sEMPTY_STRING);
        holder.mBinding.numOfStickers.setText(text);

        // A new nested adapter and a horizontal layout manager are built on every bind, so any
        // state kept by this row's previous StickersAdapter is dropped.
        StickersAdapter mAdapter = new StickersAdapter(mActivity, pack, mIsMyStickerPack, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

        holder.mBinding.stickerRecyclerView.setLayoutManager(layoutManager);
        holder.mBinding.stickerRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        return mPacks.size();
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
     * Sets mIsMyStickerPack to true only when mystickerpack is exactly 1; values such as 0 or 2
     * give false.
     */
    void changeStickerPackFlag(int position) {

        if (mPacks.get(position).getMystickerpack() == 1) {
            mIsMyStickerPack = true;
        } else {
            mIsMyStickerPack = false;
        }
    }

    /**
     * Puts a row back to its unselected look, and -1 means there is nothing to clear.
     * mSelectedPosition is left unchanged, so callers reset it themselves, as onClick does.
     */
    public void removeSelection(int position) {

        if (position != -1) {
            mViewHolders.get(position).mBinding.deleteIcon.setVisibility(View.GONE);
            mViewHolders.get(position).mBinding.expandIcon.setVisibility(View.VISIBLE);
            mViewHolders.get(position).mBinding.selectionBackground.setBackground(null);
        }
    }

    /**
     * Acts only when the row shows the expand icon and not the delete icon, so calling it on a row
     * that is already selected changes nothing. On success it stores the position in
     * mSelectedPosition.
     */
    private void addSelection(int position) {

        if (position != -1 && !(mViewHolders.get(position).mBinding.deleteIcon.getVisibility() == View.VISIBLE)
                && mViewHolders.get(position).mBinding.expandIcon.getVisibility() == View.VISIBLE) {
            mViewHolders.get(position).mBinding.deleteIcon.setVisibility(View.VISIBLE);
            mViewHolders.get(position).mBinding.expandIcon.setVisibility(View.GONE);
            mViewHolders.get(position).mBinding.selectionBackground.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rounded_corner_blue_border));
            mSelectedPosition = position;
        }
    }

    /**
     * Sets the nested StickersAdapter's mSelectedPosition to -1 for the given row and skips rows
     * with no bound holder. The nested adapter is not notified, so rows on screen keep their look
     * until they are bound again.
     */
    public void removeStickerSelection(int position) {

        if (mViewHolders.get(position) != null && mViewHolders.get(position).mBinding.stickerRecyclerView.getAdapter() instanceof StickersAdapter &&
                mViewHolders.get(position).mBinding.stickerRecyclerView.getAdapter() != null) {

            ((StickersAdapter) mViewHolders.get(position).mBinding.stickerRecyclerView.getAdapter()).mSelectedPosition = -1;
        }
    }

    //View Holder
    public class MyStickerPackViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {

        MypackItemLayoutBinding mBinding;

        public MyStickerPackViewHolder(@NonNull MypackItemLayoutBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            mBinding.getRoot().setOnClickListener(this);

            mBinding.expandIcon.setOnClickListener(new View.OnClickListener() {
                // Shares the pack bound at the click position, passing its trimmed name and its
                // id.
                @Override
                public void onClick(View view) {
                    ((DashboardActivity) mActivity).shareStickerPack(
                            mPacks.get(getAdapterPosition()).getName().trim(),
                            mPacks.get(getAdapterPosition()).getId());
                }
            });

            // Stores the pack in the activity's mMyPackToBeRemoved and then shows a yes/no dialog
            // with delete_pack_message; this listener itself removes nothing.
            mBinding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((DashboardActivity) mActivity).mMyPackToBeRemoved = mPacks.get(getAdapterPosition());
                    UserAlertUtility.showAlertDialog(mActivity.getString(R.string.app_name), mActivity.getString(R.string.delete_pack_message),
                            mActivity, null, mActivity.getString(R.string.yes_text), mActivity.getString(R.string.no_text));
                }
            });

            // mSelectedPack is set before the upload dialog opens, so the pack is already in place
            // when the dialog appears.
            mBinding.addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((DashboardActivity) mActivity).mSelectedPack = mPacks.get(getAdapterPosition());
                    ((DashboardActivity) mActivity).showCustomDialogToUploadImage();
                }
            });
        }

        @Override
        public boolean onLongClick(View view) {

            // Clears the old selection first so that at most one row is highlighted; with nothing
            // selected, -1 makes removeSelection do nothing. Returning true consumes the press, so
            // no click follows it.
            removeSelection(mSelectedPosition);
            addSelection(getAdapterPosition());
            return true;
        }

        @Override
        public void onClick(View view) {
            // A tap collapses this row's delete state. If this row is the selected one, its
            // highlight and the selection are cleared too.
            if (mBinding.deleteIcon.getVisibility() == View.VISIBLE && mBinding.expandIcon.getVisibility() != View.VISIBLE) {
                mBinding.deleteIcon.setVisibility(View.GONE);
                mBinding.expandIcon.setVisibility(View.VISIBLE);
            }

            if (mSelectedPosition == getAdapterPosition()) {
                removeSelection(getAdapterPosition());
                mSelectedPosition = -1;
            }
        }
    }
}
