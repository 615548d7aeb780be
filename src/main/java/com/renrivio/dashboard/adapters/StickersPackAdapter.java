/*
 * Lists sticker packs. Each row binds its Pack to the layout, shows a sticker count and an add or
 * remove label chosen by the pack's status, and embeds a horizontal StickersAdapter with deletion
 * off and expansion on, so tapping a sticker inside a row opens the pack. Tapping the row also
 * expands the pack in DashboardActivity. The button either stores the pack on the activity and
 * asks for confirmation before removal, or calls addPack. All of these click paths cast mActivity
 * to DashboardActivity.
 */
package com.renrivio.dashboard.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.databinding.PackItemLayoutBinding;
import com.renrivio.utilities.UserAlertUtility;

import java.util.ArrayList;

public class StickersPackAdapter extends RecyclerView.Adapter<StickersPackAdapter.StickerPackViewHolder> {

    private ArrayList<Pack> mPacks = new ArrayList<>();
    private Activity mActivity;

    public StickersPackAdapter(Activity activity, ArrayList<Pack> packs) {
        mActivity = activity;
        if(packs != null){
            mPacks = packs;
        }

    }

    @NonNull
    @Override
    public StickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PackItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pack_item_layout, parent, false);
        return new StickerPackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPackViewHolder holder, int position) {

        Pack pack = mPacks.get(position);

        // status "1" marks a pack the user has already added
        switch (pack.getStatus()){

            case "1":
                holder.mBinding.addPack.setText(mActivity.getString(R.string.remove_pack_text));
                break;

            default:
                holder.mBinding.addPack.setText(mActivity.getString(R.string.add_pack_text));
                break;
        }

        holder.mBinding.setPack(pack);

        // The count picks the text: with exactly 1 sticker the fixed one-sticker string is used;
        // with 0 or 5, num_stickers is formatted with the size joined to Constants.sEMPTY_STRING
        // as a String argument.
        String stickerText = null;

        if(pack.getStickersList().size() == 1){
            stickerText = mActivity.getString(R.string.num_stickers_one);
        }else {
            stickerText = String.format(mActivity.getString(R.string.num_stickers), pack.getStickersList().size()+Constants.sEMPTY_STRING);
        }

        holder.mBinding.numOfStickers.setText(stickerText);

        // A new inner adapter and layout manager are built on every bind and replace whatever the
        // holder's inner list showed before.
        StickersAdapter stickersAdapter = new StickersAdapter(mActivity, pack,false,true);
        LinearLayoutManager mHorizontallayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        holder.mBinding.stickerRecyclerView.setLayoutManager(mHorizontallayoutManager);
        holder.mBinding.stickerRecyclerView.setAdapter(stickersAdapter);

    }


    @Override
    public int getItemCount() {
        return mPacks.size();
    }


    /**
     * Item ids are just the positions, so they do not follow a pack that moves to another index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and never shares one across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

      public class StickerPackViewHolder extends RecyclerView.ViewHolder{

        PackItemLayoutBinding mBinding;

        public StickerPackViewHolder(PackItemLayoutBinding binding){
            super(binding.getRoot());
            mBinding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The pack is looked up when tapped, not captured at bind time, so it matches
                    // the holder's current row.
                    Pack pack = mPacks.get(getAdapterPosition());
                    ((DashboardActivity)mActivity).expandStickerPack(pack);

                }
            });

              binding.addPack.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                      Pack pack = mPacks.get(getAdapterPosition());

                      // Uses the same status value "1" that bind treats as an added pack; any
                      // other status goes to addPack with the pack id, its status and 0.
                      if(pack.getStatus().equals("1")){
                          ((DashboardActivity)mActivity).mPackToBeRemoved = pack;
                          ((DashboardActivity)mActivity).mIsRemovePackClicked = true;
                          UserAlertUtility.showAlertDialog(mActivity.getResources().getString(R.string.remove_pack_text),mActivity.getResources().getString(R.string.remove_pack_message),mActivity,null,mActivity.getResources().getString(R.string.yes_text),mActivity.getResources().getString(R.string.no_text));
                      }else{
                          ((DashboardActivity)mActivity).addPack(pack.getId(),pack.getStatus(), 0);
                      }

                  }
              });

        }

    }


}
