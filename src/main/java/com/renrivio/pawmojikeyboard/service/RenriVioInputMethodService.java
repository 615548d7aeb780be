/*
 * Runs a soft keyboard service that flips between a typing keyboard (letter, symbol and
 * extended-symbol layouts) and a sticker panel, sending keys either to the client editor through
 * the InputConnection or to an in-panel search bar. Sticker requests go out through a
 * KeyboardPresenter and come back through the MVPView callbacks onSuccess, onError and onFailure,
 * which fill caches and redraw the pack strip and the four-per-row sticker grid. The MY, ALL and
 * SEARCH pack views each keep their own map, list, page number and loading flag. onStartInputView
 * wipes these caches once per showing, gated by mIsInputViewFinished, which onFinishInputView sets
 * again.
 */
package com.renrivio.pawmojikeyboard.service;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.constants.KeyboardConstants;
import com.renrivio.dashboard.adapters.StickerExpandedAdapter;
import com.renrivio.dashboard.models.pets.PetExpandedModel;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.models.stickers.Stickers;
import com.renrivio.databinding.KeyboardViewBinding;
import com.renrivio.pawmojikeyboard.adapters.PackAdapters;
import com.renrivio.pawmojikeyboard.models.SearchResultsResponse;
import com.renrivio.pawmojikeyboard.models.SearchStickersRequest;
import com.renrivio.pawmojikeyboard.models.TrendingOrRecentsResponse;
import com.renrivio.pawmojikeyboard.models.UpdateStickerShareStatusRequest;
import com.renrivio.pawmojikeyboard.presenter.KeyboardPresenter;
import com.renrivio.pawmojikeyboard.presenter.KeyboardPresenterImp;
import com.renrivio.pawmojikeyboard.utilities.CommonUtility;
import com.renrivio.pawmojikeyboard.view.MyKeyboard;
import com.renrivio.pawmojikeyboard.view.MyKeyboardView;
import com.renrivio.pawmojikeyboard.view.PawToggle;
import com.renrivio.utilities.ListScrollListener;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.views.MVPView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serves as its own key listener for the KeyboardView and as the presenter's view; most methods
 * read and write the shared mKeyboardType and mVisibleStickerCategory, so the order of calls
 * decides which panel ends up visible.
 */
public class RenriVioInputMethodService extends InputMethodService implements KeyboardView.OnKeyboardActionListener, MVPView {
    /**
     * Inflated once in onCreateInputView and reused on every later rebuild, so listeners and
     * adapters set on its child views persist across layout switches.
     */
    private KeyboardViewBinding mBinding;
    /**
     * Assigned in onCreate; a static handle to the most recently created service instance.
     */
    public static RenriVioInputMethodService mCurrentInstance;
    /**
     * Rebuilt from mKeyboardType in onStartInput and in every onCreateInputView call; shift, Done
     * and preview lookups go through the keyboard actually attached to the view.
     */
    private MyKeyboard mMyKeyboard;
    private MyKeyboardView mKeyboardView;
    /**
     * Flipped by handleCaps, which reads the old value first; onStartInputView sets it to true and
     * then calls handleCaps, so each showing starts in lowercase with the inactive shift icon.
     */
    private boolean mCapsEnabled = false;
    /**
     * STICKERS means the sticker panel is shown; the other values pick which XML layout
     * onCreateInputView loads. onStartInputView sets ALPHANUMERIC and switchKeyboard then flips
     * it, so each showing opens on STICKERS.
     */
    private KeyboardConstants.Type mKeyboardType = KeyboardConstants.Type.STICKERS;
    /**
     * While true, letters and delete edit the search bar instead of the client editor and Done
     * starts a search; set by the search bar touch listener and cleared by
     * removeFocusFromSearchBar.
     */
    private boolean mIsEditTextFocused = false;
    /**
     * Saved in onStartInput so each keyboard rebuild and removeFocusFromSearchBar can reapply the
     * client's ime options to the Done key.
     */
    private EditorInfo mEditorInfo;
    /**
     * Replaced with a fresh KeyboardPresenterImp by initPresenter, which several entry points call
     * before making a request.
     */
    private KeyboardPresenter mPresenter;
    /**
     * Pack strip adapter, rebuilt by setPackRecyclerView for whichever of MY, ALL or SEARCH is
     * current; showPacks, setCurrentView and getTrendingOrRecents change its selected position.
     */
    private PackAdapters mPackAdapter;
    /**
     * Sticker grid adapter; getTrendingOrRecents sets it to null before a fetch so the reply
     * builds a new one instead of notifying an old one.
     */
    private StickerExpandedAdapter mBottomRecyclerAdapter;
    /**
     * Each pack view keeps a map keyed by pack id, so a pack seen on two pages is stored once,
     * plus a list rebuilt from the map's values in addPacksToMap for access by position; showPacks
     * reads index 0 to fill the grid.
     */
    private ArrayList<Pack> mAllPacksArrayList = new ArrayList<>();
    private ArrayList<Pack> mMyPacksArrayList = new ArrayList<>();
    private ArrayList<Pack> mSearchResultsPacksArrayList = new ArrayList<>();
    private LinkedHashMap<Integer, Pack> mAllPacks = new LinkedHashMap<Integer, Pack>();
    private LinkedHashMap<Integer, Pack> mMyPacks = new LinkedHashMap<Integer, Pack>();
    private LinkedHashMap<Integer, Pack> mSearchResultsPacks = new LinkedHashMap<Integer, Pack>();
    /**
     * Page number to request next for each view, recomputed from the map's size in addPacksToMap
     * and reset to 0 in onStartInputView and when a new search starts.
     */
    private int mPageNumberAllStickers = 0;
    private int mPageNumberMyStickers = 0;
    private int mSearchStickersPageNumber = 0;
    /**
     * Set before a page request and cleared when the reply arrives; isLoading in the pack strip's
     * scroll listener reads the flag of the current view, and setCurrentView skips a fetch while
     * its flag is set.
     */
    private boolean mAreAllStickersLoading = false;
    private boolean mAreMyStickersLoading = false;
    private boolean mAreSearchResultsLoading = false;
    /**
     * Selects which map, list, page number and loading flag setPackRecyclerView and its scroll
     * listener work with.
     */
    private KeyboardConstants.CurrentStickersView mCurrentStickersView = KeyboardConstants.CurrentStickersView.MY;
    /**
     * Which source the sticker grid shows; replies for any category are cached either way but
     * drawn only when this matches, and setStickerTypeUI highlights the Recent or Trending button
     * from it.
     */
    private KeyboardConstants.StickerType mVisibleStickerCategory = KeyboardConstants.StickerType.RECENT;
    /**
     * Built over the toggle view in the binding; switchKeyboardFromLayout reads the static
     * PawToggle.mCurrentView rather than this instance.
     */
    private PawToggle mPawToggle;
    /**
     * Sticker grid rows, four stickers per row, kept until onStartInputView clears them; a
     * non-empty trending or recents list is shown again without a new request.
     */
    private ArrayList<PetExpandedModel> mRecentsList = new ArrayList<>();
    private ArrayList<PetExpandedModel> mTrendingList = new ArrayList<>();
    private ArrayList<PetExpandedModel> mSearchReults = new ArrayList<>();
    /**
     * Starts true so the first onStartInputView resets everything; it is then false until
     * onFinishInputView, so further onStartInputView calls while the view stays up keep the
     * current state.
     */
    private boolean mIsInputViewFinished = true;

