/*
 * Drives a two-icon toggle between a paw side and a globe side of a stickers keyboard.
 * Construction binds the layout, selects the paw side and wires the clicks. A click first tells
 * the running input method service, when one exists, to switch to stickers with the MY or ALL
 * view. It then swaps both icons' images and backgrounds and finally runs the caller's action. The
 * side last enabled is kept in the static mCurrentView, shared by every instance.
 */
package com.renrivio.pawmojikeyboard.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.constants.KeyboardConstants;
import com.renrivio.databinding.PawToggleBinding;
import com.renrivio.pawmojikeyboard.interfaces.Action;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;

public class PawToggle {
    private final PawToggleBinding mBinder;
    private final Action actionPawSelected;
    private final Action actionGlobeSelected;

    /**
     * Written only by enablePaw and enableGlobe; being static, the latest write from any instance
     * wins.
     */
    public static KeyboardConstants.CurrentStickersView mCurrentView;

    public PawToggle(View root, Action actionPawSelected, Action actionGlobeSelected){
        mBinder = DataBindingUtil.bind(root);
        this.actionPawSelected = actionPawSelected;
        this.actionGlobeSelected = actionGlobeSelected;

        initialize();
    }

    private void initialize(){
        initialState();
        initClickListeners();
    }

    private void initialState(){
        enablePaw();
        // enablePaw runs three times here, once directly and once from each status call, and every
        // run leaves MY selected.
        pawSelectedStatusChanged(true);
        globeSelectedStatusChanged(false);
    }

    private void initClickListeners(){
        mBinder.pawIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static service reference may be null; then only the icons, mCurrentView and
                // the action change.
                if (RenriVioInputMethodService.mCurrentInstance != null) {
                    RenriVioInputMethodService.mCurrentInstance.setKeyboardType(KeyboardConstants.Type.STICKERS);
                    RenriVioInputMethodService.mCurrentInstance.setCurrentView(KeyboardConstants.CurrentStickersView.MY, true);
                 }
                // Both status calls end in enablePaw here, and in the globe listener both end in
                // enableGlobe, so their order does not change the final state.
                pawSelectedStatusChanged(true);
                globeSelectedStatusChanged(false);

                // Runs after mCurrentView is updated, so the action sees the new side.
                if(actionPawSelected != null){
                    actionPawSelected.execute();
                }
            }
        });

        mBinder.globeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RenriVioInputMethodService.mCurrentInstance != null) {
                    RenriVioInputMethodService.mCurrentInstance.setKeyboardType(KeyboardConstants.Type.STICKERS);
                    RenriVioInputMethodService.mCurrentInstance.setCurrentView(KeyboardConstants.CurrentStickersView.ALL, true);
                }
                pawSelectedStatusChanged(false);
                globeSelectedStatusChanged(true);

                if(actionGlobeSelected != null){
                    actionGlobeSelected.execute();
                }
            }
        });
    }

    /**
     * Sets the paw image, then calls enablePaw when selected or enableGlobe when not, so
     * unselecting paw also enables globe.
     */
    private void pawSelectedStatusChanged(boolean isSelected){

        Context context = mBinder.getRoot().getContext();

        if(isSelected) {
            mBinder.pawIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.pawprint));
            enablePaw();
        } else {
            mBinder.pawIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.paw_unselected));
            enableGlobe();
        }
    }

    private void globeSelectedStatusChanged(boolean isSelected){
        Context context = mBinder.getRoot().getContext();

        if(isSelected){
            mBinder.globeIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.globe));
            enableGlobe();
        } else {
            mBinder.globeIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.globe_unselected));
            enablePaw();
        }
    }

    /**
     * The paw is treated as the start key and the globe as the end key, which decides which
     * rounded-corner drawable each gets.
     */
    private void enablePaw(){
        mCurrentView = KeyboardConstants.CurrentStickersView.MY;
        setUiState_Enabled(mBinder.pawIcon, true);
        setUiState_Disabled(mBinder.globeIcon, false);
    }

    private void enableGlobe(){
        mCurrentView = KeyboardConstants.CurrentStickersView.ALL;
        setUiState_Enabled(mBinder.globeIcon, false);
        setUiState_Disabled(mBinder.pawIcon, true);
    }

    /**
     * isStartKey picks the drawable rounded on the start side or on the end side; the enabled and
     * disabled helpers differ only in their drawable set.
     */
    private void setUiState_Enabled(ImageView icon, boolean isStartKey){
        int resId;
        if (isStartKey) resId = R.drawable.round_corners_start_enabled;
        else resId = R.drawable.round_corners_end_enabled;

        icon.setBackground(ContextCompat.getDrawable(mBinder.getRoot().getContext(), resId));
    }

    private void setUiState_Disabled(ImageView icon, boolean isStartKey){
        int resId;
        if (isStartKey) resId = R.drawable.round_corners_start_disabled;
        else resId = R.drawable.round_corners_end_disabled;

        icon.setBackground(ContextCompat.getDrawable(mBinder.getRoot().getContext(), resId));
    }
}
