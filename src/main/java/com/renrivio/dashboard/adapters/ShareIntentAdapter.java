/*
 * Shows share targets as rows of an icon and a label taken from DialogItem entries. Tapping a
 * row's icon or label sends the URI given to setUri to that row's target through
 * CommonUtility.sendBitmap, along with the target's package name, the row position and the whole
 * item list. Until setUri is called with a non-null URI, taps send nothing.
 */
package com.renrivio.dashboard.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.models.DialogItem;
import com.renrivio.pawmojikeyboard.utilities.CommonUtility;

import java.util.List;

public class ShareIntentAdapter extends RecyclerView.Adapter<ShareIntentAdapter.MyShareHolder>{

    /**
     * Assigned only when the constructor gets a non-null list; getItemCount and every bind read
     * it.
     */
    List<DialogItem> mDialogItems;
    Context mContext;
    Uri mBitmapUri = null;

    public ShareIntentAdapter(Context context, List<DialogItem> dialogItems){

        if(dialogItems != null){
            mDialogItems = dialogItems;
        }

        mContext = context;

    }

    /**
     * Call this before the list can be tapped; sendBitmap ignores taps while the URI is null, and
     * passing null turns sending off again.
     */
    public void setUri(Uri uri){
        mBitmapUri = uri;
    }

    @NonNull
    @Override
    public MyShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.share_intent_layout,parent,false);
        return new MyShareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShareHolder holder, int position) {

        // Both views are set on every bind, so a recycled holder never keeps the previous row's
        // icon or label.
        holder.intent_image.setImageDrawable(mDialogItems.get(position).getIntentImage());
        holder.intent_text.setText(mDialogItems.get(position).getIntentText());

    }

    @Override
    public int getItemCount() {
        return mDialogItems.size();
    }


    public class MyShareHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView intent_image;
        public TextView intent_text;

        public MyShareHolder(@NonNull View itemView) {
            super(itemView);

            intent_image = itemView.findViewById(R.id.intent_image);
            intent_text = itemView.findViewById(R.id.intent_text);

            // The image and the text each get their own listener that reads getAdapterPosition
            // when tapped, so a click follows whatever row the holder is bound to at that moment.
            intent_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendBitmap(getAdapterPosition());
                }
            });

            intent_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendBitmap(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            sendBitmap(getAdapterPosition());
        }
    }

    /**
     * The position selects both the package name and the index passed on, so both refer to the
     * same DialogItem in mDialogItems.
     */
    private void sendBitmap(int currentPosition){
        if(mBitmapUri != null){
            CommonUtility.sendBitmap(mBitmapUri,mDialogItems.get(currentPosition).getPackageName(),mContext,currentPosition,mDialogItems);
        }

    }
}