    /**
     * Main initialization of the input method component.  Be sure to call
     * to super class.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mCurrentInstance = RenriVioInputMethodService.this;
        // The presenter gets this service as its view; its replies come back through onSuccess,
        // onError and onFailure.
        initPresenter();
    }

    /**
     * Each call replaces mPresenter with a new instance bound to this view; callers invoke it
     * before most requests, while fetchSearchResults and the pack fetches in setCurrentView use
     * whichever instance is current.
     */
    private void initPresenter() {
        mPresenter = new KeyboardPresenterImp(this);

    }

    /**
     * Builds or rebuilds the keyboard face. Besides the framework, this class calls it after each
     * layout-key press, from switchKeyboard and showStickersView, and from onStartInputView, so it
     * must stay fine to call repeatedly: the binding is inflated only once, while mMyKeyboard is
     * recreated from mKeyboardType every time and reattached with this service as listener.
     */
    @Override
    public View onCreateInputView() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.keyboard_view, null, false);
            mKeyboardView = mBinding.keyboard;
            mBinding.setEventHandler(this);
        }
        // Created only when absent here; initToggleState replaces it on each onStartInputView.
        if (mPawToggle == null) {
            mPawToggle = new PawToggle(mBinding.pawToggle.getRoot(), null, null);
        }
        // Registered anew on each rebuild, replacing the previous listener. A touch on the search
        // bar sets the category to NONE, brings up the typing keyboard when the sticker panel is
        // showing, and relabels Done with the search text.
        mBinding.etxtSearchBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mVisibleStickerCategory = KeyboardConstants.StickerType.NONE;
                // From STICKERS, switchKeyboard hides the sticker panel and shows the alphanumeric
                // keyboard.
                if (mKeyboardType != KeyboardConstants.Type.ALPHANUMERIC) {
                    switchKeyboard( false, false);
                }
                mIsEditTextFocused = true;
                mBinding.crossIcon.setVisibility(View.VISIBLE);
                Keyboard keyboard = mBinding.keyboard.getKeyboard();
                setSearchStatusUI(true, keyboard);
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch itself.
                return false;
            }
        });

        // STICKERS and ALPHANUMERIC both load keys_layout; only the typing layouts refresh the
        // Done label from the search-bar focus state.
        switch (mKeyboardType) {
            case STICKERS:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                break;
            case ALPHANUMERIC:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                setSearchStatusUI(mIsEditTextFocused, mMyKeyboard);
                break;
            case SYMBOLS:
                mMyKeyboard = new MyKeyboard(this, R.xml.symbols_keyboard);
                setSearchStatusUI(mIsEditTextFocused, mMyKeyboard);
                break;
            case SYMBOLS_EXT:
                mMyKeyboard = new MyKeyboard(this, R.xml.symbols_extension_keyboard);
                setSearchStatusUI(mIsEditTextFocused, mMyKeyboard);
                break;
            default:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                setSearchStatusUI(mIsEditTextFocused, mMyKeyboard);
                break;
        }
        Log.i("mylogs", "called");
        // Setting it on the view makes the freshly built layout the one that findKey, handleCaps
        // and setSearchStatusUI later act on.
        mBinding.keyboard.setKeyboard(mMyKeyboard);
        // The built-in key preview stays off; onPress hands the label to mKeyboardView.initText
        // instead.
        mBinding.keyboard.setPreviewEnabled(false);
        mBinding.keyboard.setOnKeyboardActionListener(this);
        // mEditorInfo is the value saved by onStartInput and sets the Done key for the client's
        // ime action.
        mMyKeyboard.setImeOptions(getResources(), mEditorInfo);
        return mBinding.getRoot();
    }

    /**
     * Only stores the type; nothing is redrawn until onCreateInputView or switchKeyboard runs.
     */
    public void setKeyboardType(KeyboardConstants.Type type) {
        this.mKeyboardType = type;
    }

    /**
     * Only stores the category; setStickerTypeUI must run for the Recent and Trending buttons to
     * reflect it.
     */
    public void setVisibleStickersCategory(KeyboardConstants.StickerType type) {
        this.mVisibleStickerCategory = type;
    }

    /**
     * Replaces the toggle on each onStartInputView, unlike onCreateInputView, which only creates
     * one when none exists.
     */
    private void initToggleState() {
        mPawToggle = new PawToggle(mBinding.pawToggle.getRoot(), null, null);
    }

    /**
     * Switches the sticker panel to the MY, ALL or SEARCH pack view. With shouldCallApi false it
     * only rebuilds the presenter and redraws the category buttons. With it true it first puts the
     * sticker panel on screen and returns early if showStickersView reports no login; then, when
     * the chosen category is already visible, it fetches only if nothing is cached and otherwise
     * reselects the first pack, else it adopts the category and either fetches or redraws from
     * cache.
     */
    public void setCurrentView(KeyboardConstants.CurrentStickersView view, boolean shouldCallApi) {
        if (shouldCallApi) {
            switch (mKeyboardType) {
                case STICKERS:
                    // Already on the sticker panel: showStickersView refreshes it and returns
                    // false when the login flag is not set.
                    if (!showStickersView(false, false)) {
                        return;
                    }
                    break;
                default:
                    // From a typing layout, switchKeyboard flips the type to STICKERS and shows
                    // the panel.
                    switchKeyboard(false, false);
            }

        }
        initPresenter();
        if (shouldCallApi) {
            switch (view) {
                case MY:
                    mCurrentStickersView = KeyboardConstants.CurrentStickersView.MY;
                    // Clearing both adapters before setPackRecyclerView drops any strip or grid
                    // left from another view.
                    mBinding.packLogoRecycler.setAdapter(null);
                    mBinding.bottomRecycler.setAdapter(null);
                    mBinding.btnTrending.setVisibility(View.GONE);
                    setPackRecyclerView();
                    // Repeat of the visible category, as from onStartInputView, which sets MY
                    // before calling here: the emptied cache makes this branch request page
                    // mPageNumberMyStickers, which is 0 after a reset.
                    if (shouldCallApi && mVisibleStickerCategory == KeyboardConstants.StickerType.MY) {
                        if (mMyPacks == null || mMyPacks.isEmpty()) {
                            if (!mAreMyStickersLoading) {
                                setLoading(true);
                                mAreMyStickersLoading = true;
                                // Pages hold 20 packs; the reply arrives in onSuccess with status
                                // 1052 and clears the loading flag.
                                mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.MY.getValue(), mPageNumberMyStickers, 20);
                            }
                        } else {
                            // Packs are cached, so the first one is just reselected in the strip.
                            if (mPackAdapter != null && mPackAdapter.getItemCount() > 0) {
                                mPackAdapter.mSelectedPosition = 0;
                                mPackAdapter.setSelected(0, true);
                            }
                        }
                        // Returns before setStickerTypeUI, so the category buttons keep their
                        // current look.
                        return;

                    } else {
                        mVisibleStickerCategory = KeyboardConstants.StickerType.MY;
                        if (mMyPacks == null || mMyPacks.isEmpty()) {
                            if (!mAreMyStickersLoading) {
                                setLoading(true);
                                mAreMyStickersLoading = true;
                                mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.MY.getValue(), mPageNumberMyStickers, 20);
                            }
                        } else {
                            setPackRecyclerView();
                            // Page number 1 makes showPacks fill the grid with the first cached
                            // pack and select it in the strip.
                            showPacks(1052, mMyPacks, 1);
                        }
                    }
                    break;
                case ALL:
                    mCurrentStickersView = KeyboardConstants.CurrentStickersView.ALL;
                    mBinding.packLogoRecycler.setAdapter(null);
                    mBinding.btnTrending.setVisibility(View.VISIBLE);
                    setPackRecyclerView();
                    if (shouldCallApi && mVisibleStickerCategory == KeyboardConstants.StickerType.ALL) {
                        if (mAllPacks == null || mAllPacks.isEmpty()) {
                            if (!mAreAllStickersLoading) {
                                setLoading(true);
                                mAreAllStickersLoading = true;
                                // Same flow as MY, but with status 1038 replies and the ALL page
                                // counter.
                                mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.ALL.getValue(), mPageNumberAllStickers, 20);
                            }
                        } else {
                            if (mPackAdapter != null && mPackAdapter.getItemCount() > 0) {
                                mPackAdapter.mSelectedPosition = 0;
                                mPackAdapter.setSelected(0, true);
                            }
                        }
                        return;

                    } else {
                        mVisibleStickerCategory = KeyboardConstants.StickerType.ALL;
                        if (mAllPacks == null || mAllPacks.isEmpty()) {
                            if (!mAreAllStickersLoading) {
                                setLoading(true);
                                mAreAllStickersLoading = true;
                                mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.ALL.getValue(), mPageNumberAllStickers, 20);
                            }
                        } else {
                            setPackRecyclerView();
                            showPacks(1038, mAllPacks, 1);
                        }
                    }
                    break;
                case SEARCH:
                    // Only the view and category change here; the search request itself is sent by
                    // the Done handler in onKey before it calls this.
                    mCurrentStickersView = KeyboardConstants.CurrentStickersView.SEARCH;
                    mVisibleStickerCategory = KeyboardConstants.StickerType.SEARCH;
                    mBinding.btnTrending.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Reached after the non-repeat branches and the SEARCH case; redraws the Recent and
        // Trending buttons for the new category.
        setStickerTypeUI();
    }

    /**
     * This is the main point where we do our initialization of the input method
     * to begin operating on an application.  At this point we have been
     * bound to the client, and are now receiving all of the detailed information
     * about the target of our edits.
     */
    @Override
    public void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        Log.i("mylogs", "onstartinput called");
        // Rebuilds mMyKeyboard for the current type so the new client's ime options can be applied
        // to it right away.
        switch (mKeyboardType) {
            case STICKERS:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                break;
            case ALPHANUMERIC:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                break;
            case SYMBOLS:
                mMyKeyboard = new MyKeyboard(this, R.xml.symbols_keyboard);
                break;
            case SYMBOLS_EXT:
                mMyKeyboard = new MyKeyboard(this, R.xml.symbols_extension_keyboard);
                break;
            default:
                mMyKeyboard = new MyKeyboard(this, R.xml.keys_layout);
                break;
        }
        // Saved for onCreateInputView and removeFocusFromSearchBar, which apply it to later
        // keyboard rebuilds.
        this.mEditorInfo = editorInfo;
        mMyKeyboard.setImeOptions(this.getResources(), editorInfo);
    }

    /**
     * Resets to a fresh sticker panel on the first call after onFinishInputView. The sequence
     * matters: the type is forced to ALPHANUMERIC so switchKeyboard flips it to STICKERS, caches
     * and page counters are cleared, and setCurrentView(MY, true) then finds MY already set with
     * an empty cache and requests page 0 of the linked packs.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A restart while the view is still shown keeps the current panel, caches and search text.
        if (!mIsInputViewFinished) {
            return;
        }
        mKeyboardType = KeyboardConstants.Type.ALPHANUMERIC;
        switchKeyboard(false, false);
        mIsInputViewFinished = false;
        // Cleared after the panel switch; the setCurrentView call below refetches the MY packs,
        // and trending or recents are fetched again on the next tap.
        mTrendingList.clear();
        mRecentsList.clear();
        mMyPacks.clear();
        mSearchReults.clear();
        mSearchResultsPacks.clear();
        mAllPacks.clear();
        mMyPacksArrayList.clear();
        mAllPacksArrayList.clear();
        mSearchResultsPacksArrayList.clear();
        mPageNumberAllStickers = 0;
        mPageNumberMyStickers = 0;
        mSearchStickersPageNumber = 0;
        mAreAllStickersLoading = false;
        mAreMyStickersLoading = false;
        // Rebuilds the face from the STICKERS type that switchKeyboard just set.
        onCreateInputView();
        // handleCaps flips true to false, so the shift icon shows inactive and the labels become
        // lowercase.
        mCapsEnabled = true;
        handleCaps();
        // Empties the search text and restores the Done label, so keys go to the client editor.
        removeFocusFromSearchBar();
        initToggleState();
        mCurrentStickersView = KeyboardConstants.CurrentStickersView.MY;
        mVisibleStickerCategory = KeyboardConstants.StickerType.MY;
        setPackRecyclerView();
        setCurrentView(mCurrentStickersView, true);
        setStickerTypeUI();
        // Losing focus clears the search bar text, the focus flag and the Done label.
        mBinding.etxtSearchBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    removeFocusFromSearchBar();
                }
            }
        });
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        // Marks the view finished so the next onStartInputView does a full reset, and clears the
        // MY and ALL loading flags so that reset can fetch again even while an earlier request is
        // pending.
        super.onFinishInputView(finishingInput);
        mIsInputViewFinished = true;
        mAreAllStickersLoading = false;
        mAreMyStickersLoading = false;
    }

    @Override
    public void onPress(int primaryCode) {
        // Special keys and space show no key preview
        if (primaryCode != Keyboard.KEYCODE_DELETE &&
                primaryCode != Keyboard.KEYCODE_DONE &&
                primaryCode != Keyboard.KEYCODE_SHIFT &&
                primaryCode != 0 &&
                primaryCode != 32 &&
                primaryCode != 3000 &&
                primaryCode != 1001 &&
                primaryCode != 1002 &&
                primaryCode != 2000 &&
                primaryCode != 2001) {
            // Runs for printable keys only. The key is found by its first code and its label
            // passed to mKeyboardView.initText; onRelease dismisses mKeyboardView.mPopUp.
            mBinding.keyboard.setPreviewEnabled(false);
            Keyboard.Key key = findKey(mKeyboardView.getKeyboard(), primaryCode);
            mKeyboardView.initText(key, key.label);
        }


    }

    /**
     * Turns one pack's stickers into grid rows and shows them, or shows the no-stickers text when
     * the pack is null or has no stickers; showPacks calls it with the first pack of the visible
     * view.
     */
    public void setDataInStickersRecyclerView(Pack pack) {
        ArrayList<PetExpandedModel> stickerList = new ArrayList<>();
        setStickerTypeUI();
        if (pack != null && pack.getStickersList() != null && !pack.getStickersList().isEmpty()) {
            mBinding.noStickers.setVisibility(View.GONE);
            mBinding.bottomRecycler.setVisibility(View.VISIBLE);
            int size = pack.getStickersList().size();
            // Each row holds up to four stickers
            for (int i = 0; i < size; i += 4) {
                PetExpandedModel model = new PetExpandedModel();
                model.setImageOne(pack.getStickersList().get(i).getUrl());
                model.setStickerIdOne(pack.getStickersList().get(i).getId());
                // For 10 stickers, i runs 0, 4, 8: rows hold stickers 0-3 and 4-7, and the last
                // row holds 8 and 9 with slots three and four left unset.
                if (i + 1 < size) {
                    model.setImageTwo(pack.getStickersList().get(i + 1).getUrl());
                    model.setStickerIdTwo(pack.getStickersList().get(i + 1).getId());
                    if (i + 2 < size) {
                        model.setImageThree(pack.getStickersList().get(i + 2).getUrl());
                        model.setStickerIdThree(pack.getStickersList().get(i + 2).getId());
                        if (i + 3 < size) {
                            model.setImageFour(pack.getStickersList().get(i + 3).getUrl());
                            model.setStickerIdFour(pack.getStickersList().get(i + 3).getId());
                        }
                    }
                }
                stickerList.add(model);
            }
            // setBottomRecyclerView builds a new adapter, so the previous grid is replaced rather
            // than appended to.
            setBottomRecyclerView(stickerList);
        } else {
            mBinding.bottomRecycler.setVisibility(View.GONE);
            mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
            mBinding.noStickers.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRelease(int primaryCode) {
        // Dismissing the popup here pairs with the text shown in onPress.
        mBinding.keyboard.setPreviewEnabled(false);
        if (mKeyboardView.mPopUp != null)
            mKeyboardView.mPopUp.dismiss();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Applies one key press; with no InputConnection available the key is dropped, even one
        // meant for the search bar. Shift, Done and delete have their own handling, the layout
        // codes only set mKeyboardType and rebuild, 1002 opens the keyboard options, and any other
        // code is typed as a character.
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_SHIFT:
                handleCaps();
                break;
            case Keyboard.KEYCODE_DONE:
                // Done in the search bar starts a new search instead of acting on the client
                // editor; blank text only shows a hint toast.
                if (mIsEditTextFocused) {
                    if (!mBinding.etxtSearchBar.getText().toString().trim().isEmpty()) {
                        initPresenter();
                        if (mSearchReults == null) {
                            mSearchReults = new ArrayList<>();
                        } else {
                            mSearchReults.clear();
                        }
                        if (mSearchResultsPacks == null) {
                            mSearchResultsPacks = new LinkedHashMap<Integer, Pack>();
                        } else {
                            mSearchResultsPacks.clear();
                        }
                        // Results and page number are reset and a strip adapter is built over the
                        // empty SEARCH map before the request goes out, so the reply fills the new
                        // strip starting from page 0.
                        mBinding.packLogoRecycler.setAdapter(null);
                        mSearchStickersPageNumber = 0;
                        mCurrentStickersView = KeyboardConstants.CurrentStickersView.SEARCH;
                        setPackRecyclerView();
                        // The trimmed text is the keyword; the reply arrives in onSuccess as a
                        // SearchResultsResponse with status 1053.
                        fetchSearchResults(mBinding.etxtSearchBar.getText().toString().trim(), mSearchStickersPageNumber, 20);
                        // From ALPHANUMERIC this flips the face back to the sticker panel before
                        // the SEARCH view is set.
                        switchKeyboard( false, false);
                        setCurrentView(KeyboardConstants.CurrentStickersView.SEARCH, true);
                        setLoading(true);
                        // showPacks only draws status 1053 replies while the category stays
                        // SEARCH.
                        mVisibleStickerCategory = KeyboardConstants.StickerType.SEARCH;
                    } else {
                        UserAlertUtility.showToast(mBinding.getRoot().getContext().getString(R.string.enter_search_hint), mBinding.getRoot().getContext());
                        return;
                    }
                } else {
                    int imeOptions = getCurrentInputEditorInfo().imeOptions;
                    // Only the action bits of imeOptions are compared. Search, go, next and send
                    // perform the editor action; anything else hides the keyboard and sends an
                    // Enter key-down.
                    final int imeAction = (imeOptions & EditorInfo.IME_MASK_ACTION);
                    if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                        sendDefaultEditorAction(true);
                    } else if (imeAction == EditorInfo.IME_ACTION_GO) {
                        sendDefaultEditorAction(true);
                    } else if (imeAction == EditorInfo.IME_ACTION_NEXT) {
                        sendDefaultEditorAction(true);
                    } else if (imeAction == EditorInfo.IME_ACTION_SEND) {
                        sendDefaultEditorAction(true);
                    } else {
                        requestHideSelf(0);
                        inputConnection.sendKeyEvent(
                                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    }
                }
                break;
            case Keyboard.KEYCODE_DELETE:
                if (mIsEditTextFocused) {
                    // Delete in the search bar cuts out a selection, or else removes the last
                    // character whatever the caret position. With text cats, a selection from 1 to
                    // 3 gives cs and no selection gives cat; the caret then moves to the end, and
                    // an emptied field skips setSelection.
                    int start = mBinding.etxtSearchBar.getSelectionStart();
                    int end = mBinding.etxtSearchBar.getSelectionEnd();
                    String selectedTxt = mBinding.etxtSearchBar.getText().toString().substring(start, end);
                    String text = mBinding.etxtSearchBar.getText().toString();
                    if (TextUtils.isEmpty(selectedTxt)) {
                        if (text.length() > 0) {
                            text = text.substring(0, text.length() - 1);
                        }
                    } else {
                        text = text.substring(0, start) + text.substring(end);
                    }
                    mBinding.etxtSearchBar.setText(text);
                    if (text != null && text.length() > 0) {
                        mBinding.etxtSearchBar.setSelection(text.length());
                    }
                } else {
                    // In the client editor, one character before the cursor is deleted, or a
                    // selection is replaced by committing empty text.
                    if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                        inputConnection.deleteSurroundingText(1, 0);
                    } else {
                        inputConnection.commitText("", 1);
                    }
                }

                break;
            // These codes only choose the layout: 0 and 2000 give SYMBOLS_EXT, 1001 and 3000 give
            // SYMBOLS, 2001 gives ALPHANUMERIC; onCreateInputView then loads it and reapplies the
            // Done label.
            case 0:
                mKeyboardType = KeyboardConstants.Type.SYMBOLS_EXT;
                onCreateInputView();
                break;
            case 2001:
                mKeyboardType = KeyboardConstants.Type.ALPHANUMERIC;
                onCreateInputView();
                break;
            case 1001:
                mKeyboardType = KeyboardConstants.Type.SYMBOLS;
                onCreateInputView();
                break;
            case 2000:
                mKeyboardType = KeyboardConstants.Type.SYMBOLS_EXT;
                onCreateInputView();
                break;
            case 3000:
                mKeyboardType = KeyboardConstants.Type.SYMBOLS;
                onCreateInputView();
                break;
            case 1002:
                // Shows the keyboard options using the panel's context.
                CommonUtility.showKeyboardOptions(mBinding.getRoot().getContext());

                break;
            default:
                // The key code is taken as a single char and cased by mCapsEnabled, which is not
                // reset after a letter, so caps stays on until shift is pressed again.
                char code = (char) primaryCode;
                String stringCode = String.valueOf(code);
                if (mCapsEnabled) {
                    stringCode = stringCode.toUpperCase();
                } else {
                    stringCode = stringCode.toLowerCase();
                }
                if (mIsEditTextFocused) {
                    // Characters always go to the end of the search text, and the caret follows to
                    // the end.
                    String stringText = mBinding.etxtSearchBar.getText().toString().concat(stringCode);
                    mBinding.etxtSearchBar.setText(stringText);
                    if (stringText != null && stringText.length() > 0) {
                        mBinding.etxtSearchBar.setSelection(stringText.length());
                    }

                } else {
                    // A newCursorPosition of 1 leaves the cursor after the committed text.
                    inputConnection.commitText(stringCode, 1);
                }
        }
    }

    private void handleCaps() {
        // Toggles caps. The shift icon is set for the state being entered before the flag flips:
        // from on it shows caps_inactive, from off caps_active. Every label except those of Done
        // and space (code 32) is then recased.
        if (mCapsEnabled) {
            findKey(mBinding.keyboard.getKeyboard(), Keyboard.KEYCODE_SHIFT).icon = getDrawable(R.drawable.caps_inactive);
        } else {
            findKey(mBinding.keyboard.getKeyboard(), Keyboard.KEYCODE_SHIFT).icon = getDrawable(R.drawable.caps_active);
        }
        mCapsEnabled = !mCapsEnabled;
        Keyboard keyboard = mBinding.keyboard.getKeyboard();
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (mCapsEnabled) {
                if (key.codes[0] != Keyboard.KEYCODE_DONE && key.codes[0] != 32) {
                    if (key.label != null)
                        key.label = key.label.toString().toUpperCase();
                }
            } else {
                if (key.label != null && key.codes[0] != Keyboard.KEYCODE_DONE && key.codes[0] != 32) {
                    key.label = key.label.toString().toLowerCase();
                }
            }
        }
        // Reattaching the same keyboard makes the view redraw the changed labels and icon.
        mBinding.keyboard.setKeyboard(keyboard);
    }

    /**
     * Linear search by each key's first code; returns the first match, or null when no key has
     * that code, which setSearchStatusUI checks for.
     */
    private Keyboard.Key findKey(Keyboard keyboard, int code) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == code) {
                return key;
            }
        }

        return null;
    }

    /**
     * The text and swipe callbacks of OnKeyboardActionListener are not used, so these do nothing.
     */
    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Starts the launch activity of the package named in the string when it is not in the
     * foreground, and only hides the keyboard when it already is; with no launch intent found, a
     * toast is shown instead.
     */
    public void openApp() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.renrivio");
        if (launchIntent != null) {
            if (!com.renrivio.utilities.CommonUtility.isAppOnForeground(mBinding.getRoot().getContext(), "com.renrivio")) {
                startActivity(launchIntent);
            } else {
                requestHideSelf(0);
            }
        } else {
            UserAlertUtility.showToast(mBinding.getRoot().getContext().getString(R.string.app_not_found), mBinding.getRoot().getContext());
        }

    }

    /**
     * Toggles faces. On STICKERS only the category buttons are redrawn before switchKeyboard goes
     * to ALPHANUMERIC. From a typing layout, PawToggle.mCurrentView picks MY or ALL, fetched when
     * not cached and shown from cache otherwise, and switchKeyboard(false, true) then shows the
     * sticker panel without forcing the grid visible or hiding the login view.
     */
    public void switchKeyboardFromLayout() {
        switch (mKeyboardType) {
            case STICKERS:
                break;
            default:
                if (mPawToggle != null) {
                    // The static PawToggle.mCurrentView is read, not the mPawToggle instance; any
                    // other value only sets the MY category.
                    switch (PawToggle.mCurrentView) {
                        case MY:
                            mCurrentStickersView = KeyboardConstants.CurrentStickersView.MY;
                            mBinding.packLogoRecycler.setAdapter(null);
                            setPackRecyclerView();
                            mVisibleStickerCategory = KeyboardConstants.StickerType.MY;
                            if (mMyPacks == null || mMyPacks.isEmpty()) {
                                if (!mAreMyStickersLoading) {
                                    setLoading(true);
                                    mAreMyStickersLoading = true;
                                    mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.MY.getValue(), mPageNumberMyStickers, 20);
                                }
                            } else {
                                setPackRecyclerView();
                                // Page number 1 selects the first cached pack and fills the grid
                                // from it.
                                showPacks(1052, mMyPacks, 1);
                            }
                            break;
                        case ALL:
                            mCurrentStickersView = KeyboardConstants.CurrentStickersView.ALL;
                            mBinding.packLogoRecycler.setAdapter(null);
                            setPackRecyclerView();
                            mVisibleStickerCategory = KeyboardConstants.StickerType.ALL;
                            if (mAllPacks == null || mAllPacks.isEmpty()) {
                                if (!mAreAllStickersLoading) {
                                    setLoading(true);
                                    mAreAllStickersLoading = true;
                                    mPresenter.getLinkedPacks(KeyboardConstants.CurrentStickersView.ALL.getValue(), mPageNumberAllStickers, 20);
                                }
                            } else {
                                setPackRecyclerView();
                                showPacks(1038, mAllPacks, 1);
                            }
                            break;
                        default:
                            mVisibleStickerCategory = KeyboardConstants.StickerType.MY;
                    }
                }

        }
        setStickerTypeUI();
        switchKeyboard(false, true);
    }

    /**
     * Flips between the sticker panel and the alphanumeric keyboard. From STICKERS it shows the
     * typing keyboard and sets the category to NONE; from any other type, SYMBOLS and SYMBOLS_EXT
     * included, it goes to STICKERS. Both paths rebuild the face through onCreateInputView.
     */
    public void switchKeyboard(boolean shouldLoadRecents, boolean shouldLoadPackResults) {
        switch (mKeyboardType) {
            case STICKERS:
                mKeyboardType = KeyboardConstants.Type.ALPHANUMERIC;
                mVisibleStickerCategory = KeyboardConstants.StickerType.NONE;
                mBinding.keyboardText.setVisibility(View.GONE);
                mBinding.stickerKeyboard.setVisibility(View.GONE);
                mBinding.keyboard.setVisibility(View.VISIBLE);
                mBinding.stickerKeyboardText.setVisibility(View.VISIBLE);
                mBinding.loginView.setVisibility(View.GONE);
                onCreateInputView();
                break;
            default:
                mKeyboardType = KeyboardConstants.Type.STICKERS;
                showStickersView(shouldLoadRecents, shouldLoadPackResults);
                break;
        }
    }

    /**
     * Shows the sticker panel, or the login view when the isLoggedIn preference is false, and
     * returns whether the panel was shown; the typing keyboard is hidden either way.
     * shouldLoadPackResults true leaves the grid and login view as they are, and shouldLoadRecents
     * true loads Recent with shouldCallApi false so it is not skipped as a repeat.
     */
    private boolean showStickersView(boolean shouldLoadRecents, boolean shouldLoadPackResults) {
        boolean ret = false;
        if (SharedPreferencesUtility.getBoolean(mBinding.getRoot().getContext(), "isLoggedIn")) {
            ret = true;
            mBinding.stickerKeyboard.setVisibility(View.VISIBLE);
            if (!shouldLoadPackResults) {
                mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                mBinding.loginView.setVisibility(View.GONE);
            }
            if (shouldLoadRecents) {
                getTrendingOrRecents(mBinding.btnRecent, false);
            }
        } else {
            mBinding.stickerKeyboard.setVisibility(View.GONE);
            mBinding.loginView.setVisibility(View.VISIBLE);
        }
        mBinding.stickerKeyboardText.setVisibility(View.GONE);
        mBinding.noStickers.setVisibility(View.GONE);
        mBinding.keyboardText.setVisibility(View.VISIBLE);
        mBinding.keyboard.setVisibility(View.GONE);
        onCreateInputView();
        return ret;
    }

    /**
     * Clears the search text and focus, hides the cross icon, and puts the Done key back to its
     * done label and the client's ime options, so later keys go to the client editor.
     */
    public void removeFocusFromSearchBar() {
        mBinding.etxtSearchBar.setText(Constants.sEMPTY_STRING);
        mIsEditTextFocused = false;
        mBinding.etxtSearchBar.clearFocus();
        mBinding.crossIcon.setVisibility(View.GONE);
        setSearchStatusUI(false, mBinding.keyboard.getKeyboard());
        mMyKeyboard.setImeOptions(this.getResources(), mEditorInfo);
    }

    /**
     * Shows Trending or Recent stickers, chosen by the id of the view passed in, after dropping
     * the strip's selection. With shouldCallApi true, asking for the category already shown does
     * nothing; otherwise a cached list is shown at once, or the grid adapter is dropped and a
     * request is sent whose reply goes through showSpecialStickers.
     */
    public void getTrendingOrRecents(View view, boolean shouldCallApi) {
        if (mPackAdapter != null) {
            mPackAdapter.setSelected(mPackAdapter.mSelectedPosition, false);
            mPackAdapter.mSelectedPosition = RecyclerView.NO_POSITION;
            mPackAdapter.notifyDataSetChanged();
        }
        initPresenter();
        switch (view.getId()) {
            case R.id.btn_trending:
                if (shouldCallApi && mVisibleStickerCategory == KeyboardConstants.StickerType.TRENDING) {
                    return;
                }
                setLoading(true);
                // The strip is emptied because these categories are not tied to a pack.
                mBinding.packLogoRecycler.setAdapter(null);
                mVisibleStickerCategory = KeyboardConstants.StickerType.TRENDING;
                if (mTrendingList == null || mTrendingList.isEmpty()) {
                    mBottomRecyclerAdapter = null;
                    mPresenter.getTrendingOrRecentStickers(KeyboardConstants.StickerType.TRENDING.getValue());
                } else {
                    setBottomRecyclerView(mTrendingList);
                }
                break;
            case R.id.btn_recent:
                if (shouldCallApi && mVisibleStickerCategory == KeyboardConstants.StickerType.RECENT) {
                    return;
                }
                setLoading(true);
                mBinding.packLogoRecycler.setAdapter(null);
                mVisibleStickerCategory = KeyboardConstants.StickerType.RECENT;
                if (mRecentsList == null || mRecentsList.isEmpty()) {
                    mBottomRecyclerAdapter = null;
                    mPresenter.getTrendingOrRecentStickers(KeyboardConstants.StickerType.RECENT.getValue());
                } else {
                    setBottomRecyclerView(mRecentsList);
                }
                break;
        }
        setStickerTypeUI();
    }

    /**
     * Wraps the sticker id in an UpdateStickerShareStatusRequest and sends it through a fresh
     * presenter.
     */
    public void updateShareStickerStatus(String stickerId) {
        initPresenter();
        UpdateStickerShareStatusRequest updateStickerShareStatusRequest = new UpdateStickerShareStatusRequest(stickerId);
        mPresenter.updateShareStickerStatus(updateStickerShareStatusRequest);
    }

    /**
     * Used by the pack strip's scroll loader; builds a fresh presenter before asking for the page.
     */
    private void fetchLinkedStickers(int shopOrMyStickersPackType, int pageNumber, int pageCount) {
        initPresenter();
        mPresenter.getLinkedPacks(shopOrMyStickersPackType, pageNumber, pageCount);
    }

    /**
     * Uses the current mPresenter as is; the Done handler calls initPresenter before reaching
     * here.
     */
    private void fetchSearchResults(String keyword, int pageNumber, int pageCount) {
        SearchStickersRequest searchStickersRequest = new SearchStickersRequest(keyword);
        mPresenter.searchStickers(searchStickersRequest, pageNumber, pageCount);
    }

    /**
     * Packs a trending (1050) or recents (1051) reply into four-sticker rows and appends them to
     * the matching cache; an empty or null reply goes to onError, which shows the no-stickers
     * text. Rows are drawn only while that category is the visible one, so a reply for the other
     * category waits in its cache for a later tap.
     */
    private void showSpecialStickers(ArrayList<Stickers> specialStickersList, int statusCode) {
        ArrayList<PetExpandedModel> stickerList = new ArrayList<>();
        if (specialStickersList == null || specialStickersList.isEmpty()) {
            onError(Constants.sEMPTY_STRING, Constants.ErrorType.OTHER.getValue());
            return;
        }
        int size = specialStickersList.size();
        // Each row holds up to four stickers
        for (int i = 0; i < size; i += 4) {
            PetExpandedModel model = new PetExpandedModel();
            model.setImageOne(specialStickersList.get(i).getUrl());
            model.setStickerIdOne(specialStickersList.get(i).getId());
            // With 5 stickers the rows are 0-3 and then sticker 4 alone.
            if (i + 1 < size) {
                model.setImageTwo(specialStickersList.get(i + 1).getUrl());
                model.setStickerIdTwo(specialStickersList.get(i + 1).getId());
                if (i + 2 < size) {
                    model.setImageThree(specialStickersList.get(i + 2).getUrl());
                    model.setStickerIdThree(specialStickersList.get(i + 2).getId());
                    if (i + 3 < size) {
                        model.setImageFour(specialStickersList.get(i + 3).getUrl());
                        model.setStickerIdFour(specialStickersList.get(i + 3).getId());
                    }
                }
            }
            stickerList.add(model);
        }
        switch (statusCode) {
            case 1050:
                if (mTrendingList == null) {
                    mTrendingList = new ArrayList<>();
                }
                mTrendingList.addAll(stickerList);
                if (mVisibleStickerCategory == KeyboardConstants.StickerType.TRENDING) {
                    if (mTrendingList.isEmpty()) {
                        mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
                        mBinding.noStickers.setVisibility(View.VISIBLE);
                        mBinding.bottomRecycler.setVisibility(View.GONE);
                    } else {
                        // getTrendingOrRecents nulls the adapter before requesting, so the first
                        // reply builds a fresh adapter over the cached list; a non-null one is
                        // only notified.
                        if (mBottomRecyclerAdapter != null) {
                            mBottomRecyclerAdapter.notifyDataSetChanged();
                        } else {
                            setBottomRecyclerView(mTrendingList);
                        }
                        mBinding.noStickers.setVisibility(View.GONE);
                        mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1051:
                if (mRecentsList == null) {
                    mRecentsList = new ArrayList<>();
                }
                mRecentsList.addAll(stickerList);
                if (mVisibleStickerCategory == KeyboardConstants.StickerType.RECENT) {
                    if (mRecentsList.isEmpty()) {
                        mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
                        mBinding.noStickers.setVisibility(View.VISIBLE);
                        mBinding.bottomRecycler.setVisibility(View.GONE);
                    } else {
                        if (mBottomRecyclerAdapter != null) {
                            mBottomRecyclerAdapter.notifyDataSetChanged();
                        } else {
                            setBottomRecyclerView(mRecentsList);
                        }
                        mBinding.noStickers.setVisibility(View.GONE);
                        mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }


    }

    /**
     * Replaces the grid adapter with one over the given rows in a vertical list, hides the spinner
     * and message, and keeps the adapter in mBottomRecyclerAdapter for later notifyDataSetChanged
     * calls.
     */
    private void setBottomRecyclerView(ArrayList<PetExpandedModel> stickerList) {
        mBottomRecyclerAdapter = new StickerExpandedAdapter(stickerList, mBinding.getRoot().getContext(), true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.bottomRecycler.setLayoutManager(linearLayoutManager);
        mBinding.bottomRecycler.setAdapter(mBottomRecyclerAdapter);
        mBinding.progessBar.setVisibility(View.GONE);
        mBinding.noStickers.setVisibility(View.GONE);
        mBinding.bottomRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the pack strip adapter over the map and list of the current view and attaches as
     * layout manager a ListScrollListener that pages in more packs. The listener reads
     * mCurrentStickersView on each call, so it follows later view changes.
     */
    private void setPackRecyclerView() {
        switch (mCurrentStickersView) {
            case MY:
                mPackAdapter = new PackAdapters(mBinding.getRoot().getContext(), mMyPacks, mMyPacksArrayList);
                break;
            case ALL:
                mPackAdapter = new PackAdapters(mBinding.getRoot().getContext(), mAllPacks, mAllPacksArrayList);
                break;
            case SEARCH:
                mPackAdapter = new PackAdapters(mBinding.getRoot().getContext(), mSearchResultsPacks, mSearchResultsPacksArrayList);
                break;
        }
        mBinding.packLogoRecycler.setAdapter(mPackAdapter);
        mBinding.packLogoRecycler.setLayoutManager(new ListScrollListener(RenriVioInputMethodService.this, false, true) {
            @Override
            protected void loadMoreItems() {

                // Only request another page when the last page came back full
                switch (mCurrentStickersView) {
                    // With 40 MY packs, 40 % 20 is 0 and page mPageNumberMyStickers, 2, is
                    // requested; 35 packs means the last page was short and nothing is requested,
                    // while an empty map passes the check and asks for page 0.
                    case MY:
                        if (mMyPacks.size() % 20 == 0) {
                            mAreMyStickersLoading = true;
                            fetchLinkedStickers(KeyboardConstants.CurrentStickersView.MY.getValue(), mPageNumberMyStickers, 20);
                        }
                        break;
                    case ALL:
                        if (mAllPacks.size() % 20 == 0) {
                            mAreAllStickersLoading = true;
                            fetchLinkedStickers(KeyboardConstants.CurrentStickersView.ALL.getValue(), mPageNumberAllStickers, 20);
                        }
                        break;
                    case SEARCH:
                        if (mSearchResultsPacks.size() % 20 == 0) {
                            mAreSearchResultsLoading = true;
                            fetchSearchResults(mBinding.etxtSearchBar.getText().toString().trim(), mSearchStickersPageNumber, 20);
                        }
                        break;
                }

            }

            @Override
            public boolean isLoading() {
                // Keeps the listener from paging while the current view's request is in flight;
                // any other view value counts as not loading.
                switch (mCurrentStickersView) {
                    case MY:
                        return mAreMyStickersLoading;
                    case ALL:
                        return mAreAllStickersLoading;
                    case SEARCH:
                        return mAreSearchResultsLoading;
                }
                return false;
            }
        });
    }

    @Override
    public void showProgress(String message) {
        // Puts the spinner in place of the sticker grid.
        mBinding.progessBar.setVisibility(View.VISIBLE);
        mBinding.bottomRecycler.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Hides the spinner and makes the keyboard layout visible again.
        mBinding.progessBar.setVisibility(View.GONE);
        mBinding.keyboardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object result) {
        // Dispatches a presenter reply by type. Trending and recents rows go to
        // showSpecialStickers; pack pages from getLinkedPacks and searchStickers are merged into
        // their map, which recomputes the page number, and drawn by showPacks. Status 2000 or 5010
        // in any of these replies signs the user out of the panel, and other codes are ignored.
        if (result instanceof TrendingOrRecentsResponse) {
            TrendingOrRecentsResponse response = (TrendingOrRecentsResponse) result;
            switch (response.getStatusCode()) {
                case 1050:
                case 1051:
                    showSpecialStickers(response.getSticker(), response.getStatusCode());
                    break;
                case 2000:
                case 5010:
                    sessionExpiredOrLoggedOut();
                    break;
            }
        }
        if (result instanceof GetMyStickersApiResponse) {
            // Either pack reply clears both the MY and ALL loading flags.
            mAreAllStickersLoading = false;
            mAreMyStickersLoading = false;
            GetMyStickersApiResponse response = (GetMyStickersApiResponse) result;
            switch (response.getStatusCode()) {
                case 1052:
                    addPacksToMap(mMyPacks, response.getPacksList(), 1052);
                    // addPacksToMap has just advanced the page number, so a first page of 20 or
                    // fewer packs gives 1 and showPacks fills the grid and selects the first pack;
                    // a second full page gives 2 and only refreshes the strip.
                    showPacks(response.getStatusCode(), mMyPacks, mPageNumberMyStickers);
                    mMyPacksArrayList.addAll(response.getPacksList());
                    break;
                case 1038:
                    addPacksToMap(mAllPacks, response.getPacksList(), 1038);
                    showPacks(response.getStatusCode(), mAllPacks, mPageNumberAllStickers);
                    mAllPacksArrayList.addAll(response.getPacksList());
                    break;
                case 2000:
                case 5010:
                    sessionExpiredOrLoggedOut();
                    break;
            }

        } else if (result instanceof SearchResultsResponse) {
            mAreSearchResultsLoading = false;
            SearchResultsResponse response = (SearchResultsResponse) result;
            switch (response.getStatusCode()) {
                case 1053:
                    addPacksToMap(mSearchResultsPacks, response.getStickers(), 1053);
                    showPacks(response.getStatusCode(), mSearchResultsPacks, mSearchStickersPageNumber);
                    mSearchResultsPacksArrayList.addAll(response.getStickers());
                    break;
                case 2000:
                case 5010:
                    sessionExpiredOrLoggedOut();
                    break;
            }

        }
    }

    private void sessionExpiredOrLoggedOut() {
        // Hides the spinner and, while the sticker panel is up, shows a login toast, writes false
        // to isLoggedIn and lets showStickersView swap in the login view; on a typing layout only
        // the spinner is hidden.
        hideProgress();
        if (mKeyboardType == KeyboardConstants.Type.STICKERS) {
            UserAlertUtility.showToast(mBinding.getRoot().getContext().getString(R.string.login_renrivio), mBinding.getRoot().getContext());
            SharedPreferencesUtility.putBoolean(mBinding.getRoot().getContext(), "isLoggedIn", false);
            showStickersView(false, false);
        }
    }

    @Override
    public void onError(String message, int code) {
        // Hides the spinner, lets the search loader page again, brings back the panel for the
        // current face, and replaces the grid with the no-stickers text.
        hideProgress();
        mAreSearchResultsLoading = false;
        switch (mKeyboardType) {
            case STICKERS:
                mBinding.stickerKeyboard.setVisibility(View.VISIBLE);
                break;
            case ALPHANUMERIC:
                mBinding.keyboard.setVisibility(View.VISIBLE);
                break;
        }
        mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
        mBinding.noStickers.setVisibility(View.VISIBLE);
        mBinding.bottomRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message, int code) {
        // Shows the no-stickers text after a failed request.
        hideProgress();
        // A failed search page can be asked for again.
        mAreSearchResultsLoading = false;
        mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
        mBinding.bottomRecycler.setVisibility(View.GONE);
        mBinding.noStickers.setVisibility(View.VISIBLE);
        // After onFinishInputView the MY and ALL flags are cleared here as well; while the view is
        // up they are left as they are.
        if (mIsInputViewFinished) {
            mAreMyStickersLoading = false;
            mAreAllStickersLoading = false;
        }
        // onError runs only when RenriVioApplication.mCurrentInstance.isConnected() returns true,
        // which also restores the panel for the current face.
        if (RenriVioApplication.mCurrentInstance.isConnected()) {
            onError(message, code);
        }
    }


    /**
     * Redraws after a pack reply or from cache. statusCode picks the view (1052 MY, 1038 ALL, 1053
     * SEARCH) and nothing is drawn unless that view's category is visible. pageNumber 1 stands for
     * the first page: the grid is filled from the first pack and the strip selects position 0,
     * while later pages only refresh the strip. An empty map shows a message instead, MY using the
     * packs_added_will_appear text.
     */
    private void showPacks(int statusCode, LinkedHashMap<Integer, Pack> packList, int pageNumber) {
        if (mPackAdapter != null) {
            // Notified first so the strip already lists the merged packs when the grid is filled.
            mPackAdapter.notifyDataSetChanged();
        }
        if (packList != null) {
            switch (statusCode) {
                case 1052:
                    if (mVisibleStickerCategory == KeyboardConstants.StickerType.MY) {
                        if (!mMyPacks.isEmpty()) {
                            if (pageNumber == 1) {
                                setDataInStickersRecyclerView(mMyPacksArrayList.get(0));
                            }
                            mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                            mBinding.noStickers.setVisibility(View.GONE);

                        } else {
                            mBinding.bottomRecycler.setVisibility(View.GONE);
                            mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.packs_added_will_appear));
                            mBinding.noStickers.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1038:
                    if (mVisibleStickerCategory == KeyboardConstants.StickerType.ALL) {
                        mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                        if (!mAllPacks.isEmpty()) {
                            if (pageNumber == 1) {
                                setDataInStickersRecyclerView(mAllPacksArrayList.get(0));
                            }
                        } else {
                            mBinding.bottomRecycler.setVisibility(View.GONE);
                            mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
                            mBinding.noStickers.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1053:
                    if (mVisibleStickerCategory == KeyboardConstants.StickerType.SEARCH) {
                        mBinding.bottomRecycler.setVisibility(View.VISIBLE);
                        if (!mSearchResultsPacks.isEmpty()) {
                            if (pageNumber == 1) {
                                setDataInStickersRecyclerView(mSearchResultsPacksArrayList.get(0));
                            }
                        } else {
                            mBinding.bottomRecycler.setVisibility(View.GONE);
                            mBinding.noStickers.setText(mBinding.getRoot().getContext().getString(R.string.no_stickers_found));
                            mBinding.noStickers.setVisibility(View.VISIBLE);
                        }
                    }
            }

            if (mPackAdapter != null) {
                if (mPackAdapter.getItemCount() > 0 && pageNumber == 1) {
                    mPackAdapter.mSelectedPosition = 0;
                    mPackAdapter.setSelected(0, true);
                }
                mPackAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setLoading(boolean shouldShow) {
        // true swaps the grid and message for the spinner; false only hides the spinner.
        if (shouldShow) {
            mBinding.noStickers.setVisibility(View.GONE);
            mBinding.bottomRecycler.setVisibility(View.GONE);
            mBinding.progessBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progessBar.setVisibility(View.GONE);
        }
    }

    private void setStickerTypeUI() {
        // Highlights the Recent or Trending button for the visible category with the active key
        // colour; any other category gives both buttons their plain edge backgrounds.
        switch (mVisibleStickerCategory) {
            case RECENT:
                mBinding.btnRecent.setBackgroundColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.colorKeyActive));
                mBinding.btnTrending.setBackground(ContextCompat.getDrawable(mBinding.getRoot().getContext(), R.drawable.line_end_top_only_solid_color));
                break;
            case TRENDING:
                mBinding.btnTrending.setBackgroundColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.colorKeyActive));
                mBinding.btnRecent.setBackground(ContextCompat.getDrawable(mBinding.getRoot().getContext(), R.drawable.line_start_top_only_solid_color));
                break;
            case MY:
            case ALL:
            case NONE:
            case SEARCH:
            default:
                mBinding.btnRecent.setBackground(ContextCompat.getDrawable(mBinding.getRoot().getContext(), R.drawable.line_start_top_only_solid_color));
                mBinding.btnTrending.setBackground(ContextCompat.getDrawable(mBinding.getRoot().getContext(), R.drawable.line_end_top_only_solid_color));
                break;
        }

    }

    private void setSearchStatusUI(boolean isSearchFocused, Keyboard keyboard) {
        // Labels the Done key with the search text while the search bar has focus and the done
        // text otherwise, then reattaches the keyboard to redraw it; a layout without a Done key
        // is left alone.
        String label = mBinding.getRoot().getContext().getString(R.string.done_text);
        if (isSearchFocused) {
            label = mBinding.getRoot().getContext().getString(R.string.search_text);
        }
        Keyboard.Key key = findKey(keyboard, Keyboard.KEYCODE_DONE);
        if (key != null) {
            key.label = label;
            mBinding.keyboard.setKeyboard(keyboard);
        }

    }


    /**
     * Merges a page into the view's map by pack id; a repeated id replaces the stored pack but
     * keeps its first position, since LinkedHashMap keeps insertion order on re-put. The list is
     * then rebuilt from the map's values and the next page number derived from the map's size.
     */
    private void addPacksToMap(LinkedHashMap<Integer, Pack> packList, ArrayList<Pack> packListToAdd, int statusCode) {
        if (packListToAdd != null && packList != null) {
            for (int i = 0; i < packListToAdd.size(); i++) {
                packList.put(packListToAdd.get(i).getId(), packListToAdd.get(i));
            }
        }
        // Next page number follows from how many packs are loaded, 20 per page
        switch (statusCode) {
            case 1053:
                mSearchResultsPacksArrayList.clear();
                mSearchResultsPacksArrayList.addAll(packList.values());
                // 25 packs give 25 / 20 + 1 = 2 and 40 give 40 / 20 = 2; 0 gives 0, since 0 % 20
                // is 0 and the second test catches it.
                if (mSearchResultsPacks.size() % 20 != 0) {
                    mSearchStickersPageNumber = mSearchResultsPacks.size() / 20 + 1;
                } else if (mSearchResultsPacks.size() == 0) {
                    mSearchStickersPageNumber = 0;
                } else {
                    mSearchStickersPageNumber = mSearchResultsPacks.size() / 20;
                }
                break;
            case 1052:
                mMyPacksArrayList.clear();
                mMyPacksArrayList.addAll(packList.values());
                // Testing zero first gives the same results as the other branches: 12 packs give
                // 1, 20 give 1, 0 gives 0.
                if (mMyPacks.size() == 0) {
                    mPageNumberMyStickers = 0;
                } else if (mMyPacks.size() % 20 != 0) {
                    mPageNumberMyStickers = mMyPacks.size() / 20 + 1;
                } else {
                    mPageNumberMyStickers = mMyPacks.size() / 20;
                }
                break;
            case 1038:
                mAllPacksArrayList.clear();
                mAllPacksArrayList.addAll(packList.values());
                // ALL follows the same rule, so 60 packs give page 3 and 61 give page 4.
                if (mAllPacks.size() % 20 != 0) {
                    mPageNumberAllStickers = mAllPacks.size() / 20 + 1;
                } else if (mAllPacks.size() == 0) {
                    mPageNumberAllStickers = 0;
                } else {
                    mPageNumberAllStickers = mAllPacks.size() / 20;
                }
                break;
        }
    }
}
