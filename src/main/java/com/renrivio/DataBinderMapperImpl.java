/*
 * Maps Android layout resource ids and view tags to binding objects for twenty-nine layouts, and
 * maps numeric binding-variable ids to their names. A layout id first passes through a sparse
 * table into a small local number from 1 to 29. A switch on that number then checks the root
 * view's tag against one exact string before it constructs the matching binding class. getLayoutId
 * runs the reverse path, from that tag string back to the resource id, through a map held in a
 * nested class that is built only on first use. collectDependencies returns one further mapper
 * from the androidx base adapters library.
 */
package com.renrivio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrivio.databinding.ActivityAlmostDoneBindingImpl;
import com.renrivio.databinding.ActivityDashboardBindingImpl;
import com.renrivio.databinding.ActivityForgotPasswordBindingImpl;
import com.renrivio.databinding.ActivityInstructionsBindingImpl;
import com.renrivio.databinding.ActivityKeyboardInstructionsBindingImpl;
import com.renrivio.databinding.ActivityLoginBindingImpl;
import com.renrivio.databinding.ActivityLoginWithEmailBindingImpl;
import com.renrivio.databinding.ActivityPurchaseBindingImpl;
import com.renrivio.databinding.ActivityResetPasswordBindingImpl;
import com.renrivio.databinding.ActivitySettingsBindingImpl;
import com.renrivio.databinding.ActivitySignUpBindingImpl;
import com.renrivio.databinding.ActivityStickersStatusScreenBindingImpl;
import com.renrivio.databinding.ActivityUploadProcessBindingImpl;
import com.renrivio.databinding.ActivityWebViewBindingImpl;
import com.renrivio.databinding.ActivityWelcomeBindingImpl;
import com.renrivio.databinding.CutomGridStickerExpandedBindingImpl;
import com.renrivio.databinding.ImagePickerDialogBindingImpl;
import com.renrivio.databinding.ImagePickerDialogLayoutBindingImpl;
import com.renrivio.databinding.KeyboardPackListItemLayoutBindingImpl;
import com.renrivio.databinding.KeyboardViewBindingImpl;
import com.renrivio.databinding.MypackItemLayoutBindingImpl;
import com.renrivio.databinding.MypawmojiItemLayoutBindingImpl;
import com.renrivio.databinding.PackExpandedDialogLayoutBindingImpl;
import com.renrivio.databinding.PackItemLayoutBindingImpl;
import com.renrivio.databinding.PawToggleBindingImpl;
import com.renrivio.databinding.ProcessingStickersItemLayoutBindingImpl;
import com.renrivio.databinding.RejectedStickersItemLayoutBindingImpl;
import com.renrivio.databinding.StickerImageItemLayoutBindingImpl;
import com.renrivio.databinding.StickerItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads only static tables filled in class initializers, so an instance holds no
 * state of its own and any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 without gaps. Each must stay unique and above zero, because the
   * lookup table reports a missing key as 0 and getDataBinder treats anything not above zero as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYALMOSTDONE = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONS = 4;

  private static final int LAYOUT_ACTIVITYKEYBOARDINSTRUCTIONS = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINWITHEMAIL = 7;

  private static final int LAYOUT_ACTIVITYPURCHASE = 8;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYSIGNUP = 11;

  private static final int LAYOUT_ACTIVITYSTICKERSSTATUSSCREEN = 12;

  private static final int LAYOUT_ACTIVITYUPLOADPROCESS = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYWELCOME = 15;

  private static final int LAYOUT_CUTOMGRIDSTICKEREXPANDED = 16;

  private static final int LAYOUT_IMAGEPICKERDIALOG = 17;

  private static final int LAYOUT_IMAGEPICKERDIALOGLAYOUT = 18;

  private static final int LAYOUT_KEYBOARDPACKLISTITEMLAYOUT = 19;

  private static final int LAYOUT_KEYBOARDVIEW = 20;

  private static final int LAYOUT_MYPACKITEMLAYOUT = 21;

  private static final int LAYOUT_MYPAWMOJIITEMLAYOUT = 22;

  private static final int LAYOUT_PACKEXPANDEDDIALOGLAYOUT = 23;

  private static final int LAYOUT_PACKITEMLAYOUT = 24;

  private static final int LAYOUT_PAWTOGGLE = 25;

  private static final int LAYOUT_PROCESSINGSTICKERSITEMLAYOUT = 26;

  private static final int LAYOUT_REJECTEDSTICKERSITEMLAYOUT = 27;

  private static final int LAYOUT_STICKERIMAGEITEMLAYOUT = 28;

  private static final int LAYOUT_STICKERITEMLAYOUT = 29;

  /**
   * Translates R.layout resource ids, whose values are arbitrary, into the dense local ids above
   * so the switch can branch on small numbers; the capacity of 29 equals the count of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Static initializers run in textual order, so this block sees the table already created by
    // the field initializer above. Adding a layout needs a constant, a put here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almost_done, LAYOUT_ACTIVITYALMOSTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructions, LAYOUT_ACTIVITYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_instructions, LAYOUT_ACTIVITYKEYBOARDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_email, LAYOUT_ACTIVITYLOGINWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_status_screen, LAYOUT_ACTIVITYSTICKERSSTATUSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_process, LAYOUT_ACTIVITYUPLOADPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cutom_grid_sticker_expanded, LAYOUT_CUTOMGRIDSTICKEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_dialog, LAYOUT_IMAGEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_dialog_layout, LAYOUT_IMAGEPICKERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_pack_list_item_layout, LAYOUT_KEYBOARDPACKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view, LAYOUT_KEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypack_item_layout, LAYOUT_MYPACKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypawmoji_item_layout, LAYOUT_MYPAWMOJIITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_expanded_dialog_layout, LAYOUT_PACKEXPANDEDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_item_layout, LAYOUT_PACKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paw_toggle, LAYOUT_PAWTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.processing_stickers_item_layout, LAYOUT_PROCESSINGSTICKERSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rejected_stickers_item_layout, LAYOUT_REJECTEDSTICKERSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_image_item_layout, LAYOUT_STICKERIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item_layout, LAYOUT_STICKERITEMLAYOUT);
  }

  /**
   * Returns null without reading the tag when layoutId is not one of the twenty-nine registered
   * layouts, so a null result means this mapper does not handle that layout. For a registered
   * layout the view must carry a tag equal to the one string paired with that layout; otherwise an
   * exception is thrown instead of a binding being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key; for R.layout.activity_login it yields 6,
    // which selects the LAYOUT_ACTIVITYLOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched only after the layout is known to be registered, so views of
      // unregistered layouts need no tag at all.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case runs. This is
      // separate from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag by equals against a fixed string,
      // construct the binding with the given component and view on a match, and throw otherwise.
      // Because each case either returns or throws, no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALMOSTDONE: {
          // The comparison is exact string equality called on the literal, so the tag is checked
          // by value and a tag that is not a String never matches.
          if ("layout/activity_almost_done_0".equals(tag)) {
            return new ActivityAlmostDoneBindingImpl(component, view);
          }
          // The message carries the received tag so the mismatch can be seen; for example, a view
          // tagged "layout/activity_dashboard_0" passed with R.layout.activity_almost_done lands
          // here.
          throw new IllegalArgumentException("The tag for activity_almost_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTIONS: {
          if ("layout/activity_instructions_0".equals(tag)) {
            return new ActivityInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYBOARDINSTRUCTIONS: {
          if ("layout/activity_keyboard_instructions_0".equals(tag)) {
            return new ActivityKeyboardInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyboard_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHEMAIL: {
          if ("layout/activity_login_with_email_0".equals(tag)) {
            return new ActivityLoginWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTICKERSSTATUSSCREEN: {
          if ("layout/activity_stickers_status_screen_0".equals(tag)) {
            return new ActivityStickersStatusScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stickers_status_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPROCESS: {
          if ("layout/activity_upload_process_0".equals(tag)) {
            return new ActivityUploadProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CUTOMGRIDSTICKEREXPANDED: {
          if ("layout/cutom_grid_sticker_expanded_0".equals(tag)) {
            return new CutomGridStickerExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cutom_grid_sticker_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPICKERDIALOG: {
          if ("layout/image_picker_dialog_0".equals(tag)) {
            return new ImagePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_dialog is invalid. Received: " + tag);
        }
        // Exact matching keeps the two image picker layouts apart. Passing
        // R.layout.image_picker_dialog with the tag "layout/image_picker_dialog_layout_0" reaches
        // the image_picker_dialog case and throws, even though one tag begins with the other's
        // name.
        case  LAYOUT_IMAGEPICKERDIALOGLAYOUT: {
          if ("layout/image_picker_dialog_layout_0".equals(tag)) {
            return new ImagePickerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDPACKLISTITEMLAYOUT: {
          if ("layout/keyboard_pack_list_item_layout_0".equals(tag)) {
            return new KeyboardPackListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_pack_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDVIEW: {
          if ("layout/keyboard_view_0".equals(tag)) {
            return new KeyboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPACKITEMLAYOUT: {
          if ("layout/mypack_item_layout_0".equals(tag)) {
            return new MypackItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mypack_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPAWMOJIITEMLAYOUT: {
          if ("layout/mypawmoji_item_layout_0".equals(tag)) {
            return new MypawmojiItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mypawmoji_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKEXPANDEDDIALOGLAYOUT: {
          if ("layout/pack_expanded_dialog_layout_0".equals(tag)) {
            return new PackExpandedDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_expanded_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKITEMLAYOUT: {
          if ("layout/pack_item_layout_0".equals(tag)) {
            return new PackItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAWTOGGLE: {
          if ("layout/paw_toggle_0".equals(tag)) {
            return new PawToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paw_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSINGSTICKERSITEMLAYOUT: {
          if ("layout/processing_stickers_item_layout_0".equals(tag)) {
            return new ProcessingStickersItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for processing_stickers_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REJECTEDSTICKERSITEMLAYOUT: {
          if ("layout/rejected_stickers_item_layout_0".equals(tag)) {
            return new RejectedStickersItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rejected_stickers_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERIMAGEITEMLAYOUT: {
          if ("layout/sticker_image_item_layout_0".equals(tag)) {
            return new StickerImageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_image_item_layout is invalid. Received: " + tag);
        }
        // This is the last case. A layout added to the table without a matching case would pass
        // the tag check, skip the switch and return null instead of throwing.
        case  LAYOUT_STICKERITEMLAYOUT: {
          if ("layout/sticker_item_layout_0".equals(tag)) {
            return new StickerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when layoutId is absent from the table; every
    // registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is a set of views; only the first view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null element at index 0 would make this call throw NullPointerException, because
      // individual elements are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for a registered layout whose first view has a tag, control
      // leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Null is the result for every input that does not throw in the checks above.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag such as "layout/activity_login_0" gives
   * R.layout.activity_login, and 0 signals an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the map is built on the first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException; a
    // missing key becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for ids 0 through 25, and null for any other id because
   * SparseArray.get returns null for an absent key; for example, 11 gives "loginRequest".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class, so the name table is
    // filled on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and a new mapper instance are built on each call, and the list always holds exactly
   * one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys, because Java initializes a nested class only on first use of its static members.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 matches the ids 0 through 25 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Ids must stay unique: a second put with the same id would replace the earlier name, and
      // convertBrIdToString would then return only the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "confirmNewPassword");
      sKeys.put(3, "confirmPassword");
      sKeys.put(4, "deviceToken");
      sKeys.put(5, "deviceType");
      sKeys.put(6, "email");
      sKeys.put(7, "emailId");
      sKeys.put(8, "eventHandler");
      sKeys.put(9, "forgotPasswordRequest");
      sKeys.put(10, "fullName");
      sKeys.put(11, "loginRequest");
      sKeys.put(12, "name");
      sKeys.put(13, "newPassword");
      sKeys.put(14, "otp");
      sKeys.put(15, "pack");
      sKeys.put(16, "password");
      sKeys.put(17, "renrivio");
      sKeys.put(18, "petDetails");
      sKeys.put(19, "petName");
      sKeys.put(20, "resetPasswordRequest");
      sKeys.put(21, "signUpRequest");
      sKeys.put(22, "socialId");
      sKeys.put(23, "sticker");
      sKeys.put(24, "stickerPack");
      sKeys.put(25, "title");
    }
  }

  /**
   * Uses the same delayed pattern as InnerBrLookup: the tag map is built when getLayoutId first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder. Each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP sends to the case testing that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // A tag string put twice would keep only its last value, so each string must stay unique.
      // Each one must also match, character for character, the string in the corresponding
      // getDataBinder case, or getLayoutId and getDataBinder would disagree about which layout a
      // tag means.
      sKeys.put("layout/activity_almost_done_0", R.layout.activity_almost_done);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_instructions_0", R.layout.activity_instructions);
      sKeys.put("layout/activity_keyboard_instructions_0", R.layout.activity_keyboard_instructions);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_with_email_0", R.layout.activity_login_with_email);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_stickers_status_screen_0", R.layout.activity_stickers_status_screen);
      sKeys.put("layout/activity_upload_process_0", R.layout.activity_upload_process);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/cutom_grid_sticker_expanded_0", R.layout.cutom_grid_sticker_expanded);
      sKeys.put("layout/image_picker_dialog_0", R.layout.image_picker_dialog);
      sKeys.put("layout/image_picker_dialog_layout_0", R.layout.image_picker_dialog_layout);
      sKeys.put("layout/keyboard_pack_list_item_layout_0", R.layout.keyboard_pack_list_item_layout);
      sKeys.put("layout/keyboard_view_0", R.layout.keyboard_view);
      sKeys.put("layout/mypack_item_layout_0", R.layout.mypack_item_layout);
      sKeys.put("layout/mypawmoji_item_layout_0", R.layout.mypawmoji_item_layout);
      sKeys.put("layout/pack_expanded_dialog_layout_0", R.layout.pack_expanded_dialog_layout);
      sKeys.put("layout/pack_item_layout_0", R.layout.pack_item_layout);
      sKeys.put("layout/paw_toggle_0", R.layout.paw_toggle);
      sKeys.put("layout/processing_stickers_item_layout_0", R.layout.processing_stickers_item_layout);
      sKeys.put("layout/rejected_stickers_item_layout_0", R.layout.rejected_stickers_item_layout);
      sKeys.put("layout/sticker_image_item_layout_0", R.layout.sticker_image_item_layout);
      // Twenty-nine entries here, one per layout constant, keep this map in step with the table
      // and switch in the outer class.
      sKeys.put("layout/sticker_item_layout_0", R.layout.sticker_item_layout);
    }
  }
}
