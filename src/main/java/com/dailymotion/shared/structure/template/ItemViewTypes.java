package com.dailymotion.shared.structure.template;

@SuppressWarnings({"squid:S100", "squid:ClassVariableVisibilityCheck", "squid:S3553", "squid:S1214"})
public class ItemViewTypes {

    // Row-level types sit in the lowest hex digit, outside both masks, so masking them yields
    // BASE_UNKNOWN.
    public static final int TYPE_SECTION_TITLE = 1;
    public static final int TYPE_TEMPLATE_ROW = 2;
    public static final int TYPE_HORIZONTAL_SCROLL_ITEM = 3;

    // Basic types
    public static final int TYPE_OFFLINE = 0x1000;
    // Basic types use only the 0xF000 digit, so MASK_BASE and MASK_STYLE both return 0 for them.
    public static final int TYPE_FRAME_LAYOUT = 0x4000;
    public static final int TYPE_LOADING_MORE = 0x2000;
    public static final int TYPE_LARGE_PROGRESS_BAR = 0x3000;

    // The base mask extracts the type for which the card is meant, the style of the card can be
    // extracted a second time via the style mask.
    public static final int MASK_BASE = 0x0F00;
    // Base and style use separate hex digits, so BASE_VIDEO | M = 0x0140 splits back into 0x0100
    // and 0x0040 via the masks.
    public static final int MASK_STYLE = 0x00F0;
    public static final int BASE_UNKNOWN = 0x0000;
    public static final int BASE_VIDEO = 0x0100;
    public static final int BASE_CHANNEL = 0x0200;
    public static final int BASE_COLLECTION = 0x0300;
    public static final int BASE_TOPIC = 0x0400;
    public static final int BASE_LIBRARY_ENTRY = 0x0600;

    // The style bits designate a specific template style for the base type (but NOT a complete
    // handler type).
    public static final int SOUT = 0x0030;
    public static final int XSH = 0x0010;
    public static final int XSV = 0x0020;
    public static final int M = 0x0040;
    public static final int L = 0x0050;
    public static final int XL = 0x0060;

    // Latest videos items, with a distinct layout per style.
    public static final int LATEST_VIDEOS_XSV = 0x0090;
    // These also fit within MASK_STYLE, above the plain styles' range.
    public static final int LATEST_VIDEOS_XSH = 0x00A0;

    // The default type identifies that the generic implementation can be used to display
    // the item.
    public static final int DEFAULT_TYPE_IMPL = 0x5000;

}
