package com.renrivio.constants;

/**
 * Constants of the sticker keyboard
 */
public class KeyboardConstants {

    /**
     * The layout the keyboard shows
     */
    public enum Type {
        STICKERS, ALPHANUMERIC, SYMBOLS, SYMBOLS_EXT
    }

    /**
     * The pack list shown; the value is the type sent to linkedPacks/list
     */
    public enum CurrentStickersView {
        /**
         * Ordinal and value agree here, but the server sees the value.
         */
        ALL(0), MY(1), SEARCH(2);

        private final int mValue;

        CurrentStickersView(int pValue) {
            mValue = pValue;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * The stickers shown in the grid; the value is the type sent to trendingRecentStickers/list
     */
    public enum StickerType {
        /**
         * NONE is listed last, so ordinal and value differ here; always send getValue(), never
         * ordinal().
         */
        TRENDING(1), RECENT(2), MY(3), ALL(4), SEARCH(5), NONE(0);

        private final int mValue;

        StickerType(int pValue) {
            mValue = pValue;
        }

        public int getValue() {
            return mValue;
        }
    }
}
