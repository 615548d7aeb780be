/*
 * Shows Pet records as cards in a RecyclerView hosted by a WelcomeActivity. Each bind fills the
 * card with the pet's name (or a fallback string), its unescaped tags and an image loaded through
 * Picasso, and shows the delete icon only for some status values. Taps on the card or the edit
 * icon go through openUploadProcessedScreen, and the delete icon hands the pet id to the
 * activity's deleteRenrivio. All three click paths read the holder's adapter position at click
 * time, so they act on whichever pet is bound then. The host must be a WelcomeActivity, because
 * every click path casts mActivity to it.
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
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.databinding.MypawmojiItemLayoutBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

public class MyPawMojisAdapter extends RecyclerView.Adapter<MyPawMojisAdapter.RenriVioViewHolder> {

    private Activity mActivity;
    /**
     * The caller's list is held by reference, not copied; a null argument leaves this empty list,
     * so getItemCount returns 0.
     */
    private ArrayList<Pet> mPetsList = new ArrayList<>();

    public MyPawMojisAdapter(Activity activity, ArrayList<Pet> petsList) {

        mActivity = activity;
        if (petsList != null) {
            mPetsList = petsList;
        }
    }

    @NonNull
    @Override
    public MyPawMojisAdapter.RenriVioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MypawmojiItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mypawmoji_item_layout, parent, false);
        return new RenriVioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPawMojisAdapter.RenriVioViewHolder holder, final int position) {

        Pet mPet = mPetsList.get(position);
        holder.mBinding.setRenrivio(mPet);

        // Tags are trimmed and then Java escape sequences are turned back into characters, so
        // stored text with a backslash followed by n shows as a line break. Null or blank tags
        // hide the view.
        if (mPet.getTags() != null && !mPet.getTags().trim().isEmpty()) {
            holder.mBinding.about.setText(StringEscapeUtils.unescapeJava(mPet.getTags().trim()));
            holder.mBinding.about.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.about.setVisibility(View.GONE);
        }

        // Only a non-blank URL starts a load, sized to petImage by fit() and centerCrop(); a
        // failed load shows pet_placeholder. With no URL, the loader and the frame background keep
        // whatever the layout gave them.
        if (mPet.getImage() != null && !mPet.getImage().trim().isEmpty()) {

            Picasso.get().load(mPet.getImage()).fit()
                    .centerCrop().error(R.drawable.pet_placeholder)
                    .into(holder.mBinding.petImage, new Callback() {
                        @Override
                        public void onSuccess() {

                            // Success and failure are handled the same way: the loader is hidden
                            // and the image frame's background is removed.
                            holder.mBinding.imageLoader.setVisibility(View.GONE);
                            holder.mBinding.petImageLayout.setBackground(null);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.mBinding.imageLoader.setVisibility(View.GONE);
                            holder.mBinding.petImageLayout.setBackground(null);
                        }
                    });
        }

        // Null or whitespace-only names fall back to the na_text string.
        if (mPet.getName() != null && !mPet.getName().trim().isEmpty()) {
            holder.mBinding.name.setText(mPet.getName());
        } else {
            holder.mBinding.name.setText(mActivity.getString(R.string.na_text));
        }

        // Pets with status 0, 1 or 4 can be deleted
        switch (mPet.getPetStatus()) {

            // Cases 0, 1 and 4 are the statuses for which openUploadProcessedScreen does not build
            // a new Pack. Any other status, e.g. 2 or 3, hides the icon.
            case 0:
                holder.mBinding.deleteIcon.setVisibility(View.VISIBLE);

                break;

            case 1:
                holder.mBinding.deleteIcon.setVisibility(View.VISIBLE);

                break;

            case 4:
                holder.mBinding.deleteIcon.setVisibility(View.VISIBLE);

                break;

            default:
                holder.mBinding.deleteIcon.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mPetsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView keeps a separate holder pool for
        // every row instead of sharing holders between rows.
        return position;
    }

    public class RenriVioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Card binding, read by onBindViewHolder, the Picasso callbacks and the click listeners.
         */
        MypawmojiItemLayoutBinding mBinding;

        public RenriVioViewHolder(@NonNull MypawmojiItemLayoutBinding binding) {
            super(binding.getRoot());

            // Listeners are attached once per holder and read getAdapterPosition() when clicked,
            // so they follow rebinding. That position is NO_POSITION (-1) while a change is
            // pending, and such a click is ignored.
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(this);

            mBinding.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUploadProcessedScreen(getAdapterPosition());
                }
            });

            mBinding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        ((WelcomeActivity) mActivity).deleteRenrivio(mPetsList.get(getAdapterPosition()).getId());
                }
            });
        }

        @Override
        public void onClick(View view) {

            openUploadProcessedScreen(getAdapterPosition());
        }
    }

    /**
     * Returns early for NO_POSITION. For statuses 0, 1 and 4 nothing is prepared. For any other
     * status, e.g. 3, the activity's mPack is first replaced with a new Pack named after the pet.
     * In every case the activity's openUploadProcessedScreen is then called with that pet and
     * true.
     */
    private void openUploadProcessedScreen(int position) {
        if (position == RecyclerView.NO_POSITION)
            return;

        switch (mPetsList.get(position).getPetStatus()) {

            case 0:
                break;

            case 1:
                break;

            case 4:
                break;

            default:
                ((WelcomeActivity) mActivity).mPack = new Pack(mPetsList.get(position).getName());
                break;
        }
        ((WelcomeActivity) mActivity).openUploadProcessedScreen(mPetsList.get(position), true);
    }
}
