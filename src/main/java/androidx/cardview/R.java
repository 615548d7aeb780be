package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    /**
     * The View's background color.
     */
    public static final int cardBackgroundColor = 0x7f040088;

    /**
     * Corner radius of the CardView.
     */
    public static final int cardCornerRadius = 0x7f040089;

    /**
     * Base elevation of the CardView
     */
    public static final int cardElevation = 0x7f04008a;

    /**
     * Maximum elevation of the CardView.
     */
    public static final int cardMaxElevation = 0x7f04008c;

    /**
     * Should CardView prevent overlap when using rounded corners and compatibility padding is enabled.
     */
    public static final int cardPreventCornerOverlap = 0x7f04008d;

    /**
     * Should CardView use compatibility padding.
     */
    public static final int cardUseCompatPadding = 0x7f04008e;

    /**
     * Dimension value for the inner padding of the Card.
     */
    public static final int contentPadding = 0x7f04010f;

    /**
     * Bottom inner padding between the card's border and content.
     */
    public static final int contentPaddingBottom = 0x7f040110;

    /**
     * Left inner padding between the card's border and content.
     */
    public static final int contentPaddingLeft = 0x7f040112;

    /**
     * Right inner padding between the card's border and content.
     */
    public static final int contentPaddingRight = 0x7f040113;

    /**
     * Top inner padding between the card's border and content.
     */
    public static final int contentPaddingTop = 0x7f040115;

    /**
     * Default CardView attribute set.
     */
    public static final int cardViewStyle = 0x7f04008f;
  }

  public static final class color {
    private color() {}

    public static final int cardview_dark_background = 0x7f060034;

    public static final int cardview_light_background = 0x7f060035;

    public static final int cardview_shadow_end_color = 0x7f060036;

    public static final int cardview_shadow_start_color = 0x7f060037;
  }

  public static final class dimen {
    private dimen() {}

    /**
     * Inset margin for the compat shadow
     */
    public static final int cardview_compat_inset_shadow = 0x7f07005b;

    /**
     * Default CardView elevation
     */
    public static final int cardview_default_elevation = 0x7f07005c;

    /**
     * Default CardView radius
     */
    public static final int cardview_default_radius = 0x7f07005d;
  }

  public static final class style {
    private style() {}

    public static final int Base_CardView = 0x7f110011;

    /**
     * Default style for {@link androidx.cardview.widget.CardView}.
     */
    public static final int CardView = 0x7f1100e9;

    public static final int CardView_Dark = 0x7f1100ea;

    public static final int CardView_Light = 0x7f1100eb;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * <p>Attributes that can be used with a CardView.
     * <p>Includes the following attributes:</p>
     *
     * <table border="2" width="85%" align="center" cellpadding="5">
     *   <colgroup align="left" />
     *   <colgroup align="left" />
     *   <tr><th>Attribute</th><th>Description</th></tr>
     *   <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     *   <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     *   <tr><td><code>{@link #CardView_cardBackgroundColor com.renrivio:cardBackgroundColor}</code></td><td>The View's background color.</td></tr>
     *   <tr><td><code>{@link #CardView_cardCornerRadius com.renrivio:cardCornerRadius}</code></td><td>Corner radius of the CardView.</td></tr>
     *   <tr><td><code>{@link #CardView_cardElevation com.renrivio:cardElevation}</code></td><td>Base elevation of the CardView</td></tr>
     *   <tr><td><code>{@link #CardView_cardMaxElevation com.renrivio:cardMaxElevation}</code></td><td>Maximum elevation of the CardView.</td></tr>
     *   <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.renrivio:cardPreventCornerOverlap}</code></td><td>Should CardView prevent overlap when using rounded corners and compatibility padding is enabled.</td></tr>
     *   <tr><td><code>{@link #CardView_cardUseCompatPadding com.renrivio:cardUseCompatPadding}</code></td><td>Should CardView use compatibility padding.</td></tr>
     *   <tr><td><code>{@link #CardView_contentPadding com.renrivio:contentPadding}</code></td><td>Dimension value for the inner padding of the Card.</td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingBottom com.renrivio:contentPaddingBottom}</code></td><td>Bottom inner padding between the card's border and content.</td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingLeft com.renrivio:contentPaddingLeft}</code></td><td>Left inner padding between the card's border and content.</td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingRight com.renrivio:contentPaddingRight}</code></td><td>Right inner padding between the card's border and content.</td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingTop com.renrivio:contentPaddingTop}</code></td><td>Top inner padding between the card's border and content.</td></tr>
     * </table>
     * @see #CardView_android_minHeight
     * @see #CardView_android_minWidth
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f040088, 0x7f040089,
      0x7f04008a, 0x7f04008c, 0x7f04008d, 0x7f04008e,
      0x7f04010f, 0x7f040110, 0x7f040112, 0x7f040113,
      0x7f040115
    };

    /**
     * <code>com.renrivio:cardBackgroundColor</code>
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * <code>com.renrivio:cardCornerRadius</code>
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * <code>com.renrivio:cardElevation</code>
     */
    public static final int CardView_cardElevation = 4;

    /**
     * <code>com.renrivio:cardMaxElevation</code>
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * <code>com.renrivio:cardPreventCornerOverlap</code>
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * <code>com.renrivio:cardUseCompatPadding</code>
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * <code>android:minWidth</code>
     */
    public static final int CardView_android_minWidth = 0;

    /**
     * <code>android:minHeight</code>
     */
    public static final int CardView_android_minHeight = 1;

    /**
     * <code>com.renrivio:contentPadding</code>
     */
    public static final int CardView_contentPadding = 8;

    /**
     * <code>com.renrivio:contentPaddingBottom</code>
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * <code>com.renrivio:contentPaddingLeft</code>
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * <code>com.renrivio:contentPaddingRight</code>
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * <code>com.renrivio:contentPaddingTop</code>
     */
    public static final int CardView_contentPaddingTop = 12;
  }
}
