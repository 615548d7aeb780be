/*
 * Lets ObjectAnimator animate a LinearLayout child's layout weight through the setWeight and
 * getWeight pair that the "weight" property name resolves to. performAnimation animates this view
 * to a target weight in 50 ms. When that animation starts, a second 50 ms animation takes the
 * collapsing view to its own weight, and when it ends, the expanding view is reported to the
 * calling activity.
 */
package com.renrivio.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.StickersStatusScreen;

/**
 * Wrapper for the weight property animation
 */

public class ViewWeightAnimationWrapper {
    private View view;


    public ViewWeightAnimationWrapper(View view) {
        // setWeight and getWeight cast the layout params, so any other parent type is refused
        // here.
        if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view should have LinearLayout as parent");
        }
        this.view = view;
    }


    public void setWeight(float weight) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
        // Changing the params field alone does not re-measure the view, so the parent is asked for
        // a new layout.
        view.getParent().requestLayout();
    }


    public float getWeight() {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).weight;
    }

    //call this method to perform Animation
    public void performAnimation(final RelativeLayout mExpandingView, final RelativeLayout pCollapsingView, int mToWeightInt, final int pCollapsingViewWeight, final Activity pActivity) {
        // Given one value, the animator reads the start weight from getWeight, so the animation
        // runs from the current weight to the target.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "weight", mToWeightInt);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ObjectAnimator anim = ObjectAnimator.ofFloat(new ViewWeightAnimationWrapper(pCollapsingView), "weight", pCollapsingViewWeight);
                anim.setDuration(50);
                anim.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only StickersStatusScreen and DashboardActivity are told; other activities get
                // no end callback.
                if (pActivity instanceof StickersStatusScreen){
                    ((StickersStatusScreen) pActivity).onAnimationEnd(mExpandingView);
                } else if (pActivity instanceof DashboardActivity){
                    ((DashboardActivity) pActivity).onAnimationEnd(mExpandingView);
                }
            }
        });
        anim.setDuration(50);
        anim.start();

    }
}
