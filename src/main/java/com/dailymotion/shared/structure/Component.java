/*
 * Wraps one content object with a style value and its place in a Section. From the object's
 * runtime type and the style it derives the adapter view type, a size, tracking names and the xid.
 * getGridWidth gives 12 when SharedUtil reports a 7-inch or larger screen and 6 otherwise.
 * getItemViewType, getXid and getTrackingComponentTypeName each run their own instanceof chain, so
 * a new object type has to be added to each one.
 */
package com.dailymotion.shared.structure;

import com.dailymotion.apollo.fragment.ChannelFields;
import com.dailymotion.apollo.fragment.CollectionFields;
import com.dailymotion.apollo.fragment.LiveFields;
import com.dailymotion.apollo.fragment.TopicFields;
import com.dailymotion.apollo.fragment.TopicFullFields;
import com.dailymotion.apollo.fragment.VideoFields;
import com.dailymotion.shared.Assertions;
import com.dailymotion.shared.SharedUtil;
import com.dailymotion.shared.model.LibraryEntry;
import com.dailymotion.shared.model.LoadingObject;
import com.dailymotion.shared.model.api.priv.Video;
import com.dailymotion.shared.structure.template.ItemViewTypes;

import java.util.Locale;

import timber.log.Timber;

public class Component extends BaseComponent{

    public Object object;
    public int style;

    public static int GRID_WIDTH_PHONE = 6;
    public static int GRID_WIDTH_TABLET = 12;

    public static int getGridWidth() {
        return SharedUtil.is7inchesOrHigher() ? GRID_WIDTH_TABLET : GRID_WIDTH_PHONE;
    }

    /**
     * Known styles are multiples of 16 from 16 to 96; any other style, including 0, gives 1. For
     * example getSize(48) returns 4, and styles 32 and 64 both return 6.
     */
    public static int getSize(int style) {
        switch (style) {
            case 16:
                return 3;
            case 32:
                return 6;
            case 48:
                return 4;
            case 64:
                return 6;
            case 80:
                return 8;
            case 96:
                return 12;
            default:
                return 1;
        }
    }

    public Component(Object object, int style, Section section, int indexInSection) {
        super(section, indexInSection);
        this.object = object;
        this.style = style;
    }

    @Override
    public String toString() {
        // object must be non-null here. Style 48 on a channel prints its class name followed by
        // "(small_hrz)".
        return String.format(Locale.US, "%s (%s)", object.getClass().getName(), getTrackingStyleName());
    }

    // the high bits give the kind of object, the low bits the style
    public int getItemViewType() {
        // Combining with OR keeps both halves readable only while no style value sets a bit that a
        // base uses.
        int viewTypeBase;
        // Loading placeholders share the video base, so a loading row gets the same view type as a
        // real video with the same style.
        if(object instanceof VideoFields || object instanceof LiveFields || object instanceof Video || object instanceof LoadingObject)  {
            viewTypeBase = ItemViewTypes.BASE_VIDEO;
        }
        else if(object instanceof ChannelFields) {
            viewTypeBase = ItemViewTypes.BASE_CHANNEL;
        }
        else if(object instanceof CollectionFields) {
            viewTypeBase = ItemViewTypes.BASE_COLLECTION;
        }
        else if(object instanceof TopicFields) {
            viewTypeBase = ItemViewTypes.BASE_TOPIC;
        }
        else if(object instanceof LibraryEntry) {
            viewTypeBase = ItemViewTypes.BASE_LIBRARY_ENTRY;
        }
        else {
            // An unregistered type is logged and Assertions.abort() is called; BASE_UNKNOWN is
            // used only if execution continues past that call.
            Timber.e("component %s not registered", this);
            Assertions.abort();
            viewTypeBase = ItemViewTypes.BASE_UNKNOWN;
        }
        return viewTypeBase | style;
    }

    @Override
    public String getTrackingStyleName() {
        switch (style) {
            case 96:
                return "xlarge";
            case 80:
                return "large";
            case 64:
                return "medium";
            case 48:
                return "small_hrz";
            case 32:
                return "xsmall_vrt";
            case 16:
                // Style 16 is the only style whose name depends on the object: channels and topics
                // give "card_vrt", and everything else gives "xsmall_hrz".
                if(object instanceof  ChannelFields || object instanceof TopicFields) {
                    return "card_vrt";
                }
                else {
                    return "xsmall_hrz";
                }
            default:
                // Unknown styles are tracked as "_" rather than null.
                return "_";
        }
    }

    @Override
    public String getXid() {
        String xid = null;

        // Video models, loading placeholders and library entries match no branch and give a null
        // xid.
        if (object instanceof VideoFields) {
            VideoFields video = (VideoFields) object;
            xid = video.xid();
        } else if (object instanceof LiveFields) {
            LiveFields live = (LiveFields) object;
            xid = live.xid();
        } else if (object instanceof ChannelFields) {
            ChannelFields channel = (ChannelFields) object;
            xid = channel.xid();
        } else if (object instanceof CollectionFields) {
            CollectionFields collection = (CollectionFields) object;
            xid = collection.xid();
        } else if(object instanceof TopicFullFields) {
            TopicFullFields topicFull = (TopicFullFields) object;
            xid = topicFull.xid();
        } else if(object instanceof TopicFields) {
            TopicFields topic = (TopicFields) object;
            xid = topic.xid();
        }

        return xid;
    }

    @Override
    public String getTrackingComponentTypeName() {
        String typeName = null;

        // Both topic types report "topic". Objects outside these five types give null.
        if (object instanceof VideoFields) {
            typeName = "video";
        } else if (object instanceof LiveFields) {
            typeName = "live";
        } else if (object instanceof ChannelFields) {
            typeName = "channel";
        } else if (object instanceof CollectionFields) {
            typeName = "collection";
        } else if(object instanceof TopicFields) {
            typeName = "topic";
        } else if(object instanceof TopicFullFields) {
            typeName = "topic";
        }

        return typeName;
    }

}
